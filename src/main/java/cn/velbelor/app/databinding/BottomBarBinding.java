/*
 * Maps the bottom_bar layout's root LinearLayout and its four tab TextViews into fields, so
 * callers can reach them without lookups. The layout has no variables or expressions.
 * invalidateAll sets the dirty flag and executeBindings clears it without touching any view, and
 * setVariable stores nothing.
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

public class BottomBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each tab id to its slot in the array that mapBindings returns; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_home, 1);
        sViewsWithIds.put(R.id.tab_news, 2);
        sViewsWithIds.put(R.id.tab_money, 3);
        sViewsWithIds.put(R.id.tab_mine, 4);
    }

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tabHome;
    @NonNull
    public final android.widget.TextView tabNews;
    @NonNull
    public final android.widget.TextView tabMoney;
    @NonNull
    public final android.widget.TextView tabMine;

    public BottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag read by mapBindings before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.tabHome = (android.widget.TextView) bindings[1];
        this.tabNews = (android.widget.TextView) bindings[2];
        this.tabMoney = (android.widget.TextView) bindings[3];
        this.tabMine = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit in use, and it means everything needs binding.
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
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, binding is only the clearing of the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<BottomBarBinding>inflate(inflater, R.layout.bottom_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a view with no tag, throws
        // rather than being bound.
        if (!"layout/bottom_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomBarBinding(bindingComponent, view);
    }
}
