/*
 * Binds the views of the home_rec_item3 layout to typed fields and holds one item of type
 * NewCommoDetailModel.DataBeanX.DataBean. Every static inflate and bind method ends in the
 * constructor, which uses the static id table to pull the root plus 24 child views out of the
 * inflated tree in one pass. Pending work is tracked in mDirtyFlags under the binding's own lock:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view. The item is only stored and read back; no view is filled from it.
 */
package cn.velbelor.app.databinding;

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
import cn.velbelor.app.viewModel.NewCommoDetailModel;

public class HomeRecItem3Binding extends ViewDataBinding {
    /**
     * Always null, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is not listed because it
     * holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout flowLayout;
    @NonNull
    public final LinearLayout flowLayout2;
    @NonNull
    public final RecyclerView flowRec;
    @NonNull
    public final RecyclerView flowRec2;
    @NonNull
    public final TextView flowText1;
    @NonNull
    public final TextView flowText2;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    /**
     * Starts as -1 (every bit set); the constructor's invalidateAll then sets it to 2, and only
     * executeBindings sets it back to 0, the one value for which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NewCommoDetailModel.DataBeanX.DataBean mItem;
    /**
     * The root RelativeLayout, read from slot 0 rather than through the id table.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg2;
    @NonNull
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recPriceFu;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recText;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView recYuan;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index and cast used for the same view in the
        // constructor: R.id.flow_rec2 goes to slot 24 here and is read back as bindings[24] into
        // the RecyclerView flowRec2.
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layoutll, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.rec_price_fu, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.original_price, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.rec_old_price, 12);
        sViewsWithIds.put(R.id.rec_text, 13);
        sViewsWithIds.put(R.id.llayout, 14);
        sViewsWithIds.put(R.id.rec_yuan, 15);
        sViewsWithIds.put(R.id.rec_quan, 16);
        sViewsWithIds.put(R.id.rec_bu, 17);
        sViewsWithIds.put(R.id.rec_yiqin, 18);
        sViewsWithIds.put(R.id.flow_layout, 19);
        sViewsWithIds.put(R.id.flow_text1, 20);
        sViewsWithIds.put(R.id.flow_rec, 21);
        sViewsWithIds.put(R.id.flow_layout2, 22);
        sViewsWithIds.put(R.id.flow_text2, 23);
        sViewsWithIds.put(R.id.flow_rec2, 24);
    }

    public HomeRecItem3Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // 25 is the array size: slot 0 for the root plus slots 1 to 24 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25, HomeRecItem3Binding.sIncludes, HomeRecItem3Binding.sViewsWithIds);
        // Fields are filled in name order, not slot order; each cast throws ClassCastException if
        // the layout holds a different widget type under that id.
        this.flowLayout = (LinearLayout)bindings[19];
        this.flowLayout2 = (LinearLayout)bindings[22];
        this.flowRec = (RecyclerView)bindings[21];
        this.flowRec2 = (RecyclerView)bindings[24];
        this.flowText1 = (TextView)bindings[20];
        this.flowText2 = (TextView)bindings[23];
        this.layout = (LinearLayout)bindings[11];
        this.layoutll = (RelativeLayout)bindings[2];
        this.llayout = (LinearLayout)bindings[14];
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        this.noDataTv = (TextView)bindings[1];
        this.originalPrice = (TextView)bindings[10];
        this.recBu = (TextView)bindings[17];
        this.recImg = (ImageView)bindings[3];
        this.recImg2 = (ImageView)bindings[4];
        this.recOldPrice = (TextView)bindings[12];
        this.recPrice = (TextView)bindings[9];
        this.recPriceFu = (TextView)bindings[8];
        this.recQuan = (TextView)bindings[16];
        this.recSs = (TextView)bindings[7];
        this.recText = (TextView)bindings[13];
        this.recYiqin = (TextView)bindings[18];
        this.recYuan = (TextView)bindings[15];
        this.text = (TextView)bindings[5];
        this.title = (TextView)bindings[6];
        // Records this binding on the root view, then invalidateAll marks it dirty and schedules
        // the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HomeRecItem3Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItem3Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (HomeRecItem3Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_rec_item3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeRecItem3Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItem3Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_rec_item3, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HomeRecItem3Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItem3Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root inflated from home_rec_item3 carries this tag; any other view, or one whose
        // tag an earlier binding already cleared, ends in a RuntimeException that shows the tag
        // found.
        if (!"layout/home_rec_item3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeRecItem3Binding(bindingComponent, view);
    }

    /**
     * No observed fields are registered, so false is returned for every call.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return this.mItem;
    }

    /**
     * Any nonzero value, including the initial -1, counts as pending.
     */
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
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings reads nothing from mItem.
     */
    public void setItem(@Nullable final NewCommoDetailModel.DataBeanX.DataBean item) {
        this.mItem = item;
    }

    /**
     * Accepts only variable id 3 and hands the value to setItem; any other id returns false and
     * leaves the item as it was. A non-null value of another type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setItem((NewCommoDetailModel.DataBeanX.DataBean)variable);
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
