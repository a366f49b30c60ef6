/*
 * Connects activity_subsidy_detail to its views and to the embedded top_bar_black binding. Every
 * view is exposed as a field for the controller to fill, so a binding pass only clears mDirtyFlags
 * and then runs the pass of the included binding. Invalidation, pending checks and the lifecycle
 * owner are all passed on to that included binding. bind checks the root tag before constructing,
 * and inflate goes through DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.SubsidyDetailkCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_subsidy_detail: top_bar_black include, balance header (money, btn), the
 * record list in a SmartRefreshLayout and the empty view. viewCtrl (id 4) is only stored; the
 * controller sets the views itself.
 */
public class ActivitySubsidyDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 root, 1 include, 2-6 views with ids
        sIncludes = new IncludedLayouts(7);
        // The include is declared on the root (index 0), and its binding is stored at index 1 of
        // the bindings array.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money, 2);
        sViewsWithIds.put(R.id.btn, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.task_rec, 5);
        sViewsWithIds.put(R.id.no_data_layout, 6);
    }

    /** Bit 1 the include, 4 everything. */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btn;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView money;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView taskRec;
    @Nullable
    private SubsidyDetailkCtrl mViewCtrl;

    public ActivitySubsidyDetailBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Reserves one observable slot, which onFieldChange handles as local field 0.
        super(component, view, 1);
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[3];
        this.include = (TopBarBlackBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[2];
        this.noDataLayout = (LinearLayout) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.taskRec = (RecyclerView) bindings[5];
        setRootTag(view);
        // Sets bit 4 and also invalidates the include, so both are drawn on the first pass.
        invalidateAll();
    }

    @NonNull
    public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivitySubsidyDetailBinding>inflate(inflater, R.layout.activity_subsidy_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubsidyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects a view whose tag does not name this layout and reports the tag it found.
        if (!"layout/activity_subsidy_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubsidyDetailBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The include is invalidated as well, so a full refresh reaches the top bar.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding has
        // no dirty bits of its own.
        return include.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner, so its observers follow the same lifecycle.
        include.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 4 is the viewCtrl variable id; any other id returns false.
        if (4 == variableId) {
            setViewCtrl((SubsidyDetailkCtrl) value);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable SubsidyDetailkCtrl viewCtrl) {
        this.mViewCtrl = viewCtrl;
    }

    @Nullable
    public SubsidyDetailkCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) of slot 0 sets bit 1; anything else is ignored.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending pass, so the top bar is refreshed within this pass.
        executeBindingsOn(include);
    }
}
