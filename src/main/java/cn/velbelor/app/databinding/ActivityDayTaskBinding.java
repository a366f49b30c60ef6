/*
 * Binds the day-task screen's layout to typed fields and routes clicks on one container to a
 * DayTaskCtrl. The constructor maps the view tree once, attaches the included red top bar as a
 * child binding and marks everything dirty. setViewCtrl stores the controller and sets a dirty
 * bit. executeBindings then takes and clears the bits under the lock and installs or clears the
 * click listener on mboundView1. The top bar shares invalidation, pending-work checks, lifecycle
 * owner and rebinding with this binding.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;

public class ActivityDayTaskBinding extends ViewDataBinding {

    private static  final ViewDataBinding.IncludedLayouts sIncludes;
    private static  final SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count and must match the size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_red"},
            new int[] {2},
            new int[] {R.layout.top_bar_red});
        // Slots 3 to 17 are found by id. Slots 0 and 1 are tagged views, and slot 2 is the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.gold_num, 6);
        sViewsWithIds.put(R.id.re_layout1, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.rec_layout, 10);
        sViewsWithIds.put(R.id.gold_rec, 11);
        sViewsWithIds.put(R.id.huaFei, 12);
        sViewsWithIds.put(R.id.rec_layout1, 13);
        sViewsWithIds.put(R.id.layout2, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.to_record, 16);
        sViewsWithIds.put(R.id.foot_rec, 17);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView footRec;
    @NonNull
    public final android.widget.TextView goldNum;
    @NonNull
    public final android.support.v7.widget.RecyclerView goldRec;
    @NonNull
    public final android.widget.RelativeLayout huaFei;
    @NonNull
    public final android.widget.ImageView img;
    @Nullable
    public final cn.velbelor.app.databinding.TopBarRedBinding include;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.ImageView line;
    @NonNull
    public final android.widget.ImageView line2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout reLayout1;
    @NonNull
    public final android.widget.RelativeLayout recLayout;
    @NonNull
    public final android.widget.RelativeLayout recLayout1;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.LinearLayout toRecord;
    // variables
    @Nullable
    private cn.velbelor.app.activity.ViewCtrl.DayTaskCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlToMyPacketAndroidViewViewOnClickListener;

    public ActivityDayTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which the include takes; onFieldChange sees it
        // as localFieldId 0.
        super(bindingComponent, root, 1);
        // Walks the root view tree once and returns an 18-entry array in slot order; each cast
        // below depends on the layout holding that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.footRec = (android.support.v7.widget.RecyclerView) bindings[17];
        this.goldNum = (android.widget.TextView) bindings[6];
        this.goldRec = (android.support.v7.widget.RecyclerView) bindings[11];
        this.huaFei = (android.widget.RelativeLayout) bindings[12];
        this.img = (android.widget.ImageView) bindings[4];
        this.include = (cn.velbelor.app.databinding.TopBarRedBinding) bindings[2];
        // Registers the top bar as a child, so its changes reach onChangeInclude and its bindings
        // run from executeBindings.
        setContainedBinding(this.include);
        this.layout = (android.widget.LinearLayout) bindings[8];
        this.layout2 = (android.widget.LinearLayout) bindings[14];
        this.line = (android.widget.ImageView) bindings[9];
        this.line2 = (android.widget.ImageView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reLayout1 = (android.widget.RelativeLayout) bindings[7];
        this.recLayout = (android.widget.RelativeLayout) bindings[10];
        this.recLayout1 = (android.widget.RelativeLayout) bindings[13];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.text1 = (android.widget.TextView) bindings[5];
        this.toRecord = (android.widget.LinearLayout) bindings[16];
        setRootTag(root);
        // Marks the flags dirty so the first pass sets mboundView1's listener state, even before a
        // controller exists.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, the full-rebind bit, rather than OR-ing it in. Because 0x4 &
     * 0x6 is nonzero, the next pass re-evaluates the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or if the top bar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 4 and returns false for any other id. A value that is not a
     * DayTaskCtrl throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewCtrl((cn.velbelor.app.activity.ViewCtrl.DayTaskCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable cn.velbelor.app.activity.ViewCtrl.DayTaskCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // ORs in 0x2, so a pending include bit such as 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public cn.velbelor.app.activity.ViewCtrl.DayTaskCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.velbelor.app.databinding.TopBarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(cn.velbelor.app.databinding.TopBarRedBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the include as a whole changed, so it sets bit 0x1; any other field
            // id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs mid-pass sets fresh bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // viewCtrl
        cn.velbelor.app.activity.ViewCtrl.DayTaskCtrl viewCtrl = mViewCtrl;
        // viewCtrl.toMyPacket(view)
        OnClickListenerImpl viewCtrlToMyPacketAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers the controller bit 0x2 and the full-rebind bit 0x4. After only an
        // include change the flags are 0x1, 0x1 & 0x6 is 0, and the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // One listener object is created lazily and reused; later passes only swap the
                // controller it forwards to.
                if (mViewCtrlToMyPacketAndroidViewViewOnClickListener == null) {
                    mViewCtrlToMyPacketAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null controller. With a null
                // controller this line is skipped, the local stays null, and the handler is
                // removed.
                viewCtrlToMyPacketAndroidViewViewOnClickListener = mViewCtrlToMyPacketAndroidViewViewOnClickListener.setValue( viewCtrl );
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(viewCtrlToMyPacketAndroidViewViewOnClickListener);
        }
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDayTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_day_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_day_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDayTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDayTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag, or none, throws RuntimeException
        // before a binding is built.
        if (!"layout/activity_day_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDayTaskBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.DayTaskCtrl value;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener
         * to clear the handler.
         */
        public OnClickListenerImpl setValue(cn.velbelor.app.activity.ViewCtrl.DayTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMyPacket(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
