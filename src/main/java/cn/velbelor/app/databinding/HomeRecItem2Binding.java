/*
 * Binds the home_rec_item2 layout, a row with image, title, price and label views, to typed
 * fields, and keeps an optional DataBean item. bind checks the root tag and then calls the
 * constructor, which fills 17 view fields plus the private root from an 18-slot array. The
 * dirty-flag word is shared, under the instance lock, by invalidateAll, which sets it,
 * executeBindings, which clears it, and hasPendingBindings, which tests it. Setting the item only
 * stores it.
 */
package cn.velbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomeRecItem2Binding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this row includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is the root, so the values run from 1 to 17 and the
     * array is sized 18. A new view needs an entry here, a larger size and a matching read in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.velbelor.app.R.id.no_data_tv, 1);
        sViewsWithIds.put(cn.velbelor.app.R.id.layoutll, 2);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_img, 3);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_img1, 4);
        sViewsWithIds.put(cn.velbelor.app.R.id.text, 5);
        sViewsWithIds.put(cn.velbelor.app.R.id.title, 6);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_ss, 7);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_price, 8);
        sViewsWithIds.put(cn.velbelor.app.R.id.original_price, 9);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout, 10);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_old_price, 11);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_text, 12);
        sViewsWithIds.put(cn.velbelor.app.R.id.llayout, 13);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_yuan, 14);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_quan, 15);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_bu, 16);
        sViewsWithIds.put(cn.velbelor.app.R.id.rec_yiqin, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.RelativeLayout layoutll;
    @NonNull
    public final android.widget.LinearLayout llayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView noDataTv;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView recBu;
    @NonNull
    public final android.widget.ImageView recImg;
    /**
     * Typed as TextView despite the image-like name, because the constructor casts slot 4 to
     * TextView. Changing the layout's view class for rec_img1 requires changing this field and its
     * cast together.
     */
    @NonNull
    public final android.widget.TextView recImg1;
    @NonNull
    public final android.widget.TextView recOldPrice;
    @NonNull
    public final android.widget.TextView recPrice;
    @NonNull
    public final android.widget.TextView recQuan;
    @NonNull
    public final android.widget.TextView recSs;
    @NonNull
    public final android.widget.TextView recText;
    @NonNull
    public final android.widget.TextView recYiqin;
    @NonNull
    public final android.widget.TextView recYuan;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private cn.velbelor.app.viewModel.NewCommoDetailModel.DataBeanX.DataBean mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super registers no observable fields. Each cast must match the view class
     * the layout declares for that id, or construction fails with ClassCastException.
     */
    public HomeRecItem2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.rec_price maps to 8, so bindings[8] becomes recPrice. R.id.layout maps to
        // 10, so bindings[10] becomes the LinearLayout layout, which is a different view from the
        // root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[10];
        this.layoutll = (android.widget.RelativeLayout) bindings[2];
        this.llayout = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's "layout/home_rec_item2_0" marker once bind has checked it; setRootTag
        // then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.noDataTv = (android.widget.TextView) bindings[1];
        this.originalPrice = (android.widget.TextView) bindings[9];
        this.recBu = (android.widget.TextView) bindings[16];
        this.recImg = (android.widget.ImageView) bindings[3];
        this.recImg1 = (android.widget.TextView) bindings[4];
        this.recOldPrice = (android.widget.TextView) bindings[11];
        this.recPrice = (android.widget.TextView) bindings[8];
        this.recQuan = (android.widget.TextView) bindings[15];
        this.recSs = (android.widget.TextView) bindings[7];
        this.recText = (android.widget.TextView) bindings[12];
        this.recYiqin = (android.widget.TextView) bindings[17];
        this.recYuan = (android.widget.TextView) bindings[14];
        this.text = (android.widget.TextView) bindings[5];
        this.title = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x2 over the flag word under the lock and then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Starts out true and becomes false only once executeBindings has zeroed the flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 3 is accepted, routed to setItem with a true result; any other id returns false. A
     * non-null value that is not a DataBean throws ClassCastException, while null clears the item.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the item variable
        if (3 == variableId) {
            setItem((cn.velbelor.app.viewModel.NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item only. It marks nothing dirty and requests no rebind, so setting an item
     * changes no view.
     */
    public void setItem(@Nullable cn.velbelor.app.viewModel.NewCommoDetailModel.DataBeanX.DataBean Item) {
        this.mItem = Item;
    }
    @Nullable
    public cn.velbelor.app.viewModel.NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return mItem;
    }

    /**
     * With no registered fields, the empty switch has no case to match and the method always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flag word in one locked step, so an invalidateAll on another thread is
     * seen either now or on the next pass.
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
    public static HomeRecItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates home_rec_item2 and returns the binding registered for it, cast to
     * this class.
     */
    @NonNull
    public static HomeRecItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeRecItem2Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.velbelor.app.R.layout.home_rec_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeRecItem2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then runs bind so the tag check always happens before
     * construction.
     */
    @NonNull
    public static HomeRecItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.home_rec_item2, null, false), bindingComponent);
    }
    @NonNull
    public static HomeRecItem2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the tag is exactly "layout/home_rec_item2_0". A null tag
     * fails too and prints as "null".
     */
    @NonNull
    public static HomeRecItem2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_rec_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeRecItem2Binding(bindingComponent, view);
    }


}
