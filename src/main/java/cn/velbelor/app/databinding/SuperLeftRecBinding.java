/*
 * Holds one row of the left category list: a LinearLayout root containing a RelativeLayout, a
 * TextView and a plain View named line, each exposed as a public field. Nothing is bound from
 * data: setVariable accepts and discards its value, and executeBindings only clears the pending
 * flag. Any text or styling must be applied to these fields directly.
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
 * Binding for super_left_rec (variable 3 = the main category, set by the adapter, which fills the views).
 */
public class SuperLeftRecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 in the order layout, text, line, and the constructor casts in
        // the same order.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.view.View line;

    public SuperLeftRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, with slot 0 being the root, which is found by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[1];
        this.text = (android.widget.TextView) bindings[2];
        // Typed as View, so only View methods, such as visibility, are available on it.
        this.line = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for everything, since no variable is tracked.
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
        // Every id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<SuperLeftRecBinding>inflate(inflater, R.layout.super_left_rec, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuperLeftRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag at all, throws.
        if (!"layout/super_left_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SuperLeftRecBinding(bindingComponent, view);
    }
}
