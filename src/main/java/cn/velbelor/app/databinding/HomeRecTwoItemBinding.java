/*
 * Binds the views of the home_rec_two_item layout to typed fields and holds one item of type
 * CommoDetail.DataBeanX.DataBean. The inflate and bind methods lead to the constructor, which uses
 * the static id table to pull the root plus 11 child views out of the inflated tree. mDirtyFlags,
 * guarded by the binding's lock, is set by invalidateAll and cleared by executeBindings, which
 * writes to no view. The item is only stored and read back.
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
import cn.velbelor.app.viewModel.CommoDetail;

public class HomeRecTwoItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child id to a bindings slot; slot 0 belongs to the root and is not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    /**
     * Starts as -1; invalidateAll in the constructor sets 2, and executeBindings resets it to 0,
     * the only value hasPendingBindings treats as idle.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CommoDetail.DataBeanX.DataBean mItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final LinearLayout recLl;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView title;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        sViewsWithIds = new SparseIntArray();
        // Slots here must match the constructor's indexes and casts: R.id.original_price goes to
        // slot 11 and is read back as bindings[11] into the TextView originalPrice.
        sViewsWithIds.put(R.id.layoutll, 1);
        sViewsWithIds.put(R.id.no_data_tv, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rec_ll, 5);
        sViewsWithIds.put(R.id.rec_quan, 6);
        sViewsWithIds.put(R.id.rec_bu, 7);
        sViewsWithIds.put(R.id.rec_ss, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.rec_yiqin, 10);
        sViewsWithIds.put(R.id.original_price, 11);
    }

    public HomeRecTwoItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 12 is the array size: the root in slot 0 plus slots 1 to 11 from the table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, HomeRecTwoItemBinding.sIncludes, HomeRecTwoItemBinding.sViewsWithIds);
        this.layoutll = (RelativeLayout)bindings[1];
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        this.noDataTv = (TextView)bindings[2];
        this.originalPrice = (TextView)bindings[11];
        this.recBu = (TextView)bindings[7];
        this.recImg = (ImageView)bindings[3];
        this.recLl = (LinearLayout)bindings[5];
        this.recPrice = (TextView)bindings[9];
        this.recQuan = (TextView)bindings[6];
        this.recSs = (TextView)bindings[8];
        this.recYiqin = (TextView)bindings[10];
        this.title = (TextView)bindings[4];
        // Records this binding on the root view, then marks it dirty and schedules the first
        // rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HomeRecTwoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecTwoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (HomeRecTwoItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_rec_two_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeRecTwoItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecTwoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_rec_two_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HomeRecTwoItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecTwoItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root inflated from home_rec_two_item carries this tag; any other view ends in a
        // RuntimeException showing the tag found.
        if (!"layout/home_rec_two_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeRecTwoItemBinding(bindingComponent, view);
    }

    /**
     * No fields are observed, so this always returns false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Nullable
    public CommoDetail.DataBeanX.DataBean getItem() {
        return this.mItem;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setItem(@Nullable final CommoDetail.DataBeanX.DataBean item) {
        this.mItem = item;
    }

    /**
     * Only variable id 3 is accepted, through setItem; other ids return false. A non-null value of
     * another type throws ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setItem((CommoDetail.DataBeanX.DataBean)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
