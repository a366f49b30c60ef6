/*
 * Binds the withdraw screen layout. It keeps the money text in step with the controller's
 * observable balance and sends clicks on btn to the controller's withdraw method. Setting ctrl, a
 * balance change reported through onFieldChange, or invalidateAll each sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. The click listener object is created once and re-pointed at
 * each new ctrl, and the included top bar is invalidated, bound and given the lifecycle owner
 * along with this binding.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.WEChatWirthdrawCtrl;

/**
 * Binding for activity_wechat_wirthdraw (微信提现), variable ctrl (id 2). money follows
 * ctrl.balance; btn calls ctrl.withdraw.
 */
public class ActivityWechatWirthdrawBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 root, 1-2 bound views, 3 the top bar include, 4-6 views with ids
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include hangs under the root, slot 0, and its binding fills slot 3.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{3}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_rec, 4);
        sViewsWithIds.put(R.id.text4, 5);
        sViewsWithIds.put(R.id.img, 6);
    }

    @NonNull
    public final TextView money;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TopBarBlackBinding include;
    @NonNull
    public final RecyclerView amountRec;
    @NonNull
    public final TextView text4;
    @NonNull
    public final ImageView img;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created the first time executeBindings needs it, then reused for every later ctrl.
     */
    private OnClickListenerImpl mCtrlWithdrawListener;
    /** Dirty bits: 0x1 ctrl.balance, 0x2 the include, 0x4 ctrl replaced, 0x8 everything. */
    private long mDirtyFlags = -1L;
    @Nullable
    private WEChatWirthdrawCtrl mCtrl;

    public ActivityWechatWirthdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // two observed slots: 0 ctrl.balance, 1 the include
        super(bindingComponent, root, 2);
        // Seven slots, laid out as the static block describes.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[1];
        this.money.setTag(null);
        this.btn = (TextView) bindings[2];
        this.btn.setTag(null);
        this.include = (TopBarBlackBinding) bindings[3];
        setContainedBinding(this.include);
        this.amountRec = (RecyclerView) bindings[4];
        this.text4 = (TextView) bindings[5];
        this.img = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 on its own makes both masks in executeBindings match, so every view is rebound.
            mDirtyFlags = 0x8L;
        }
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
        // Pending work in the top bar counts as pending here too.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setCtrl((WEChatWirthdrawCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable WEChatWirthdrawCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x4 matches both 0xd and 0xc, so a new ctrl refreshes the money text and also
            // re-points the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings; the bits set above decide what it updates.
        super.requestRebind();
    }

    @Nullable
    public WEChatWirthdrawCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (field id 0) on slots 0 and 1 are accepted; anything else is
        // reported as not handled.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. For example, a new balance value gives
            // 1L << 0 = 0x1, which matches 0xd but not 0xc, so only the text is refreshed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WEChatWirthdrawCtrl ctrl = mCtrl;
        // 0xd: balance changed, ctrl replaced or everything
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> ctrlBalance = ctrl == null ? null : ctrl.balance;
            // Moves the slot 0 listener onto the current balance field and drops the one on any
            // earlier field; with no ctrl the slot is left unregistered.
            updateRegistration(0, ctrlBalance);
            // With no ctrl, or no balance field, the text is set to null.
            TextViewBindingAdapter.setText(this.money, ctrlBalance == null ? null : ctrlBalance.get());
        }
        // 0xc: the listener depends on ctrl only
        if ((dirtyFlags & 0xcL) != 0) {
            // With no ctrl the button gets no listener; otherwise the single listener is created
            // if needed and pointed at the current ctrl.
            this.btn.setOnClickListener(ctrl == null ? null
                    : (mCtrlWithdrawListener == null ? (mCtrlWithdrawListener = new OnClickListenerImpl())
                    : mCtrlWithdrawListener).setValue(ctrl));
        }
        // Lets the top bar run its own pending bindings in the same pass.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityWechatWirthdrawBinding>inflate(inflater, R.layout.activity_wechat_wirthdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWechatWirthdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wechat_wirthdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechatWirthdrawBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The ctrl whose withdraw method a click calls; each setValue replaces it.
         */
        private WEChatWirthdrawCtrl value;

        public OnClickListenerImpl setValue(WEChatWirthdrawCtrl value) {
            this.value = value;
            // Returning this lets the result go straight into setOnClickListener; a null ctrl
            // yields null, which leaves the view with no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view through to the ctrl.
            this.value.withdraw(view);
        }
    }
}
