/*
 * Binds the free screen's layout, whose root is a RelativeLayout: it resolves the refresh layout
 * and the list once, wraps the included black top bar as a nested binding and stores a FreeCtrl.
 * mapBindings fills a 4-slot array from the static tables, and the constructor reads each field
 * from a fixed slot. The dirty flags, locked on this, are set by invalidateAll and by top-bar
 * changes, read by hasPendingBindings and cleared by executeBindings, which then runs the top bar.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.FreeCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFreeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll stores 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Written by setCtrl, or by setVariable with id 2, and returned by getCtrl.
     */
    @Nullable
    private FreeCtrl mCtrl;

    static {
        // Slot 0 is the root and slot 1 the included top_bar_black binding; slots 2 and 3 are
        // filled from the id table.
        IncludedLayouts includes = sIncludes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.life_rec, 3);
    }

    public ActivityFreeBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One observed field is reserved for the top bar, which arrives in onFieldChange as
        // localFieldId 0.
        super(component, view, 1);
        // The casts below rely on slot 3 being a RecyclerView and slot 2 a SmartRefreshLayout in
        // the layout.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[1];
        // Ties the top bar to this binding so it is rebound with it.
        this.setContainedBinding(this.include);
        this.lifeRec = (RecyclerView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the string layout tag from the root; the following setRootTag stores this
        // binding on the view instead.
        this.mboundView0.setTag((Object) null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A missing or different tag throws a RuntimeException that quotes the tag.
        if (!"layout/activity_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityFreeBinding(component, view);
        }
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.activity_free, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent component) {
        // Inflation and binding lookup go through DataBindingUtil with the given parent and attach
        // choice.
        return (ActivityFreeBinding) DataBindingUtil.<ActivityFreeBinding>inflate(inflater, R.layout.activity_free, group, attachToParent, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so a pending rebind is reported until executeBindings runs.
            this.mDirtyFlags = 4L;
        }

        // Cascades the invalidation to the top bar before the rebind request.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags win first; the top bar is consulted only when they are zero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.include.hasPendingBindings();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the top bar on the same lifecycle owner.
        this.include.setLifecycleOwner(owner);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Id 2 is the only variable; a non-FreeCtrl value throws ClassCastException and other ids
        // return false.
        if (2 == variableId) {
            this.setCtrl((FreeCtrl) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Nullable
    public FreeCtrl getCtrl() {
        return this.mCtrl;
    }

    public void setCtrl(@Nullable FreeCtrl ctrl) {
        this.mCtrl = ctrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the top bar, is the only watched field.
        return localFieldId != 0 ? false : this.onChangeInclude((TopBarBlackBinding) object, fieldId);
    }

    private boolean onChangeInclude(TopBarBlackBinding binding, int fieldId) {
        // Field id 0 sets bit 1 and reports the change; other ids are ignored.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset share one lock, so a concurrent flag is either taken now or left
            // for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Brings the top bar's views up to date in the same pass.
        executeBindingsOn(this.include);
    }
}
