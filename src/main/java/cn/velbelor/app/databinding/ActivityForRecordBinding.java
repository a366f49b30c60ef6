/*
 * Binds the record screen's layout: it finds each view once, keeps the included red top bar as a
 * nested binding and holds a ForRecordCtrl reference. Views are located by mapBindings through the
 * static id-to-slot table, so each slot index read in the constructor must match that table. The
 * dirty flags are guarded by synchronizing on this and are shared by invalidateAll,
 * hasPendingBindings, onChangeInclude and executeBindings. A change in the top bar sets a flag
 * here, and a rebind clears the flags and then runs the top bar's own bindings.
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
import cn.velbelor.app.activity.ViewCtrl.ForRecordCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityForRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView commonRec;
    @NonNull
    public final ImageView img;
    @Nullable
    public final TopBarRedBinding include;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text11;
    /**
     * Set through setViewCtrl, or through setVariable with id 4, and returned by getViewCtrl.
     */
    @Nullable
    private ForRecordCtrl mViewCtrl;

    static {
        // Seven slots in all: slot 0 is the root, slot 1 is the included top bar inflated from
        // top_bar_red, and slots 2 to 6 come from the id table below.
        IncludedLayouts includes = sIncludes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"top_bar_red"}, new int[]{1}, new int[]{R.layout.top_bar_red});
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.common_rec, 3);
        viewsWithIds.put(R.id.no_data_layout, 4);
        viewsWithIds.put(R.id.img, 5);
        viewsWithIds.put(R.id.text11, 6);
    }

    public ActivityForRecordBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 tells the base class to track one observed field, the included top bar, which
        // onFieldChange receives as localFieldId 0.
        super(component, view, 1);
        // Walks the view tree once and returns 7 entries indexed by the slots set in the static
        // block; a cast below throws ClassCastException if the layout's view types differ from
        // these fields.
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.commonRec = (RecyclerView) bindings[3];
        this.img = (ImageView) bindings[5];
        this.include = (TopBarRedBinding) bindings[1];
        // Registers the top bar as a child binding so it takes part in this binding's passes.
        this.setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the string layout tag on the root, so bind on this root would now throw;
        // setRootTag then stores this binding on the view.
        this.mboundView0.setTag((Object) null);
        this.noDataLayout = (RelativeLayout) bindings[4];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.text11 = (TextView) bindings[6];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityForRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view tagged as this layout's root is accepted; any other tag, null included, ends
        // in a RuntimeException that names the tag found.
        if (!"layout/activity_for_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityForRecordBinding(component, view);
        }
    }

    @NonNull
    public static ActivityForRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_for_record, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityForRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates into group, attaching only when attachToParent is true, and
        // returns the binding, which is cast here.
        return (ActivityForRecordBinding) DataBindingUtil.<ActivityForRecordBinding>inflate(inflater, R.layout.activity_for_record, group, attachToParent, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            this.mDirtyFlags = 4L;
        }

        // The top bar is invalidated too, so its views are refreshed in the same rebind.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock first; the top bar is asked only
            // when they are zero, so a pending change in either one gives true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.include.hasPendingBindings();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the top bar observes the same lifecycle as this binding.
        this.include.setLifecycleOwner(owner);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable id 4 is handled, and its value is cast to ForRecordCtrl, so a value of
        // another type throws ClassCastException; any other id returns false.
        if (4 == variableId) {
            this.setViewCtrl((ForRecordCtrl) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Nullable
    public ForRecordCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    public void setViewCtrl(@Nullable ForRecordCtrl viewCtrl) {
        this.mViewCtrl = viewCtrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is watched; changes reported for any other slot return
        // false.
        return localFieldId != 0 ? false : this.onChangeInclude((TopBarRedBinding) object, fieldId);
    }

    private boolean onChangeInclude(TopBarRedBinding binding, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; any other id leaves the flags unchanged.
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
            // Reading and zeroing happen in one locked step, so a flag set by another thread is
            // either taken by this pass or left for the next.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the top bar's pending bindings as part of this pass.
        executeBindingsOn(this.include);
    }
}
