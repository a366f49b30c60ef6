/*
 * Binds the invite steps layout: it keeps the root and the button TextView, and on each rebind it
 * points the button's click at the NewInviteCtrl held in viewCtrl. setViewCtrl stores the
 * controller, sets dirty bit 0x1 and schedules a rebind. executeBindings takes and clears the bits
 * under the lock, then installs, retargets or removes one reusable click listener.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl;

/**
 * Binding for invite_steps_item (included by activity_new_invite as "item"): the steps and the
 * "go invite" button, whose click goes to viewCtrl::toPop. Variable viewCtrl (id 4).
 */
public class InviteStepsItemBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private NewInviteCtrl mViewCtrl;
    private OnClickListenerImpl mViewCtrlToPop;
    /** Dirty bits: 0x1 viewCtrl replaced, 0x2 everything. */
    private long mDirtyFlags = -1L;

    public InviteStepsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the button. No id map is passed, so both views are found
        // by their binding tags, which the setTag(null) calls then clear.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, and 0x2 alone still passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and stores nothing; a value of the wrong type fails the cast.
        if (4 == variableId) {
            setViewCtrl((NewInviteCtrl) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable NewInviteCtrl ViewCtrl) {
        // Written before the lock is taken, so executeBindings, which reads the field after taking
        // the same lock, sees the new controller.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NewInviteCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewInviteCtrl viewCtrl = mViewCtrl;
        // 0x3 means either bit is set. Example: setViewCtrl(a) leaves 0x1, and 0x1 & 0x3 is
        // non-zero, so the listener is aimed at a. With both bits clear the listener is left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl toPop = null;
            if (viewCtrl != null) {
                // The listener is built once and kept in mViewCtrlToPop; later passes only swap
                // its target through setValue.
                toPop = (mViewCtrlToPop == null ? (mViewCtrlToPop = new OnClickListenerImpl()) : mViewCtrlToPop).setValue(viewCtrl);
            }
            // A null controller leaves toPop null, so any earlier click listener on the button is
            // removed.
            this.mboundView1.setOnClickListener(toPop);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewInviteCtrl value;

        public OnClickListenerImpl setValue(NewInviteCtrl value) {
            this.value = value;
            // Returns null for a null target, so a caller that passes the result to
            // setOnClickListener clears the listener instead of installing one whose onClick would
            // dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.toPop(view);
        }
    }

    @NonNull
    public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<InviteStepsItemBinding>inflate(inflater, R.layout.invite_steps_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteStepsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/invite_steps_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteStepsItemBinding(bindingComponent, view);
    }
}
