/*
 * Holds the views of the postage fragment layout: a RelativeLayout root wrapping a
 * SmartRefreshLayout, a RecyclerView and a no-data TextView, exposed as public fields for the
 * fragment code to fill. No view reads data from this binding, so the dirty flag only records that
 * a rebind is due, and executeBindings just clears it.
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
import cn.velbelor.app.activity.ViewCtrl.PostageFragmentCtrl;

/**
 * Binding for postage_fragment_layout; the variable viewCtrl is only stored.
 */
public class PostageFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.life_rec, 2);
        sViewsWithIds.put(R.id.no_data_layout, 3);
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private PostageFragmentCtrl mValue;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView lifeRec;
    @NonNull
    public final android.widget.TextView noDataLayout;

    public PostageFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root plus the three ids above, so bindings[1..3] follow the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.lifeRec = (android.support.v7.widget.RecyclerView) bindings[2];
        this.noDataLayout = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variable has its own dirty bit here.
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
        // Accepts every id and value without storing anything, so a setVariable call reports
        // success but never reaches mValue. Only setViewCtrl writes that field.
        return true;
    }

    public void setViewCtrl(@Nullable PostageFragmentCtrl value) {
        // Only stores the controller; no dirty bit, notification or rebind follows.
        this.mValue = value;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind from data, and clearing the flag is what makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PostageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<PostageFragmentLayoutBinding>inflate(inflater, R.layout.postage_fragment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostageFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or with no tag, throws.
        if (!"layout/postage_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PostageFragmentLayoutBinding(bindingComponent, view);
    }
}
