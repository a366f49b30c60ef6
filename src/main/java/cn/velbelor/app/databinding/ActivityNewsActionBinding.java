/*
 * Holds the views of activity_news_action and forwards its binding work to the included top bar.
 * The ctrl value is kept for getCtrl, but storing it marks nothing dirty and requests no pass. The
 * constructor maps five slots, links the include and marks itself dirty. executeBindings clears
 * that flag and runs the include's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each passed on to the include as well.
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
import cn.velbelor.app.activity.ViewCtrl.NewsActionCtrl;

/**
 * Binding for activity_news_action: top_bar_black include, the message list in a SmartRefreshLayout
 * and the empty view. Variable ctrl (id 2), no expressions.
 */
public class ActivityNewsActionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include fills slot 1 from top_bar_black, placed under the root in slot 0.
        sIncludes.setIncludes(0, new String[] {"top_bar_black"}, new int[] {1},
                new int[] {R.layout.top_bar_black});
        // The refresh layout, list and empty view are found by id into slots 2-4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.news_rec, 3);
        sViewsWithIds.put(R.id.no_data_layout, 4);
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private NewsActionCtrl mCtrl;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cn.velbelor.app.databinding.TopBarBlackBinding include;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView newsRec;
    @NonNull
    public final android.widget.TextView noDataLayout;

    public ActivityNewsActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot is reserved, but onFieldChange never marks anything dirty.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.include = (cn.velbelor.app.databinding.TopBarBlackBinding) bindings[1];
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.include);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.newsRec = (android.support.v7.widget.RecyclerView) bindings[3];
        this.noDataLayout = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Starts dirty so the first pass runs the include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the top bar counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted; any other id returns false, which reports the variable as
        // unknown.
        if (2 == variableId) {
            setCtrl((NewsActionCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable NewsActionCtrl Ctrl) {
        // Only stores the value; nothing in executeBindings reads it, so no pass is requested.
        this.mCtrl = Ctrl;
    }

    @Nullable
    public NewsActionCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all this binding does
            // before its include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityNewsActionBinding>inflate(inflater, R.layout.activity_news_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other view is rejected with an
        // exception.
        if (!"layout/activity_news_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsActionBinding(bindingComponent, view);
    }
}
