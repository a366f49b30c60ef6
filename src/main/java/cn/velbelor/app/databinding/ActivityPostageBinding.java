/*
 * Exposes the views of activity_postage as fields for other code to fill; the layout has no
 * include, no observed fields and no expressions. The constructor maps the root and five views
 * found by id, then marks the binding dirty so that one empty pass runs and clears the flag.
 * setCtrl keeps its value in mValue without requesting a pass. setVariable reports success for any
 * id without storing the value.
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
import cn.velbelor.app.activity.ViewCtrl.PostageCtrl;

/**
 * Binding for activity_postage; the variable ctrl is only stored, PostageCtrl fills the views.
 */
public class ActivityPostageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; every child view is found by id into slots 1-5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    private long mDirtyFlags = -1L;
    /**
     * Written by setCtrl; no method in this binding reads it.
     */
    @Nullable
    private PostageCtrl mValue;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityPostageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots are reserved, so no field can report a change to this binding.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.ivBanner = (android.widget.ImageView) bindings[3];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // The first pass only clears the dirty flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and ignores the value, so mValue is set only through setCtrl.
        return true;
    }

    public void setCtrl(@Nullable PostageCtrl value) {
        // Only stores the value; no dirty bit is set and no pass is requested.
        this.mValue = value;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityPostageBinding>inflate(inflater, R.layout.activity_postage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other view is rejected with an
        // exception.
        if (!"layout/activity_postage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostageBinding(bindingComponent, view);
    }
}
