/*
 * Holds the today fragment's views (a SmartRefreshLayout, the lifeRec RecyclerView and a no-data
 * TextView under a RelativeLayout root) and keeps a TodayFragmentCtrl set through setVariable or
 * setViewCtrl. Callers reach the views through the public fields. executeBindings touches none of
 * them and only clears the pending bits.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.TodayFragmentCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for today_fragment_layout. It holds the views; viewCtrl (id 4) is only stored, no view
 * reads it.
 */
public class TodayFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order is 1 for the refresh layout, 2 for the list and 3 for the empty text. The
        // constructor casts follow these indexes, not the field order.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.life_rec, 2);
        sViewsWithIds.put(R.id.no_data_layout, 3);
    }
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private TodayFragmentCtrl mViewCtrl;
    private long mDirtyFlags = -1L;

    public TodayFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are assigned by slot index, so lifeRec reads slot 2 even though it is assigned
        // first.
        this.lifeRec = (RecyclerView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout = (TextView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-dirty bit; setViewCtrl sets no bit of its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 4 is routed to setViewCtrl; other ids return false and keep nothing.
        if (4 == variableId) {
            setViewCtrl((TodayFragmentCtrl) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable TodayFragmentCtrl ViewCtrl) {
        // Just stores the controller, with no change notification or rebind.
        this.mViewCtrl = ViewCtrl;
    }

    @Nullable
    public TodayFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bits without reading mViewCtrl.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TodayFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view lacking this layout's tag, a null tag included.
        if (!"layout/today_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TodayFragmentLayoutBinding(bindingComponent, view);
    }
}
