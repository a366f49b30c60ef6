/*
 * Binds the love list screen's layout to a LoveHotCtrl, but the layout has no bound expressions.
 * The constructor only looks up twelve views by slot and exposes them as public fields for callers
 * to use directly. setCtrl stores the ctrl without marking anything dirty, and executeBindings
 * only clears the dirty flags, so no view is ever changed from here. Callers create the binding
 * through the static inflate and bind methods; bind rejects any root whose tag is not this
 * layout's.
 */
package cn.velbelor.app.databinding;

import android.view.View;

public class ActivityLoveBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Every view except the root is found by id; the value is its slot in the bindings array, 1 to
     * 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velbelor.app.R.id.toolBar, 1);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout1, 2);
        sViewsWithIds.put(cn.velbelor.app.R.id.tv_title, 3);
        sViewsWithIds.put(cn.velbelor.app.R.id.iv_back, 4);
        sViewsWithIds.put(cn.velbelor.app.R.id.refreshLayout, 5);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout, 6);
        sViewsWithIds.put(cn.velbelor.app.R.id.life_rec, 7);
        sViewsWithIds.put(cn.velbelor.app.R.id.no_data_layout, 8);
        sViewsWithIds.put(cn.velbelor.app.R.id.img, 9);
        sViewsWithIds.put(cn.velbelor.app.R.id.text11, 10);
        sViewsWithIds.put(cn.velbelor.app.R.id.text1, 11);
    }

    public final android.widget.ImageView img;

    public final android.widget.ImageView ivBack;

    public final android.widget.RelativeLayout layout;

    public final android.widget.LinearLayout layout1;

    public final android.support.v7.widget.RecyclerView lifeRec;

    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public final android.widget.RelativeLayout noDataLayout;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public final android.widget.TextView text1;

    public final android.widget.TextView text11;

    public final android.support.v7.widget.Toolbar toolBar;

    public final android.widget.TextView tvTitle;


    /**
     * Bit 0x2 marks a full rebind; no other bit is ever set, since setCtrl does not touch the
     * flags.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoveBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 12-entry array: slot 0 is the root, found by its tag, and slots 1 to 11 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[9];
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.layout = (android.widget.RelativeLayout) bindings[6];
        this.layout1 = (android.widget.LinearLayout) bindings[2];
        this.lifeRec = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear.
        this.mboundView0.setTag(null);
        this.noDataLayout = (android.widget.RelativeLayout) bindings[8];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.text1 = (android.widget.TextView) bindings[11];
        this.text11 = (android.widget.TextView) bindings[10];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Requests one initial pass, which only clears the flags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((cn.velbelor.app.activity.ViewCtrl.LoveHotCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the ctrl, with no dirty bit, no notifyPropertyChanged and no rebind request, so
     * setting it has no effect on the views.
     */
    public void setCtrl(@android.support.annotation.Nullable cn.velbelor.app.activity.ViewCtrl.LoveHotCtrl Ctrl) {
        mCtrl = Ctrl;
    }
    @android.support.annotation.Nullable
    public cn.velbelor.app.activity.ViewCtrl.LoveHotCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    private cn.velbelor.app.activity.ViewCtrl.LoveHotCtrl mCtrl;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityLoveBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoveBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoveBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.velbelor.app.R.layout.activity_love, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoveBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoveBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed to bind.
        return bind(inflater.inflate(cn.velbelor.app.R.layout.activity_love, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoveBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoveBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws before
        // construction.
        if (!"layout/activity_love_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoveBinding(bindingComponent, view);
    }
}
