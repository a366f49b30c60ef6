/*
 * Connects the views of the my_order_rec layout to typed final fields and holds one optional
 * MyOrderModel.DataBean item. Every static inflate and bind method ends in the constructor. There,
 * mapBindings walks the view tree once and fills a slot array indexed through sViewsWithIds, and
 * each slot is cast into its field. mDirtyFlags is the shared pending-work state, read and written
 * only while holding the lock on this. invalidateAll sets it and requests a rebind,
 * executeBindings takes and clears it, and hasPendingBindings reports whether it is nonzero. The
 * item is kept for getItem and is not read by executeBindings.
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

public class MyOrderRecBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 is left for the root, so
     * the twenty entries run from 1 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id needs a distinct slot below the size passed to mapBindings (21); for example
        // R.id.copy goes to slot 9, which the constructor reads back as the copy field.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.rec_img, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.rec_ss, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.rec_time, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.text1, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.text5, 14);
        sViewsWithIds.put(R.id.text3, 15);
        sViewsWithIds.put(R.id.sure, 16);
        sViewsWithIds.put(R.id.text4, 17);
        sViewsWithIds.put(R.id.wen, 18);
        sViewsWithIds.put(R.id.right, 19);
        sViewsWithIds.put(R.id.tv_delete, 20);
    }
    // views
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextView copy;
    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final RelativeLayout layout1;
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
    public final TextView tvDelete;
    @NonNull
    public final ImageView wen;
    // variables
    @Nullable
    private MyOrderModel.DataBean mItem;
    /**
     * Nonzero means a rebind is pending; starts with every bit set and is replaced by 0x2 in the
     * constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of an inflated my_order_rec tree; bind checks its tag before calling here.
     * The 0 passed to super declares no tracked observable fields, matching onFieldChange always
     * returning false.
     */
    public MyOrderRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 21 is slot 0 for the root plus the twenty mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.content = (RelativeLayout) bindings[2];
        this.copy = (TextView) bindings[9];
        // Slot 0 is the root view passed in, exposed here as itemRoot.
        this.itemRoot = (RelativeLayout) bindings[0];
        // Clears the plain layout tag on the root that bind compared against.
        this.itemRoot.setTag(null);
        this.layout1 = (RelativeLayout) bindings[5];
        this.line1 = (View) bindings[4];
        this.line2 = (View) bindings[11];
        this.name = (TextView) bindings[3];
        this.price = (TextView) bindings[13];
        this.recImg = (ImageView) bindings[6];
        this.recSs = (TextView) bindings[8];
        this.recTime = (TextView) bindings[10];
        this.right = (LinearLayout) bindings[19];
        this.sure = (TextView) bindings[16];
        this.swipeRefreshLayout = (SwipeLayout) bindings[1];
        this.text = (TextView) bindings[7];
        this.text1 = (TextView) bindings[12];
        this.text3 = (TextView) bindings[15];
        this.text4 = (TextView) bindings[17];
        this.text5 = (TextView) bindings[14];
        this.tvDelete = (TextView) bindings[20];
        this.wen = (ImageView) bindings[18];
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Leaves the new binding marked pending with its first rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so readers
        // see the new value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Scheduling happens after the lock is released.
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
        // Only id 3 is recognised; any other id returns false and leaves mItem as it was. Id 3
        // with an object that is not a DataBean throws ClassCastException, while null passes the
        // cast and clears the item.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((MyOrderModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it neither sets mDirtyFlags nor calls requestRebind, so
     * hasPendingBindings is unaffected.
     */
    public void setItem(@Nullable MyOrderModel.DataBean Item) {
        this.mItem = Item;
    }

    @Nullable
    public MyOrderModel.DataBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step so an invalidateAll arriving from another
        // thread is not lost between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters; the
        // cast throws ClassCastException if the layout resolves to another binding class.
        return (MyOrderRecBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_order_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout parameters, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.my_order_rec, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrderRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag also fails here, since equals on the literal returns false for null, and
        // the message then ends in null.
        if (!"layout/my_order_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderRecBinding(bindingComponent, view);
    }
}
