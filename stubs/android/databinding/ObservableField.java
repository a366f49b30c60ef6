// Stand-in for the data binding runtime (com.android.databinding:library, not served): a single
// observable value; set() notifies the bindings only when the value really changes.
package android.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value == mValue || (value != null && value.equals(mValue))) {
            return;
        }
        mValue = value;
        notifyChange();
    }
}
