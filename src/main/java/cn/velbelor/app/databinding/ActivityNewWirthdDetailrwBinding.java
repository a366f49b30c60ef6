/*
 * Binds activity_new_wirthd_detailrw to a NewWirhdrawCtrl. The money TextView shows ctrl.balance,
 * and the btn TextView calls ctrl.withdraw when clicked. The edit field, refresh layout, list and
 * empty view are only exposed as fields. Bits in mDirtyFlags decide what executeBindings
 * recomputes: a balance change rewrites only the text, and a new ctrl rewrites the text and the
 * listener. A full invalidation does both and also invalidates the included top bar, which keeps
 * its own flags and is checked through hasPendingBindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewWirhdrawCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_new_wirthd_detailrw (提现 + 提现明细), variable ctrl (id 2). money follows
 * ctrl.balance; btn calls ctrl.withdraw.
 */
public class ActivityNewWirthdDetailrwBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 root, 1-2 bound views, 3 the top bar include, 4-7 views with ids
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The top bar layout is included under the root into slot 3.
        sIncludes.setIncludes(0,
                new String[]{"top_bar_black"},
                new int[]{3},
                new int[]{R.layout.top_bar_black});
        // Views found by id fill slots 4-7, after the two bound views in slots 1-2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rec, 6);
        sViewsWithIds.put(R.id.no_data, 7);
    }

    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText edt;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView rec;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Reused across passes; only its target ctrl changes, so the click handler object stays the
     * same.
     */
    private OnClickListenerImpl mCtrlWithdrawAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 ctrl.balance, 0x2 the include, 0x4 ctrl replaced, 0x8 everything.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NewWirhdrawCtrl mCtrl;

    public ActivityNewWirthdDetailrwBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // two observed slots: 0 ctrl.balance, 1 the include
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[2];
        // Bound views have their lookup tags cleared; id-only views are left as mapped.
        this.btn.setTag(null);
        this.edt = (EditText) bindings[4];
        this.include = (TopBarBlackBinding) bindings[3];
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[1];
        this.money.setTag(null);
        this.noData = (TextView) bindings[7];
        this.rec = (RecyclerView) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        setRootTag(root);
        // Starting from the full-rebind bit lets the first pass clear money and the click handler
        // even before a ctrl is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies both masks in executeBindings, 0xd and 0xc.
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
        // Pending work in the top bar counts as pending for this binding.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setCtrl((NewWirhdrawCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable NewWirhdrawCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x4 passes both masks, so the balance is re-read from the new ctrl and the listener
            // is retargeted, or cleared for null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public NewWirhdrawCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) are handled. Slot 0 is ctrl.balance and slot 1 is
        // the include; any other slot returns false.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    // Bit 0x2 matches neither mask in executeBindings, so it rewrites none of this
                    // binding's own views.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewWirhdrawCtrl ctrl = mCtrl;
        ObservableField<String> ctrlBalance = null;
        String ctrlBalanceGet = null;
        View.OnClickListener ctrlWithdrawListener = null;

        // 0xd: balance changed, ctrl replaced or everything
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked case: a balance change sets 0x1, and 0x1 & 0xd is non-zero, so money is
            // rewritten.
            if (ctrl != null) {
                ctrlBalance = ctrl.balance;
            }
            // Re-registering slot 0 moves observation to the current ctrl's balance, or drops it
            // when ctrl is null.
            updateRegistration(0, ctrlBalance);
            if (ctrlBalance != null) {
                ctrlBalanceGet = ctrlBalance.get();
            }
            // A null ctrl or a null balance clears the text.
            TextViewBindingAdapter.setText(this.money, ctrlBalanceGet);
        }
        // 0xc: the listener depends on ctrl only
        if ((dirtyFlags & 0xcL) != 0) {
            // Worked case: a balance change alone sets 0x1, and 0x1 & 0xc is 0, so btn keeps its
            // current listener.
            if (ctrl != null) {
                ctrlWithdrawListener = ((mCtrlWithdrawAndroidViewViewOnClickListener == null)
                        ? (mCtrlWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mCtrlWithdrawAndroidViewViewOnClickListener).setValue(ctrl);
            }
            // With no ctrl the listener stays null, which removes any earlier click handler.
            this.btn.setOnClickListener(ctrlWithdrawListener);
        }
        // The include's bindings run after this binding's own views.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityNewWirthdDetailrwBinding>inflate(inflater, R.layout.activity_new_wirthd_detailrw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewWirthdDetailrwBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other view is rejected with an
        // exception.
        if (!"layout/activity_new_wirthd_detailrw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewWirthdDetailrwBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewWirhdrawCtrl value;

        public OnClickListenerImpl setValue(NewWirhdrawCtrl value) {
            this.value = value;
            // Returns null for a null target, so a cleared ctrl yields no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.withdraw(view);
        }
    }
}
