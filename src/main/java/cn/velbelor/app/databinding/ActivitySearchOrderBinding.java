/*
 * Binds the activity_search_order layout to a SearchOrderActivity.ProxyClick handler. The
 * constructor builds one OnClickListener per clickable view, with source ids 1 to 5, and
 * executeBindings attaches them only on the full-refresh pass that invalidateAll starts. Every
 * click comes back through _internalCallbackOnClick, which sends it by source id to a private
 * method. That method reads mClick at click time and calls back, showDialog, delete or searchOrder
 * on it when it is non-null. Because handlers read mClick only when clicked, setClick just records
 * the handler; it takes effect on the next click without reattaching anything.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.mvvm.ui.SearchOrderActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Acts as the Listener for its own OnClickListener instances, so every click returns to
 * _internalCallbackOnClick with that listener's source id.
 */
public class ActivitySearchOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6–13 are views reached only by id; slots 0–5 are the root and the tagged clickable
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.frame, 10);
        sViewsWithIds.put(R.id.etOrder, 11);
        sViewsWithIds.put(R.id.tvSubsidy, 12);
        sViewsWithIds.put(R.id.search_rec, 13);
    }
    // views
    @NonNull
    public final EditText etOrder;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView searchRec;
    @NonNull
    public final TextView text;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    // variables
    @Nullable
    private SearchOrderActivity.ProxyClick mClick;
    /**
     * Bit 0x1 means the click handler was set and 0x2 means a full refresh. The -1L start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivitySearchOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are read, so zero registrations are reserved and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // 14 is the total slot count, 0–5 from tags plus 6–13 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etOrder = (EditText) bindings[11];
        this.frame = (FrameLayout) bindings[10];
        this.img = (ImageView) bindings[2];
        this.img.setTag(null);
        this.iv = (ImageView) bindings[4];
        this.iv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.searchRec = (RecyclerView) bindings[13];
        this.text = (TextView) bindings[3];
        this.text.setTag(null);
        this.toolBar = (Toolbar) bindings[6];
        this.tvSearch = (TextView) bindings[5];
        this.tvSearch.setTag(null);
        this.tvSubsidy = (TextView) bindings[12];
        this.view1 = (View) bindings[8];
        this.view2 = (View) bindings[9];
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings attach the listeners.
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
        // Only variable id 1 (the click handler) is accepted; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setClick((SearchOrderActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable SearchOrderActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 causes no view work in executeBindings, because the listeners already look
            // up mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SearchOrderActivity.ProxyClick getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases are needed because no observable field was ever registered, so a field change
        // never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock so a setClick during the pass is kept for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velbelor.app.mvvm.ui.SearchOrderActivity.ProxyClick click = mClick;
        // The listeners never change, so attaching them once on a full refresh is enough; later
        // setClick passes skip this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.img.setOnClickListener(mCallback7);
            this.iv.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback6);
            this.text.setOnClickListener(mCallback8);
            this.tvSearch.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velbelor.app.mvvm.ui.SearchOrderActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // A null handler means the click is ignored, for example when a click arrives before
        // setClick has been called.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.back();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velbelor.app.mvvm.ui.SearchOrderActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Reached from img (source 2).
            click.showDialog();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velbelor.app.mvvm.ui.SearchOrderActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Reached from text (source 3), which opens the same dialog as img.
            click.showDialog();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velbelor.app.mvvm.ui.SearchOrderActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Reached from iv (source 4).
            click.delete();
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velbelor.app.mvvm.ui.SearchOrderActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Reached from tvSearch (source 5).
            click.searchOrder();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Sends the click on by the source id given in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_search_order, optionally attaching it to root, and
        // returns its binding.
        return DataBindingUtil.<ActivitySearchOrderBinding>inflate(inflater, R.layout.activity_search_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root-tag check still applies.
        return bind(inflater.inflate(R.layout.activity_search_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_search_order layout tag. Any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/activity_search_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
