/*
 * Keeps references to the search-price fragment's views so callers can drive them: a
 * SmartRefreshLayout, the searchList RecyclerView and a no-data TextView under a RelativeLayout
 * root. No variable is declared and executeBindings writes no view. invalidateAll and
 * executeBindings therefore only set and clear one pending flag, which hasPendingBindings reports.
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

public class SearchPriceFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts in the constructor: 1 is the refresh layout, 2
        // the list and 3 the empty-state text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.search_list, 2);
        sViewsWithIds.put(R.id.no_data_layout, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchList;
    @NonNull
    public final android.widget.TextView noDataLayout;

    public SearchPriceFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 4 covers the root at slot 0 and the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.searchList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.noDataLayout = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves the flag set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the starting value -1L and 0x1 count as pending; only executeBindings sets the
            // flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the same lock as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<SearchPriceFragmentBinding>inflate(inflater, R.layout.search_price_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchPriceFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/search_price_fragment_0".equals(view.getTag())) {
            // Rejects a root whose tag differs from this layout's, a null tag included.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchPriceFragmentBinding(bindingComponent, view);
    }
}
