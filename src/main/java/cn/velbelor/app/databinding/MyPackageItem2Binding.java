/*
 * Connects the views of the my_package_item2 layout to typed final fields and keeps one optional
 * ListEntity item. Every static inflate and bind path ends in the constructor. There, mapBindings
 * fills an 11-slot array in a single pass over the view tree, and each slot is cast into its
 * field. The pending state in mDirtyFlags is guarded by the lock on this. invalidateAll sets it
 * and requests a rebind, executeBindings reads and clears it, and hasPendingBindings tests it
 * against zero.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.remote.ListEntity;

public class MyPackageItem2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to slot index; the ten entries use slots 1 to 10 and slot 0 is the root,
     * giving the size 11 used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers have to stay unique and below 11; for example R.id.use_btn lands in slot
        // 10, the last index of the array.
        sViewsWithIds.put(R.id.layout11, 1);
        sViewsWithIds.put(R.id.layout2, 2);
        sViewsWithIds.put(R.id.golden_iv, 3);
        sViewsWithIds.put(R.id.text_ly, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.amount_layout, 7);
        sViewsWithIds.put(R.id.red_pack_amount_tv, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.use_btn, 10);
    }
    // views
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final ImageView goldenIv;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layout11;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final TextView redPackAmountTv;
    @NonNull
    public final TextView text;
    @NonNull
    public final RelativeLayout textLy;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView useBtn;
    // variables
    @Nullable
    private ListEntity mItem;
    /**
     * Any nonzero value means a rebind is pending; the initial all-ones value is replaced by 0x2
     * during construction.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of a my_package_item2 tree; bind checks its tag first. The 0 passed to
     * super declares no observed fields, consistent with onFieldChange returning false.
     */
    public MyPackageItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.amountLayout = (LinearLayout) bindings[7];
        this.goldenIv = (ImageView) bindings[3];
        // Slot 0 is the root view itself, exposed here as layout.
        this.layout = (LinearLayout) bindings[0];
        // Clears the plain layout tag on the root that bind checked.
        this.layout.setTag(null);
        this.layout11 = (RelativeLayout) bindings[1];
        this.layout2 = (RelativeLayout) bindings[2];
        this.redPackAmountTv = (TextView) bindings[8];
        this.text = (TextView) bindings[6];
        this.textLy = (RelativeLayout) bindings[4];
        this.textTitle = (TextView) bindings[5];
        this.time = (TextView) bindings[9];
        this.useBtn = (ImageView) bindings[10];
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves the new binding pending with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so it sees the latest invalidate or reset.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 is accepted; other ids return false without touching mItem. A non-null value
        // of another type passed with id 3 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((ListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested.
     */
    public void setItem(@Nullable ListEntity Item) {
        this.mItem = Item;
    }

    @Nullable
    public ListEntity getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together under the lock keeps a concurrent invalidateAll
        // from being wiped out between the two steps.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static MyPackageItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPackageItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given with attachToRoot false, the parent supplies layout parameters
        // only.
        return (MyPackageItem2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_package_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyPackageItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPackageItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the result is detached; bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.my_package_item2, null, false), bindingComponent);
    }
    @NonNull
    public static MyPackageItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPackageItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a null tag compares false and reaches the
        // RuntimeException instead of a NullPointerException.
        if (!"layout/my_package_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPackageItem2Binding(bindingComponent, view);
    }
}
