/*
 * Binds the home_layout_two layout, a RelativeLayout root with an AppBarLayout, a
 * CollapsingToolbarLayout, a TabLayout and two RecyclerViews, to typed fields, and keeps an
 * optional HomeFCtrl reference. bind checks the root tag and then runs the constructor, which
 * reads six array slots. The rebind cycle uses one dirty-flag word under the instance lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package cn.velbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomeLayoutTwoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot, with slot 0 reserved for the root. The five entries plus the root
     * explain the size 6 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.velbelor.app.R.id.app_bar, 1);
        sViewsWithIds.put(cn.velbelor.app.R.id.toolbar_layout, 2);
        sViewsWithIds.put(cn.velbelor.app.R.id.super_rec, 3);
        sViewsWithIds.put(cn.velbelor.app.R.id.tablayout, 4);
        sViewsWithIds.put(cn.velbelor.app.R.id.life_rec, 5);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView lifeRec;
    /**
     * The root RelativeLayout is private here, unlike the public views. Callers reach it through
     * the binding's root view instead.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView superRec;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    // variables
    @Nullable
    private cn.velbelor.app.activity.ViewCtrl.HomeFCtrl mViewCtrl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super registers no observable fields. Slots are read by number, so tablayout
     * comes from slot 4 and lifeRec from slot 5, matching the table.
     */
    public HomeLayoutTwoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.lifeRec = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's "layout/home_layout_two_0" marker once bind has checked it; setRootTag
        // then links this binding to the root.
        this.mboundView0.setTag(null);
        this.superRec = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[4];
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag word to 0x2 under the lock, then schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has reset the flag word to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 is routed to setViewCtrl and returns true; other ids return false and change nothing. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewCtrl variable
        if (4 == variableId) {
            setViewCtrl((cn.velbelor.app.activity.ViewCtrl.HomeFCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without a dirty bit or a rebind request.
     */
    public void setViewCtrl(@Nullable cn.velbelor.app.activity.ViewCtrl.HomeFCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
    }
    @Nullable
    public cn.velbelor.app.activity.ViewCtrl.HomeFCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flag word to 0 under the lock; this reset is what ends the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeLayoutTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeLayoutTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeLayoutTwoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.velbelor.app.R.layout.home_layout_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeLayoutTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then relies on bind's tag check.
     */
    @NonNull
    public static HomeLayoutTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.home_layout_two, null, false), bindingComponent);
    }
    @NonNull
    public static HomeLayoutTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any tag other than "layout/home_layout_two_0", null included, throws RuntimeException before
     * construction.
     */
    @NonNull
    public static HomeLayoutTwoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_layout_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLayoutTwoBinding(bindingComponent, view);
    }


}
