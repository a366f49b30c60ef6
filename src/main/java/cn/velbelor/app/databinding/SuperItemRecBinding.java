/*
 * Holds one list cell: a LinearLayout root with an ImageView and a name TextView, exposed as
 * itemImg and name. setVariable keeps nothing and executeBindings writes no view. The cell's
 * picture and text must therefore be set through those fields by the code that binds the row.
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

import cn.velbelor.app.R;

/**
 * Binding for super_item_rec (variable 3 = the leaf category; the adapter fills the views).
 */
public class SuperItemRecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two ids take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.item_img, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView itemImg;
    @NonNull
    public final android.widget.TextView name;

    public SuperItemRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the image and the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping; setRootTag then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        this.itemImg = (android.widget.ImageView) bindings[1];
        this.name = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit and schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, so whatever is passed here is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<SuperItemRecBinding>inflate(inflater, R.layout.super_item_rec, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuperItemRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag.
        if (!"layout/super_item_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SuperItemRecBinding(bindingComponent, view);
    }
}
