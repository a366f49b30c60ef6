/*
 * Connects the views of the my_package_item layout to typed final fields and keeps one optional
 * ListEntity item. It follows the MyPackageItem2Binding arrangement without the layout11 view, so
 * the slots shift down by one and mapBindings fills a 10-slot array. Each static inflate or bind
 * path reaches the constructor, which casts the slots into fields and requests the first rebind.
 * mDirtyFlags is guarded by the lock on this. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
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
import cn.velbelor.app.remote.ListEntity;

public class MyPackageItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; nine ids fill slots 1 to 9 and the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example R.id.golden_iv is slot 2 here but slot 3 in MyPackageItem2Binding, so these
        // indices cannot be copied between the two classes.
        sViewsWithIds.put(R.id.layout2, 1);
        sViewsWithIds.put(R.id.golden_iv, 2);
        sViewsWithIds.put(R.id.text_ly, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.amount_layout, 6);
        sViewsWithIds.put(R.id.red_pack_amount_tv, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.use_btn, 9);
    }
    // views
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final ImageView goldenIv;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final TextView redPackAmountTv;
    @NonNull
    public final TextView text;
    @NonNull
    public final RelativeLayout textLy;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView useBtn;
    // variables
    @Nullable
    private ListEntity mItem;
    /**
     * Nonzero means a rebind is pending; set to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root has to carry the my_package_item layout tag, which bind verifies. super gets 0
     * because no observable fields are tracked.
     */
    public MyPackageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus nine mapped ids; this count has to exceed the highest index in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.amountLayout = (LinearLayout) bindings[6];
        this.goldenIv = (ImageView) bindings[2];
        // Slot 0 holds the root passed in.
        this.layout = (LinearLayout) bindings[0];
        // Clears the plain tag that bind matched.
        this.layout.setTag(null);
        this.layout2 = (RelativeLayout) bindings[1];
        this.redPackAmountTv = (TextView) bindings[7];
        this.text = (TextView) bindings[5];
        this.textLy = (RelativeLayout) bindings[3];
        this.textTitle = (TextView) bindings[4];
        this.time = (TextView) bindings[8];
        this.useBtn = (ImageView) bindings[9];
        // Stores this binding on the root so a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending to hasPendingBindings.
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
        // Returns false for every id except 3, leaving mItem unchanged; id 3 with an object of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((ListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assignment only: no dirty flag is set and no rebind is requested.
     */
    public void setItem(@Nullable ListEntity Item) {
        this.mItem = Item;
    }

    @Nullable
    public ListEntity getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The read and reset happen in one locked step so an invalidateAll from another thread
        // cannot be cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static MyPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot false lets it supply layout parameters without adding
        // the view to it.
        return (MyPackageItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_package_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.my_package_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyPackageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPackageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws; the message includes whatever tag was found.
        if (!"layout/my_package_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPackageItemBinding(bindingComponent, view);
    }
}
