/*
 * Binds the find-similar screen's views to a FindSimilarCtrl and keeps the tip text in step with
 * the observable ctrl.tip. Setting ctrl, or a change in the watched field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes the tip only when 0x1, 0x4 or 0x8 is set. The refresh layout, list and empty view are
 * only exposed as fields for the screen code to drive, while the top_bar_black include is
 * invalidated, checked, given the lifecycle owner and rebound along with this binding.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import cn.velbelor.app.activity.ViewCtrl.FindSimilarCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_find_similar: top_bar_black include, the tip text (ctrl.tip), the goods
 * list in a SmartRefreshLayout and the empty view. Variable ctrl (id 2).
 */
public class ActivityFindSimilarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 root, 1 tip (binding_1), 2 include, 3-5 views with ids
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // top_bar_black is inflated under root view 0, and its binding object is returned in slot
        // 2.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{2}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.similar_rec, 4);
        sViewsWithIds.put(R.id.no_data_layout, 5);
    }

    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView similarRec;
    /** Dirty bits: 0x1 ctrl.tip, 0x2 the include, 0x4 ctrl replaced, 0x8 everything. */
    private long mDirtyFlags = -1L;
    @Nullable
    private FindSimilarCtrl mCtrl;

    public ActivityFindSimilarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches ctrl.tip, and 1 maps to dirty bit 0x2.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[2];
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The empty view here is a TextView, found by id in slot 5.
        this.noDataLayout = (TextView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.similarRec = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of the only mask executeBindings tests, so this one bit forces the tip
            // to be read again.
            mDirtyFlags = 0x8L;
        }
        // The include tracks its own dirty flags, so it is invalidated as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setCtrl((FindSimilarCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable FindSimilarCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // Bit 0x4 makes the next pass read the tip from the new ctrl, or clear it when ctrl is
            // null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FindSimilarCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only reports with fieldId 0 from slot 0 or 1 count. For example, a report from slot 2 or
        // with fieldId 5 returns false and causes no rebind.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2; both are ORed in, so earlier pending bits
            // survive.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindSimilarCtrl ctrl = mCtrl;
        // 0xd is 0x1|0x4|0x8. Example: ctrl.tip.set(...) reaches onFieldChange(0, field, 0) and
        // sets 0x1; here 0x1 & 0xd is 0x1, so the tip is read again.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> ctrlTip = ctrl != null ? ctrl.tip : null;
            // Moves the slot-0 watch to the current ctrl.tip, or clears it for a null ctrl, before
            // reading, so later sets on that field come back here.
            updateRegistration(0, ctrlTip);
            // A null ctrl or null field leaves the tip text null.
            TextViewBindingAdapter.setText(this.mboundView1, ctrlTip != null ? ctrlTip.get() : null);
        }
        // The include's own pass runs last, on every call.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityFindSimilarBinding>inflate(inflater, R.layout.activity_find_similar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindSimilarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is refused with an exception.
        if (!"layout/activity_find_similar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindSimilarBinding(bindingComponent, view);
    }
}
