/*
 * Holds the merchant screen's views without binding any expression. The root, the top_bar_black
 * include, a content text and a submit button are mapped once and exposed for the screen code to
 * fill. Its own dirty flag only records that a pass is due. Each pass clears it and forwards the
 * work to the include, which is also invalidated, polled for pending work and given the lifecycle
 * owner together with this binding.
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

public class ActivityMerchantBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives under root view 0 and fills slot 1 with its binding object.
        sIncludes.setIncludes(0, new String[] {"top_bar_black"}, new int[] {1},
                new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cn.velbelor.app.databinding.TopBarBlackBinding include;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.Button submit;

    public ActivityMerchantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, but onFieldChange returns false for every report, so no
        // watched field triggers a rebind here.
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 include, then content (2) and submit (3) found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.include = (cn.velbelor.app.databinding.TopBarBlackBinding) bindings[1];
        // Registers the include as a child so it is executed together with this binding.
        setContainedBinding(this.include);
        this.content = (android.widget.TextView) bindings[2];
        this.submit = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as due; executeBindings does not test individual
            // bits.
            mDirtyFlags = 0x1L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include keeps this binding reporting pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll takes, so a later
            // invalidateAll sets it again and schedules a new pass.
            mDirtyFlags = 0;
        }
        // The include's bindings still run on each pass, even though this layout has none of its
        // own.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityMerchantBinding>inflate(inflater, R.layout.activity_merchant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMerchantBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is refused with an exception.
        if (!"layout/activity_merchant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMerchantBinding(bindingComponent, view);
    }
}
