/*
 * Holds the views of the my_income_fragment layout and shows or hides the RelativeLayout in slot 1
 * based on the Boolean isShow field of a MyIncomeCtrl. The static inflate and bind methods build
 * an instance only for a root view tagged for this layout, and the constructor fills the fields
 * and invalidates everything. Changes arrive two ways: setCtrl replaces the controller, and a
 * change to the watched isShow field reaches onFieldChange. Both set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * applies the visibility.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyIncomeCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIncomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RecyclerView incomeRec;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private MyIncomeCtrl mCtrl;
    /**
     * Bits of pending work: 0x1 means isShow changed, 0x2 means a new controller was set, and 0x4
     * means everything must be rebound. Guarded by this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout1, 2);
        MyIncomeFragmentBinding.sViewsWithIds.put(R.id.img, 3);
        MyIncomeFragmentBinding.sViewsWithIds.put(R.id.text, 4);
        MyIncomeFragmentBinding.sViewsWithIds.put(R.id.text1, 5);
        MyIncomeFragmentBinding.sViewsWithIds.put(R.id.btn, 6);
        MyIncomeFragmentBinding.sViewsWithIds.put(R.id.refreshLayout, 7);
        MyIncomeFragmentBinding.sViewsWithIds.put(R.id.income_rec, 8);
    }
    
    public MyIncomeFragmentBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 1 is the number of observable fields this binding can watch, so local field id 0 is
        // the only one used by updateRegistration and onFieldChange.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 9, MyIncomeFragmentBinding.sIncludes, MyIncomeFragmentBinding.sViewsWithIds);
        this.btn = (TextView)mapBindings[6];
        this.img = (ImageView)mapBindings[3];
        this.incomeRec = (RecyclerView)mapBindings[8];
        this.layout1 = (RelativeLayout)mapBindings[2];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (RelativeLayout)mapBindings[1];
        this.mboundView1.setTag((Object)null);
        this.refreshLayout = (SmartRefreshLayout)mapBindings[7];
        this.text = (TextView)mapBindings[4];
        this.text1 = (TextView)mapBindings[5];
        this.setRootTag(view);
        // Schedules the first executeBindings. With no controller set, isShow reads as false and
        // the layout starts hidden.
        this.invalidateAll();
    }
    
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.my_income_fragment, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (MyIncomeFragmentBinding)DataBindingUtil.inflate((LayoutInflater)layoutInflater, R.layout.my_income_fragment, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static MyIncomeFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyIncomeFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root with any other tag, or with none, leads to the RuntimeException below instead of
        // a binding over the wrong views.
        if ("layout/my_income_fragment_0".equals(view.getTag())) {
            return new MyIncomeFragmentBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Nullable
    public MyIncomeCtrl getCtrl() {
        return this.mCtrl;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * n is the local field id given to updateRegistration, and only 0, the controller's isShow, is
     * handled. A true result makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0:
                return this.onChangeCtrlIsShow((ObservableField<Boolean>)o, n2);
        }
    }
    
    private boolean onChangeCtrlIsShow(final ObservableField<Boolean> isShow, final int fieldId) {
        // Only field id 0 marks isShow dirty. Any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyIncomeCtrl ctrl = this.mCtrl;
        final long ctrlDirty = dirtyFlags & 0x7L;
        int visibility = 0;
        if (ctrlDirty != 0L) {
            final ObservableField<Boolean> isShow;
            if (ctrl != null) {
                isShow = ctrl.isShow;
            }
            else {
                isShow = null;
            }
            // Moves the slot 0 listener to the current controller's isShow, so changes to the
            // field of a replaced controller stop reaching onFieldChange. A null value leaves
            // nothing watched.
            this.updateRegistration(0, isShow);
            // safeUnbox turns a null Boolean into false, so a missing controller, a missing field
            // or an unset value all hide the layout.
            final boolean show = ViewDataBinding.safeUnbox(isShow != null ? isShow.get() : null);
            if (ctrlDirty != 0L) {
                dirtyFlags = show ? (dirtyFlags | 0x10L) : (dirtyFlags | 0x8L);
            }
            // hide the layout unless the controller says to show it
            if (!show) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. Example: after
                // ctrl.isShow.set(true), bit 0x1 is set, show is true, and the layout becomes
                // visible.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.mboundView1.setVisibility(visibility);
        }
    }
    
    public void setCtrl(@Nullable final MyIncomeCtrl mCtrl) {
        this.mCtrl = mCtrl;
        synchronized (this) {
            // Bit 0x2 marks the controller as replaced. notifyPropertyChanged(2) reports that
            // variable 2 changed before the rebind is requested.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    public boolean setVariable(final int n, @Nullable final Object ctrl) {
        boolean b = true;
        // Variable id 2 is the controller, and a value of another type fails the cast with a
        // ClassCastException. Any other id returns false.
        if (2 == n) {
            this.setCtrl((MyIncomeCtrl)ctrl);
        }
        else {
            b = false;
        }
        return b;
    }
}
