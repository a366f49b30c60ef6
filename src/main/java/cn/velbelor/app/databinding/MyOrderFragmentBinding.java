/*
 * Holds the views of the my_order_fragment layout as fields and binds no data to them. The static
 * inflate and bind methods build an instance only for a root view tagged for that layout. The
 * constructor fills the fields from the array returned by mapBindings and then requests a first
 * pass. A MyOrderCtrl can be stored and read back, but nothing reads it while binding, so
 * executeBindings only clears the pending flags.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyOrderCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0, the root, is absent because
     * it is found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MyOrderCtrl mCtrl;
    /**
     * invalidateAll sets 0x2, the only bit written here. hasPendingBindings reports true until
     * executeBindings clears it.
     */
    private long mDirtyFlags;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView searchOrder;
    @NonNull
    public final ScrollView swipeTarget;
    @NonNull
    public final TextView text;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.refreshLayout, 1);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.swipe_target, 2);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.layout1, 3);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.edt, 4);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.btn, 5);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.life_rec, 6);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.layout3, 7);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.img, 8);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.text, 9);
        MyOrderFragmentBinding.sViewsWithIds.put(R.id.searchOrder, 10);
    }
    
    public MyOrderFragmentBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 11, MyOrderFragmentBinding.sIncludes, MyOrderFragmentBinding.sViewsWithIds);
        this.btn = (TextView)mapBindings[5];
        this.edt = (EditText)mapBindings[4];
        this.img = (ImageView)mapBindings[8];
        this.layout1 = (RelativeLayout)mapBindings[3];
        this.layout3 = (RelativeLayout)mapBindings[7];
        this.lifeRec = (RecyclerView)mapBindings[6];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag((Object)null);
        this.refreshLayout = (SmartRefreshLayout)mapBindings[1];
        this.searchOrder = (ImageView)mapBindings[10];
        this.swipeTarget = (ScrollView)mapBindings[2];
        this.text = (TextView)mapBindings[9];
        this.setRootTag(view);
        // The first pass only clears the flags, since no view depends on data.
        this.invalidateAll();
    }
    
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind and its tag
        // check.
        return bind(layoutInflater.inflate(R.layout.my_order_fragment, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyOrderFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // When b is true, the inflated root is attached to viewGroup. DataBindingUtil picks the
        // binding class from the layout id.
        return (MyOrderFragmentBinding)DataBindingUtil.inflate((LayoutInflater)layoutInflater, R.layout.my_order_fragment, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static MyOrderFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyOrderFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root with any other tag, or with none, ends in the RuntimeException below.
        if ("layout/my_order_fragment_0".equals(view.getTag())) {
            return new MyOrderFragmentBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Nullable
    public MyOrderCtrl getCtrl() {
        return this.mCtrl;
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
     * Always false, because no observable field is registered, so no field change can schedule a
     * rebind.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
        }
    }
    
    public void setCtrl(@Nullable final MyOrderCtrl mCtrl) {
        // Only stores the controller. No dirty bit is set and no rebind is requested, so setting
        // it changes no view.
        this.mCtrl = mCtrl;
    }
    
    public boolean setVariable(final int n, @Nullable final Object ctrl) {
        boolean b = true;
        // Variable id 2 is the controller, and a value of the wrong type fails the cast with a
        // ClassCastException. Any other id returns false.
        if (2 == n) {
            this.setCtrl((MyOrderCtrl)ctrl);
        }
        else {
            b = false;
        }
        return b;
    }
}
