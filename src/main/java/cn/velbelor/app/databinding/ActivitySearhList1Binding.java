/*
 * Gives typed access to the views of the activity_searh_list1 layout. The static inflate and bind
 * methods either inflate that layout or check the tag on an existing root, then run the
 * constructor. The constructor has mapBindings fill a nine-slot array from the view tree and
 * copies each slot into a final field. No variables or expressions are bound, so the dirty flags
 * only record that a rebind was asked for, and executeBindings just clears them.
 */
package cn.velbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velbelor.app.R;

public class ActivitySearhList1Binding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 belongs to the root,
     * so these ids take slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.left_tv, 2);
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.delete_iv, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.fragment_content, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView deleteIv;
    @NonNull
    public final android.widget.EditText edt;
    @NonNull
    public final android.widget.FrameLayout fragmentContent;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.widget.ImageView leftTv;
    @NonNull
    public final View line1;
    /**
     * Root view at slot 0; it is private, and callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;

    public ActivitySearhList1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 is the highest slot plus one; for example left_tv maps to slot 2, so
        // bindings[2] is cast to ImageView below, and a view of another type under that id would
        // throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.deleteIv = (android.widget.ImageView) bindings[4];
        this.edt = (android.widget.EditText) bindings[3];
        this.fragmentContent = (android.widget.FrameLayout) bindings[8];
        this.layout1 = (android.widget.RelativeLayout) bindings[1];
        this.leftTv = (android.widget.ImageView) bindings[2];
        this.line1 = (View) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, once the root has been mapped.
        this.mboundView0.setTag(null);
        this.search = (android.widget.TextView) bindings[5];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[7];
        // Stores this binding on the root so DataBindingUtil.getBinding can later return it from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning everything is invalid, since no variable has its
                // own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change asks for a rebind.
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to update.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so an invalidateAll that runs during this pass sets the flag
            // again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Nothing to execute.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent.
     */
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_searh_list1 into root, attaching it only when attachToRoot
     * is true, and returns this binding.
     */
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearhList1Binding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_searh_list1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * still applies.
     */
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_searh_list1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearhList1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not this layout's marker is refused with a RuntimeException before any
     * cast. Examples are a view from another layout, or a root already bound here, whose tag the
     * constructor set to null.
     */
    @NonNull
    public static ActivitySearhList1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_searh_list1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearhList1Binding(bindingComponent, view);
    }
}
