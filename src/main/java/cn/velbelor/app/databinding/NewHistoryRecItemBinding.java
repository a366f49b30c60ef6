/*
 * Connects the views of the new_history_rec_item layout to typed final fields and keeps one
 * optional NewCommoDetailModel.DataBeanX.DataBean item. The static inflate and bind methods lead
 * to the constructor. There, mapBindings fills a 17-slot array in one pass over the tree, and each
 * slot is cast into its field. The root is held in the private mboundView0 rather than a public
 * field, so outside code reaches it through getRoot. mDirtyFlags is read and written under the
 * lock on this by invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

public class NewHistoryRecItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen ids mapped to slots 1 to 16; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: R.id.rec_price maps to 8, so bindings[8] becomes recPrice in the constructor;
        // each index has to be unique and below 17.
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layoutll, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.rec_img1, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.rec_price, 8);
        sViewsWithIds.put(R.id.original_price, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.rec_old_price, 11);
        sViewsWithIds.put(R.id.rec_text, 12);
        sViewsWithIds.put(R.id.llayout, 13);
        sViewsWithIds.put(R.id.rec_quan, 14);
        sViewsWithIds.put(R.id.rec_bu, 15);
        sViewsWithIds.put(R.id.rec_yiqin, 16);
    }
    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    public final LinearLayout llayout;
    /**
     * Root of the layout; private, so callers use getRoot to reach it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg1;
    @NonNull
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recText;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private NewCommoDetailModel.DataBeanX.DataBean mItem;
    /**
     * Pending flag word; nonzero from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of a new_history_rec_item tree, checked by bind through its tag. super
     * receives 0 tracked observable fields, so onFieldChange has nothing to handle.
     */
    public NewHistoryRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the root slot plus the sixteen ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[10];
        this.layoutll = (RelativeLayout) bindings[2];
        this.llayout = (LinearLayout) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain layout tag that bind compared against.
        this.mboundView0.setTag(null);
        this.noDataTv = (TextView) bindings[1];
        this.originalPrice = (TextView) bindings[9];
        this.recBu = (TextView) bindings[15];
        this.recImg = (ImageView) bindings[3];
        this.recImg1 = (ImageView) bindings[4];
        this.recOldPrice = (TextView) bindings[11];
        this.recPrice = (TextView) bindings[8];
        this.recQuan = (TextView) bindings[14];
        this.recSs = (TextView) bindings[7];
        this.recText = (TextView) bindings[12];
        this.recYiqin = (TextView) bindings[16];
        this.text = (TextView) bindings[5];
        this.title = (TextView) bindings[6];
        // Links this binding to the root view for later lookup from the view.
        setRootTag(root);
        // Ends construction with the binding marked pending and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings; no code in this class tests
                // individual bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers, so the answer reflects the latest invalidate or reset.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 is handled; any other id returns false and keeps mItem. A null value is
        // accepted and clears the item, while a value of another type throws ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without touching mDirtyFlags or requesting a rebind.
     */
    public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
        this.mItem = Item;
    }

    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Reading and zeroing in a single locked block keeps a concurrent invalidateAll from being
        // lost between the two steps.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated view is added to it.
        return (NewHistoryRecItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_history_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.new_history_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewHistoryRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewHistoryRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a null tag as well, since equals on the literal is false for null.
        if (!"layout/new_history_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewHistoryRecItemBinding(bindingComponent, view);
    }
}
