// Stand-in for the data binding runtime (com.android.databinding:library, not served): the per-app
// component interface. The app declares no binding adapters needing a component, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
