/*
 * Binds the money-account screen's views to an AccountCtrl. balance and total show the observable
 * fields ctrl.balance and ctrl.total, and a click on toWithdraw is forwarded to ctrl.toWithdraw
 * through one reusable listener. Each watched slot owns one dirty bit set by onFieldChange; a new
 * ctrl sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits under the
 * lock, then refreshes only the views whose mask matches. The top_bar_black include follows this
 * binding's invalidation, pending state, lifecycle owner and every rebind pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.AccountCtrl;

/**
 * Binding for activity_money_account (赚钱账户), variable ctrl (id 2). balance / total follow
 * ctrl.balance / ctrl.total; toWithdraw calls ctrl.toWithdraw.
 */
public class ActivityMoneyAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 root, 1-3 bound views, 4 the top bar include, 5 the list
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 4 holds the include's binding object, inflated under root view 0.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{4}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_rec, 5);
    }

    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView toWithdraw;
    @NonNull
    public final TopBarBlackBinding include;
    @NonNull
    public final RecyclerView accountRec;
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mCtrlToWithdrawListener;
    /** Dirty bits: 0x1 ctrl.balance, 0x2 ctrl.total, 0x4 the include, 0x8 ctrl replaced, 0x10 everything. */
    private long mDirtyFlags = -1L;
    @Nullable
    private AccountCtrl mCtrl;

    public ActivityMoneyAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // observed slots: 0 ctrl.balance, 1 ctrl.total, 2 the include
        super(bindingComponent, root, 3);
        // Six slots: the root, the three bound text views from their tags, the include, and
        // accountRec by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.balance = (TextView) bindings[1];
        this.balance.setTag(null);
        this.total = (TextView) bindings[2];
        this.total.setTag(null);
        this.toWithdraw = (TextView) bindings[3];
        this.toWithdraw.setTag(null);
        this.include = (TopBarBlackBinding) bindings[4];
        setContainedBinding(this.include);
        this.accountRec = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks, so this single bit refreshes balance, total and the
            // listener.
            mDirtyFlags = 0x10L;
        }
        // The include keeps separate flags and is invalidated on its own.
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
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setCtrl((AccountCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable AccountCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x8 is also in every mask, so a new ctrl, or null, refreshes all three bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AccountCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId must be 0 and the slot 0 to 2; any other report returns false and causes no
        // rebind.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Shifting by the slot number gives that slot's bit: 0 gives 0x1 (balance), 1 gives
            // 0x2 (total), 2 gives 0x4 (include).
            mDirtyFlags |= 1L << localFieldId;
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
        AccountCtrl ctrl = mCtrl;
        // 0x19 is 0x10|0x8|0x1. Example: ctrl.total.set(...) sets only 0x2. Then 0x2 & 0x19 is 0,
        // so balance is skipped; 0x2 & 0x1a is 0x2, so total is re-read; and 0x2 & 0x18 is 0, so
        // the listener is left as is.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> ctrlBalance = ctrl == null ? null : ctrl.balance;
            // Registration moves slot 0 to the current ctrl's balance field and drops the previous
            // one, so only the bound ctrl can trigger updates.
            updateRegistration(0, ctrlBalance);
            TextViewBindingAdapter.setText(this.balance, ctrlBalance == null ? null : ctrlBalance.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> ctrlTotal = ctrl == null ? null : ctrl.total;
            updateRegistration(1, ctrlTotal);
            TextViewBindingAdapter.setText(this.total, ctrlTotal == null ? null : ctrlTotal.get());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null ctrl sets a null listener, which removes the click. Otherwise the listener,
            // created on first use, is pointed at ctrl and reused.
            this.toWithdraw.setOnClickListener(ctrl == null ? null
                    : (mCtrlToWithdrawListener == null ? (mCtrlToWithdrawListener = new OnClickListenerImpl())
                    : mCtrlToWithdrawListener).setValue(ctrl));
        }
        // The include's pass runs after this layout's views are updated.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityMoneyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityMoneyAccountBinding>inflate(inflater, R.layout.activity_money_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is refused with an exception.
        if (!"layout/activity_money_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoneyAccountBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private AccountCtrl value;

        public OnClickListenerImpl setValue(AccountCtrl value) {
            this.value = value;
            // A null ctrl yields null, so the caller attaches no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.toWithdraw(view);
        }
    }
}
