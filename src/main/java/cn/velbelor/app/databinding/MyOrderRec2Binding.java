/*
 * Holds the 24 views of the my_order_rec2 layout, among them a SwipeLayout, as fields and binds no
 * data to them. The static inflate and bind methods build an instance only for a root tagged for
 * that layout, and the constructor fills every field from the mapBindings array. A
 * MyOrderModel.DataBean item can be stored under variable id 3 and read back. executeBindings
 * never reads the item and only clears the pending flags, so any text or image shown in the row
 * has to be set through the view fields directly.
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
import cn.velbelor.app.viewModel.MyOrderModel;
import cn.velbelor.app.widgets.swipelayout.SwipeLayout;

public class MyOrderRec2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 23 of the mapBindings array. Slot 0, itemRoot, is found by
     * its tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextView copy;
    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final RelativeLayout layout1;
    /**
     * The row's data item, which is stored only and never read while binding.
     */
    @Nullable
    private MyOrderModel.DataBean mItem;
    /**
     * invalidateAll sets 0x2, the only bit written here. hasPendingBindings stays true until
     * executeBindings clears it.
     */
    private long mDirtyFlags;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recTime;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final TextView sure;
    @NonNull
    public final SwipeLayout swipeRefreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final ImageView tljImg;
    @NonNull
    public final LinearLayout tljLayout;
    @NonNull
    public final TextView tljPrice;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final ImageView wen;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.swipe_refresh_layout, 1);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.content, 2);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.name, 3);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.line1, 4);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.layout1, 5);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.rec_img, 6);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.tlj_img, 7);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.text, 8);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.tlj_layout, 9);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.tlj_price, 10);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.rec_ss, 11);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.copy, 12);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.rec_time, 13);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.line2, 14);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.text1, 15);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.price, 16);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.text5, 17);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.text3, 18);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.sure, 19);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.text4, 20);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.wen, 21);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.right, 22);
        MyOrderRec2Binding.sViewsWithIds.put(R.id.tv_delete, 23);
    }
    
    public MyOrderRec2Binding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 0 means no observable fields are watched.
        super(dataBindingComponent, view, 0);
        // All bits start set, and invalidateAll at the end of the constructor narrows them to 0x2.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 24, MyOrderRec2Binding.sIncludes, MyOrderRec2Binding.sViewsWithIds);
        this.content = (RelativeLayout)mapBindings[2];
        this.copy = (TextView)mapBindings[12];
        this.itemRoot = (RelativeLayout)mapBindings[0];
        // Only the root has its layout tag cleared, because it is the only view located by tag.
        this.itemRoot.setTag((Object)null);
        this.layout1 = (RelativeLayout)mapBindings[5];
        // line1 and line2 are typed as plain View, so whatever view class the layout uses for them
        // passes these casts.
        this.line1 = (View)mapBindings[4];
        this.line2 = (View)mapBindings[14];
        this.name = (TextView)mapBindings[3];
        this.price = (TextView)mapBindings[16];
        this.recImg = (ImageView)mapBindings[6];
        this.recSs = (TextView)mapBindings[11];
        this.recTime = (TextView)mapBindings[13];
        this.right = (LinearLayout)mapBindings[22];
        this.sure = (TextView)mapBindings[19];
        this.swipeRefreshLayout = (SwipeLayout)mapBindings[1];
        this.text = (TextView)mapBindings[8];
        this.text1 = (TextView)mapBindings[15];
        this.text3 = (TextView)mapBindings[18];
        this.text4 = (TextView)mapBindings[20];
        this.text5 = (TextView)mapBindings[17];
        this.tljImg = (ImageView)mapBindings[7];
        this.tljLayout = (LinearLayout)mapBindings[9];
        this.tljPrice = (TextView)mapBindings[10];
        this.tvDelete = (TextView)mapBindings[23];
        this.wen = (ImageView)mapBindings[21];
        this.setRootTag(view);
        // Requests a first pass, which only clears the flags.
        this.invalidateAll();
    }
    
    @NonNull
    public static MyOrderRec2Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyOrderRec2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind and its tag
        // check.
        return bind(layoutInflater.inflate(R.layout.my_order_rec2, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static MyOrderRec2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyOrderRec2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // When b is true, the root is attached to viewGroup. DataBindingUtil chooses the binding
        // class from the layout id.
        return (MyOrderRec2Binding)DataBindingUtil.inflate((LayoutInflater)layoutInflater, R.layout.my_order_rec2, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static MyOrderRec2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyOrderRec2Binding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root with any other tag, or with none, ends in the RuntimeException below, so a view
        // from another layout is never mapped into these fields.
        if ("layout/my_order_rec2_0".equals(view.getTag())) {
            return new MyOrderRec2Binding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Nullable
    public MyOrderModel.DataBean getItem() {
        // Null until setItem, or setVariable with id 3, stores a value.
        return this.mItem;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * Always false, because no field is registered for observation.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
        }
    }
    
    public void setItem(@Nullable final MyOrderModel.DataBean mItem) {
        // Stores the item only. No dirty bit is set, nothing is notified and no rebind is
        // requested, so no view changes.
        this.mItem = mItem;
    }
    
    public boolean setVariable(final int n, @Nullable final Object item) {
        boolean b = true;
        // Id 3 is the item, and a value that is not a DataBean fails the cast with a
        // ClassCastException. Any other id returns false.
        if (3 == n) {
            this.setItem((MyOrderModel.DataBean)item);
        }
        else {
            b = false;
        }
        return b;
    }
}
