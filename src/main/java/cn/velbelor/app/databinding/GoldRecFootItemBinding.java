/*
 * Gives typed access to the gold_rec_foot_item layout, with three views that have ids plus the
 * root. It keeps one nullable item of type NewCommoDetailModel.DataBeanX.DataBean, supplied
 * through setVariable (id 3) or setItem. getItem returns the item, but executeBindings never reads
 * it and only clears the dirty flags. The static inflate and bind helpers are the entry points,
 * and bind rejects a root whose tag does not name this layout.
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
import cn.velbelor.app.viewModel.NewCommoDetailModel;

public class GoldRecFootItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views with ids and slot 0 holds the root, hence the 4 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_layout, 1);
        sViewsWithIds.put(R.id.telephone, 2);
        sViewsWithIds.put(R.id.use, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private NewCommoDetailModel.DataBeanX.DataBean mItem;
    /**
     * Every bit is set until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView telephone;
    @NonNull
    public final android.widget.LinearLayout textLayout;
    @NonNull
    public final android.widget.TextView use;

    public GoldRecFootItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is captured from slot 0 and its plain tag is then cleared.
        this.mboundView0.setTag(null);
        this.telephone = (android.widget.TextView) bindings[2];
        this.textLayout = (android.widget.LinearLayout) bindings[1];
        this.use = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, replacing any pending bits, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags.
     */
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
            setItem((NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            // Any id other than 3 leaves mItem unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain assignment with no dirty bit and no rebind request, so this call does not refresh
     * the views. Passing null clears the item.
     */
    public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
        this.mItem = Item;
    }
    /**
     * Returns the last item stored, or null if none was set.
     */
    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock. With no expressions to evaluate, no view is touched.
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
    public static GoldRecFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static GoldRecFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoldRecFootItemBinding)DataBindingUtil.<GoldRecFootItemBinding>inflate(inflater, cn.velbelor.app.R.layout.gold_rec_foot_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoldRecFootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, then validates the tag in bind.
     */
    @NonNull
    public static GoldRecFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.gold_rec_foot_item, null, false), bindingComponent);
    }
    @NonNull
    public static GoldRecFootItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoldRecFootItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException. Such
        // a view fails the check and gets the RuntimeException below instead.
        if (!"layout/gold_rec_foot_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoldRecFootItemBinding(bindingComponent, view);
    }
}
