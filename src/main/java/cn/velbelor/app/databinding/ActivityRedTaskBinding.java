/*
 * Connects the activity_red_task layout to a RedTaskCtrl. The constructor maps the inflated views
 * into fields. setViewCtrl and changes to the controller's observable total set bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits so it updates only the views
 * that are affected. The total text is re-read whenever any bit is set, but the two click
 * listeners are rebuilt only when the controller itself changes or everything is invalidated.
 * inflate and bind are the two ways to create an instance.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.RedTaskCtrl;

/**
 * Binding for activity_red_task, variable viewCtrl (id 4): slot 1 shows viewCtrl.total, slots 2 and 3
 * call toMyPacket / toExchange.
 */
public class ActivityRedTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions come after the tagged ones. They take
        // indexes 4 to 6 in the bindings array, behind the root at 0 and the tagged text views at
        // 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.task_rec, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView taskRec;
    @Nullable
    private RedTaskCtrl mViewCtrl;
    private OnClickListenerImpl mViewCtrlToMyPacketAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlToExchangeAndroidViewViewOnClickListener;
    // 0x1 viewCtrl.total, 0x2 viewCtrl, 0x4 全部
    private long mDirtyFlags = -1L;

    public ActivityRedTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, reserves one observable slot, which viewCtrl.total uses as local
        // field id 0.
        super(bindingComponent, root, 1);
        // The array has seven entries: the tagged views fill 0 to 3 and the id lookups in
        // sViewsWithIds fill 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its binding tag cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[4];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.taskRec = (android.support.v7.widget.RecyclerView) bindings[6];
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x4 alone already selects both branches in
            // executeBindings: 0x4 & 0x7 and 0x4 & 0x6 are both non-zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the generated id of the viewCtrl variable; any other id is refused with false.
        if (4 == variableId) {
            setViewCtrl((RedTaskCtrl) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable RedTaskCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x2 falls inside both masks in executeBindings, so a new controller causes total
            // to be re-read and both listeners to be rewired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public RedTaskCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the total observable registered in executeBindings, and fieldId 0 means
        // the whole value changed. Returning true asks the base class to schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Only bit 0x1 is set, and 0x1 & 0x6 is zero, so a new total updates the text but
                // leaves the listeners alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedTaskCtrl viewCtrl = mViewCtrl;
        ObservableField<String> viewCtrlTotal = null;
        String viewCtrlTotalGet = null;
        OnClickListenerImpl toMyPacket = null;
        OnClickListenerImpl1 toExchange = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewCtrl != null) {
                viewCtrlTotal = viewCtrl.total;
            }
            // Moves slot 0 to the current total and drops the observer on a previous controller's
            // field. With a null controller the slot is cleared and the text is set to null.
            updateRegistration(0, viewCtrlTotal);
            if (viewCtrlTotal != null) {
                viewCtrlTotalGet = viewCtrlTotal.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewCtrlTotalGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewCtrl != null) {
                // One listener object per action is kept for the binding's lifetime, and only its
                // controller is swapped. setValue returns null for a null controller, so in that
                // case the views get no listener.
                toMyPacket = (mViewCtrlToMyPacketAndroidViewViewOnClickListener == null
                        ? (mViewCtrlToMyPacketAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mViewCtrlToMyPacketAndroidViewViewOnClickListener).setValue(viewCtrl);
                toExchange = (mViewCtrlToExchangeAndroidViewViewOnClickListener == null
                        ? (mViewCtrlToExchangeAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                        : mViewCtrlToExchangeAndroidViewViewOnClickListener).setValue(viewCtrl);
            }
            // These calls run even when viewCtrl is null, so both listeners are removed rather
            // than left pointing at the old controller.
            this.mboundView2.setOnClickListener(toMyPacket);
            this.mboundView3.setOnClickListener(toExchange);
        }
    }

    @NonNull
    public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityRedTaskBinding>inflate(inflater, R.layout.activity_red_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_red_task carries this tag. A view with any other tag is rejected,
        // and the exception message shows the tag it actually has.
        if (!"layout/activity_red_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedTaskBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the second text view to toMyPacket of the controller most recently passed
     * to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RedTaskCtrl value;

        public OnClickListenerImpl setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.toMyPacket(arg0);
        }
    }

    /**
     * Works like OnClickListenerImpl but calls toExchange, and is attached to the third text view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RedTaskCtrl value;

        public OnClickListenerImpl1 setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.toExchange(arg0);
        }
    }
}
