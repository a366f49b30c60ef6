/*
 * Wraps one row view of the earning_rec layout: five child views become public fields, and a
 * nullable IncomeDetailsModel.DataBean can be attached through setCtrl or setVariable. The
 * constructor fills the fields from a six-slot array and leaves the binding dirty; executeBindings
 * later clears that state under the instance lock. Every inflate overload ends in the constructor,
 * either through DataBindingUtil or through bind, which first rejects views without the
 * earning_rec tag.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.IncomeDetailsModel;

public class EarningRecBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Gives slots 1 to 5 to the mapped ids; slot 0 holds the root, which is why the array below has
 * six entries.
 */
@Nullable
private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.rec_time, 4);
        sViewsWithIds.put(R.id.rec_money, 5);
    }

    // views
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView recMoney;
    @NonNull
    public final TextView recTime;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    // variables
    @Nullable
    private IncomeDetailsModel.DataBean mCtrl;
    private long mDirtyFlags = -1L;

    public EarningRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The plain tag is cleared once the views are mapped, so running bind on this root again
        // throws.
        this.mboundView0.setTag(null);
        this.recMoney = (TextView) bindings[5];
        this.recTime = (TextView) bindings[4];
        this.text = (TextView) bindings[2];
        this.text1 = (TextView) bindings[3];
        setRootTag(root);
        // Leaves mDirtyFlags nonzero and requests a rebind, so the first executeBindings pass is
        // pending as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, whether the initial -1 or the 0x2 from invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only one handled; other ids return false and the variable is dropped, and a
        // value that is not a DataBean fails the cast.
        if (2 == variableId) {
            setCtrl((IncomeDetailsModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean as is, null included, without marking flags or requesting a rebind.
     */
    public void setCtrl(@Nullable IncomeDetailsModel.DataBean Ctrl) {
        this.mCtrl = Ctrl;
    }

    @Nullable
    public IncomeDetailsModel.DataBean getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observed fields, so there is nothing to report and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen together under the lock, so no flag set by invalidateAll
        // between the two steps is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static EarningRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EarningRecBinding>inflate(inflater, R.layout.earning_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added anywhere; bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.earning_rec, null, false), bindingComponent);
    }
    @NonNull
    public static EarningRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails this equals call, so such a view throws with null shown in the
        // message.
        if (!"layout/earning_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarningRecBinding(bindingComponent, view);
    }
}
