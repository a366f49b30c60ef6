/*
 * Binds the feedback screen's views to a FeedBackCtrl: the counter text follows the observable
 * ctrl.textNum, and a click on the link view is forwarded to ctrl.toMyFeedBack. Each setter or
 * field change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and refreshes only the parts whose mask matches. The
 * top_bar_black include is a child binding: invalidation, pending checks, the lifecycle owner and
 * each rebind pass are passed on to it.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.FeedBackCtrl;

/**
 * Binding for activity_feedback: top_bar_black include, the message, its counter (ctrl.textNum),
 * the picture grid, submit and the "my feedback" link (ctrl::toMyFeedBack). Variable ctrl (id 2).
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 root, 1 counter, 2 link (binding_N), 3 include, 4-6 views with ids
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under root view 0, inflates top_bar_black, and has its binding object
        // placed in slot 3 by mapBindings.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{3}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_edt, 4);
        sViewsWithIds.put(R.id.picture_grid, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final EditText messageEdt;
    @NonNull
    public final GridView pictureGrid;
    @NonNull
    public final TextView submit;
    /** Dirty bits: 0x1 ctrl.textNum, 0x2 the include, 0x4 ctrl replaced, 0x8 everything. */
    private long mDirtyFlags = -1L;
    @Nullable
    private FeedBackCtrl mCtrl;
    private OnClickListenerImpl mCtrlToMyFeedBack;

    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding can watch: slot 0 for ctrl.textNum,
        // and slot 1, which onFieldChange maps to bit 0x2.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding) bindings[3];
        // Registers the include as a child so its bindings run in step with this one.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.messageEdt = (EditText) bindings[4];
        this.pictureGrid = (GridView) bindings[5];
        this.submit = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone stands for a full refresh because both masks in executeBindings
            // contain it.
            mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setCtrl((FeedBackCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable FeedBackCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new ctrl refreshes the counter and the click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public FeedBackCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only reports with fieldId 0 from slot 0 or 1 are acted on. Returning false for anything
        // else means no rebind follows.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 (ctrl.textNum) sets 0x1 and slot 1 sets 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBackCtrl ctrl = mCtrl;
        // 0xd is 0x1|0x4|0x8. Example: a textNum change sets only 0x1, so 0x1 & 0xd is nonzero and
        // the counter is re-read, while 0x1 & 0xc is zero and the listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> ctrlTextNum = ctrl != null ? ctrl.textNum : null;
            // Re-registering slot 0 moves the watch to the current ctrl's field, or drops it when
            // ctrl is null, so a former ctrl's field no longer triggers rebinds.
            updateRegistration(0, ctrlTextNum);
            TextViewBindingAdapter.setText(this.mboundView1, ctrlTextNum != null ? ctrlTextNum.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            OnClickListenerImpl toMyFeedBack = null;
            if (ctrl != null) {
                // One listener object is created on first need and then reused; setValue points it
                // at the current ctrl.
                toMyFeedBack = (mCtrlToMyFeedBack == null ? (mCtrlToMyFeedBack = new OnClickListenerImpl()) : mCtrlToMyFeedBack).setValue(ctrl);
            }
            // toMyFeedBack stays null when ctrl is null, which removes any earlier listener from
            // the view.
            this.mboundView2.setOnClickListener(toMyFeedBack);
        }
        // The include's pending bindings run after this layout's own.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeedBackCtrl value;

        public OnClickListenerImpl setValue(FeedBackCtrl value) {
            this.value = value;
            // Returning null for a null ctrl lets the caller attach no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.toMyFeedBack(view);
        }
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is refused with an exception.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
