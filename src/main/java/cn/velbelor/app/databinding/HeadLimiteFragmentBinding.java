/*
 * Maps head_limite_fragment's root LinearLayout and its list into fields. No view is bound to
 * data, so executeBindings only clears the dirty bit. A HeadLimiteCtrl handed to setViewCtrl goes
 * into mValue without causing a rebind.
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
import cn.velbelor.app.activity.ViewCtrl.HeadLimiteCtrl;

/**
 * Binding for head_limite_fragment; the variable viewCtrl is only stored.
 */
public class HeadLimiteFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.rec, 1);
    }

    /**
     * -1 counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HeadLimiteCtrl mValue;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rec;

    public HeadLimiteFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag read during mapping before the binding is stored on the root.
        this.mboundView0.setTag(null);
        this.rec = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the lone dirty bit.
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
        // Returns true for every id and does not call setViewCtrl, so mValue is set only through
        // that setter directly.
        return true;
    }

    public void setViewCtrl(@Nullable HeadLimiteCtrl value) {
        // Sets no dirty bit and requests no rebind.
        this.mValue = value;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HeadLimiteFragmentBinding>inflate(inflater, R.layout.head_limite_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadLimiteFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's marker.
        if (!"layout/head_limite_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadLimiteFragmentBinding(bindingComponent, view);
    }
}
