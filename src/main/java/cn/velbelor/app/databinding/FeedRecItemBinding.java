/*
 * Binds the views of the feed_rec_item layout, ten mapped children plus the LinearLayout root, and
 * holds an optional NewCommoDetailModel.DataBeanX.DataBean set through setItem or setVariable.
 * Construction runs from inflate, through DataBindingUtil or bind, to the constructor, which reads
 * an eleven-slot array from mapBindings and casts each slot to its field. State is one dirty mask
 * guarded by the instance lock; construction and invalidateAll set it, and executeBindings clears
 * it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

public class FeedRecItemBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Slot numbers run from 1 to 10; for example R.id.img_rec is 5, so bindings[5] becomes imgRec, and
 * slot 0 is reserved for the root.
 */
@Nullable
private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.layout2, 4);
        sViewsWithIds.put(R.id.img_rec, 5);
        sViewsWithIds.put(R.id.layout3, 6);
        sViewsWithIds.put(R.id.layout3_1, 7);
        sViewsWithIds.put(R.id.time1, 8);
        sViewsWithIds.put(R.id.reply, 9);
        sViewsWithIds.put(R.id.layout4, 10);
    }

    // views
    @NonNull
    public final TextView content;
    @NonNull
    public final RecyclerView imgRec;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final LinearLayout layout31;
    @NonNull
    public final RelativeLayout layout4;
    /**
     * Root of the layout at slot 0; it is kept private, and callers reach it through getRoot of
     * the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView time1;
    // variables
    @Nullable
    private NewCommoDetailModel.DataBeanX.DataBean mItem;
    private long mDirtyFlags = -1L;

    public FeedRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[3];
        this.imgRec = (RecyclerView) bindings[5];
        this.layout1 = (LinearLayout) bindings[1];
        this.layout2 = (LinearLayout) bindings[4];
        this.layout3 = (RelativeLayout) bindings[6];
        // R.id.layout3_1 becomes the field layout31, taken from slot 7.
        this.layout31 = (LinearLayout) bindings[7];
        this.layout4 = (RelativeLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the plain tag drops the layout string, so bind cannot succeed a second time on
        // the same root.
        this.mboundView0.setTag(null);
        this.reply = (TextView) bindings[9];
        this.time = (TextView) bindings[2];
        this.time1 = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 3 is the only one handled; passing the item under any other id returns false
        // and stores nothing.
        if (3 == variableId) {
            setItem((NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the stored item, null allowed; no flag or rebind follows, so this call does not
     * refresh the views.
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
        // No observable field is registered, since the constructor passes 0 to super, so a change
        // is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked block keeps invalidateAll from racing with
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedRecItemBinding>inflate(inflater, R.layout.feed_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path does not use DataBindingUtil's inflate; it inflates the view detached and
        // hands it to bind for the tag check.
        return bind(inflater.inflate(R.layout.feed_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static FeedRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the constructor's casts; a view from a different layout, or one
        // with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/feed_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedRecItemBinding(bindingComponent, view);
    }
}
