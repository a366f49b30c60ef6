/*
 * Gives typed access to the gold_detail_rec layout, with five views that have ids plus the root.
 * It also holds one nullable item of type TypeAllModel1.DataBean.ListBean, supplied through
 * setVariable or setItem. The item is only stored and read back: executeBindings clears the dirty
 * flags without reading it, so no view is written from it here. The static inflate and bind
 * helpers are the entry points, and bind checks the root's layout tag before any mapping.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.TypeAllModel1;

public class GoldDetailRecBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 hold the views with ids and slot 0 holds the root, which gives the 6 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout2, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.money, 5);
    }
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout layout2;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView money;
    @Nullable
    private TypeAllModel1.DataBean.ListBean mItem;
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView time;

    public GoldDetailRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[3];
        this.icon = (android.widget.ImageView) bindings[2];
        this.layout2 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (android.widget.TextView) bindings[5];
        this.time = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-invalidation bit. Setting it by assignment drops any other pending bit
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "item" variable
        if (3 == variableId) {
            setItem((TypeAllModel1.DataBean.ListBean) variable);
        }
        else {
            // Any other id returns false and leaves mItem untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, so this call
     * changes nothing on screen, and passing null clears the item.
     */
    public void setItem(@Nullable TypeAllModel1.DataBean.ListBean Item) {
        this.mItem = Item;
    }
    /**
     * Returns whatever the last setItem or setVariable call stored, or null if neither has run.
     */
    @Nullable
    public TypeAllModel1.DataBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending flags under the lock. mItem is not read, so the pass leaves every view
     * as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoldDetailRecBinding)DataBindingUtil.<GoldDetailRecBinding>inflate(inflater, cn.velbelor.app.R.layout.gold_detail_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then runs the tag check in bind.
     */
    @NonNull
    public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.gold_detail_rec, null, false), bindingComponent);
    }
    @NonNull
    public static GoldDetailRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoldDetailRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag fail the check instead of throwing
        // NullPointerException, so any mismatch ends in the RuntimeException.
        if (!"layout/gold_detail_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoldDetailRecBinding(bindingComponent, view);
    }
}
