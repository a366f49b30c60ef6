/*
 * Binds the gold-detail screen's layout: it resolves the gold count and caption text views, the
 * task list, the empty-state layout with its image and text, and the refresh layout, and wraps the
 * included red top bar as a nested binding. mapBindings fills ten slots from the static tables,
 * and each field is read from its own slot. A GoldDetailkCtrl arrives through setViewCtrl or
 * setVariable. Dirty flags, locked on this, are set by invalidateAll and top-bar changes, reported
 * by hasPendingBindings and cleared by executeBindings before it runs the top bar.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.GoldDetailkCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityGoldDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set at first; the constructor's invalidateAll stores 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView goldNum;
    @NonNull
    public final ImageView img;
    @Nullable
    public final TopBarRedBinding include;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView taskRec;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;

    static {
        // Ten slots: 0 is the root, 1 the top_bar_red include, and 2 to 9 come from the id table
        // below.
        IncludedLayouts includes = sIncludes = new IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"top_bar_red"}, new int[]{1}, new int[]{R.layout.top_bar_red});
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.layout1, 3);
        viewsWithIds.put(R.id.text1, 4);
        viewsWithIds.put(R.id.gold_num, 5);
        viewsWithIds.put(R.id.task_rec, 6);
        viewsWithIds.put(R.id.no_data_layout, 7);
        viewsWithIds.put(R.id.img, 8);
        viewsWithIds.put(R.id.text11, 9);
    }

    public ActivityGoldDetailBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Reserves one observed field, the top bar, delivered to onFieldChange as localFieldId 0.
        super(component, view, 1);
        // Each cast below must match the view type in the matching slot, or it throws
        // ClassCastException; for example slot 6 must be a RecyclerView and slot 7 a
        // RelativeLayout.
        Object[] bindings = mapBindings(component, view, 10, sIncludes, sViewsWithIds);
        this.goldNum = (TextView) bindings[5];
        this.img = (ImageView) bindings[8];
        this.include = (TopBarRedBinding) bindings[1];
        // Registers the top bar as a child so it shares this binding's rebinds.
        this.setContainedBinding(this.include);
        this.layout1 = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's string layout tag is cleared, so bind on this root would now throw;
        // setRootTag then stores this binding on it.
        this.mboundView0.setTag((Object) null);
        this.noDataLayout = (RelativeLayout) bindings[7];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.taskRec = (RecyclerView) bindings[6];
        this.text1 = (TextView) bindings[4];
        this.text11 = (TextView) bindings[9];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityGoldDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view whose tag equals this layout's root tag is bound; anything else throws a
        // RuntimeException quoting the tag.
        if (!"layout/activity_gold_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityGoldDetailBinding(component, view);
        }
    }

    @NonNull
    public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates unparented and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_gold_detail, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates with the given parent and attach flag and returns the binding,
        // which is cast here.
        return (ActivityGoldDetailBinding) DataBindingUtil.<ActivityGoldDetailBinding>inflate(inflater, R.layout.activity_gold_detail, group, attachToParent, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings stays true until executeBindings clears it.
            this.mDirtyFlags = 4L;
        }

        // The top bar is invalidated in the same call, so one rebind refreshes both.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flags are checked under the lock first, then the top bar's state.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.include.hasPendingBindings();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The same owner is passed to the top bar so both follow one lifecycle.
        this.include.setLifecycleOwner(owner);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 4 is handled and cast to GoldDetailkCtrl, so a value of another type throws
        // ClassCastException; other ids return false.
        if (4 == variableId) {
            this.setViewCtrl((GoldDetailkCtrl) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Nullable
    public GoldDetailkCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    public void setViewCtrl(@Nullable GoldDetailkCtrl viewCtrl) {
        this.mViewCtrl = viewCtrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the top bar, is the only one handled.
        return localFieldId != 0 ? false : this.onChangeInclude((TopBarRedBinding) object, fieldId);
    }

    private boolean onChangeInclude(TopBarRedBinding binding, int fieldId) {
        // Field id 0 sets bit 1 and returns true; other ids leave the flags alone.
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
            // One locked read-and-reset, so a flag set by another thread is either taken now or
            // kept for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the top bar's pending bindings in this same pass.
        executeBindingsOn(this.include);
    }

    /**
     * Written by setViewCtrl, or by setVariable with id 4, and read by getViewCtrl.
     */
    @Nullable
    private GoldDetailkCtrl mViewCtrl;
}
