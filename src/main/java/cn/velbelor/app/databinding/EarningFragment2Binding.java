/*
 * Maps the earning_fragment2 layout's root RelativeLayout, its refresh layout, its list and its
 * empty-state text into fields for callers to use. Nothing is observed. The constructor
 * invalidates, requestRebind schedules executeBindings, and executeBindings only clears the flag.
 * setVariable accepts only id 2, which it routes to setCtrl.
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
import cn.velbelor.app.activity.ViewCtrl.EarningCtrl2;

/**
 * Binding for earning_fragment2 (金币明细). The ctrl variable (id 2) is only stored; no view is
 * driven by data.
 */
public class EarningFragment2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views with ids and slot 0 is the root, four slots in all as passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rec, 2);
        sViewsWithIds.put(R.id.no_data, 3);
    }

    /**
     * -1 marks everything dirty until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private EarningCtrl2 mCtrl;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rec;
    @NonNull
    public final android.widget.TextView noData;

    public EarningFragment2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed slots, so onFieldChange is never given a field of its own.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag read by mapBindings before this binding is stored on the root.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.rec = (android.support.v7.widget.RecyclerView) bindings[2];
        this.noData = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 stands for a full rebind.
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
        if (2 == variableId) {
            setCtrl((EarningCtrl2) variable);
            return true;
        }
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        return false;
    }

    public void setCtrl(@Nullable EarningCtrl2 Ctrl) {
        // Sets no dirty bit and sends no property notification, so a new ctrl triggers no rebind.
        this.mCtrl = Ctrl;
    }

    @Nullable
    public EarningCtrl2 getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that binding does here; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EarningFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<EarningFragment2Binding>inflate(inflater, R.layout.earning_fragment2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarningFragment2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's marker tag.
        if (!"layout/earning_fragment2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarningFragment2Binding(bindingComponent, view);
    }
}
