/*
 * Binds the views of the home_rec_item layout to typed fields and holds one item of type
 * NewCommoDetailModel.DataBeanX.DataBean. The static inflate and bind methods lead to the
 * constructor, which uses the static id table to pull the root plus 36 child views, including the
 * image grid and video block, out of the inflated tree in one pass. mDirtyFlags, guarded by the
 * binding's own lock, records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view. The item is only stored and returned by
 * getItem.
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

public class HomeRecItemBinding extends ViewDataBinding {
    /**
     * Always null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is reserved for the root
     * and is not listed.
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
    public final LinearLayout imgLayout2;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutImg;
    /**
     * Slot 3, while layoutImg2 to layoutImg6 sit in slots 32 to 36, so slot numbers do not follow
     * the numbering in the names.
     */
    @NonNull
    public final ImageView layoutImg1;
    @NonNull
    public final ImageView layoutImg2;
    @NonNull
    public final ImageView layoutImg3;
    @NonNull
    public final ImageView layoutImg4;
    @NonNull
    public final ImageView layoutImg5;
    @NonNull
    public final ImageView layoutImg6;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    /**
     * Starts as -1 with every bit set; the constructor's invalidateAll sets it to 2, and
     * executeBindings resets it to 0, the only value that makes hasPendingBindings return false.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NewCommoDetailModel.DataBeanX.DataBean mItem;
    /**
     * The root RelativeLayout, read from slot 0 and not through the id table.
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
    @NonNull
    public final ImageView videoImg;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    public final TextView videoText;
    @NonNull
    public final TextView videoTitle;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        sViewsWithIds = new SparseIntArray();
        // Every slot here must match the index and cast for the same view in the constructor; for
        // example R.id.layout_img6 goes to slot 36 and is read back as bindings[36] into the
        // ImageView layoutImg6.
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layout_img, 2);
        sViewsWithIds.put(R.id.layout_img1, 3);
        sViewsWithIds.put(R.id.layoutll, 4);
        sViewsWithIds.put(R.id.rec_img, 5);
        sViewsWithIds.put(R.id.rec_img2, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rec_ss, 9);
        sViewsWithIds.put(R.id.rec_price_fu, 10);
        sViewsWithIds.put(R.id.rec_price, 11);
        sViewsWithIds.put(R.id.original_price, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.rec_old_price, 14);
        sViewsWithIds.put(R.id.rec_text, 15);
        sViewsWithIds.put(R.id.llayout, 16);
        sViewsWithIds.put(R.id.rec_yuan, 17);
        sViewsWithIds.put(R.id.rec_quan, 18);
        sViewsWithIds.put(R.id.rec_bu, 19);
        sViewsWithIds.put(R.id.rec_yiqin, 20);
        sViewsWithIds.put(R.id.flow_layout, 21);
        sViewsWithIds.put(R.id.flow_text1, 22);
        sViewsWithIds.put(R.id.flow_rec, 23);
        sViewsWithIds.put(R.id.flow_layout2, 24);
        sViewsWithIds.put(R.id.flow_text2, 25);
        sViewsWithIds.put(R.id.flow_rec2, 26);
        sViewsWithIds.put(R.id.video_layout, 27);
        sViewsWithIds.put(R.id.video_img, 28);
        sViewsWithIds.put(R.id.video_title, 29);
        sViewsWithIds.put(R.id.video_text, 30);
        sViewsWithIds.put(R.id.img_layout2, 31);
        sViewsWithIds.put(R.id.layout_img2, 32);
        sViewsWithIds.put(R.id.layout_img3, 33);
        sViewsWithIds.put(R.id.layout_img4, 34);
        sViewsWithIds.put(R.id.layout_img5, 35);
        sViewsWithIds.put(R.id.layout_img6, 36);
    }

    public HomeRecItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 is the number of observed local fields, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // 37 is the array size: slot 0 for the root plus slots 1 to 36 from sViewsWithIds; a new
        // entry in the table needs this size raised to its slot plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 37, HomeRecItemBinding.sIncludes, HomeRecItemBinding.sViewsWithIds);
        // Fields are assigned in name order rather than slot order; each cast throws
        // ClassCastException if the layout holds a different widget type under that id.
        this.flowLayout = (LinearLayout)bindings[21];
        this.flowLayout2 = (LinearLayout)bindings[24];
        this.flowRec = (RecyclerView)bindings[23];
        this.flowRec2 = (RecyclerView)bindings[26];
        this.flowText1 = (TextView)bindings[22];
        this.flowText2 = (TextView)bindings[25];
        this.imgLayout2 = (LinearLayout)bindings[31];
        this.layout = (LinearLayout)bindings[13];
        this.layoutImg = (LinearLayout)bindings[2];
        this.layoutImg1 = (ImageView)bindings[3];
        this.layoutImg2 = (ImageView)bindings[32];
        this.layoutImg3 = (ImageView)bindings[33];
        this.layoutImg4 = (ImageView)bindings[34];
        this.layoutImg5 = (ImageView)bindings[35];
        this.layoutImg6 = (ImageView)bindings[36];
        this.layoutll = (RelativeLayout)bindings[4];
        this.llayout = (LinearLayout)bindings[16];
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        this.noDataTv = (TextView)bindings[1];
        this.originalPrice = (TextView)bindings[12];
        this.recBu = (TextView)bindings[19];
        this.recImg = (ImageView)bindings[5];
        this.recImg2 = (ImageView)bindings[6];
        this.recOldPrice = (TextView)bindings[14];
        this.recPrice = (TextView)bindings[11];
        this.recPriceFu = (TextView)bindings[10];
        this.recQuan = (TextView)bindings[18];
        this.recSs = (TextView)bindings[9];
        this.recText = (TextView)bindings[15];
        this.recYiqin = (TextView)bindings[20];
        this.recYuan = (TextView)bindings[17];
        this.text = (TextView)bindings[7];
        this.title = (TextView)bindings[8];
        this.videoImg = (ImageView)bindings[28];
        this.videoLayout = (RelativeLayout)bindings[27];
        this.videoText = (TextView)bindings[30];
        this.videoTitle = (TextView)bindings[29];
        // Records this binding on the root view, then marks everything dirty and schedules the
        // first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (HomeRecItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_rec_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_rec_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HomeRecItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root inflated from home_rec_item carries this tag; a view from another layout, or
        // one whose tag was already cleared by an earlier binding, ends in a RuntimeException
        // naming the tag found.
        if (!"layout/home_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeRecItemBinding(bindingComponent, view);
    }

    /**
     * No observed fields are registered, so every call returns false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return this.mItem;
    }

    /**
     * Any nonzero value counts as pending, including the initial -1.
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
     * Only replaces the reference: it sets no dirty bit and requests no rebind, and
     * executeBindings never reads mItem, so no view is updated from the new item.
     */
    public void setItem(@Nullable final NewCommoDetailModel.DataBeanX.DataBean item) {
        this.mItem = item;
    }

    /**
     * Only variable id 3 is accepted and passed to setItem; other ids return false without
     * changing anything. A non-null value of another type throws ClassCastException at the cast,
     * while null is stored as is.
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
