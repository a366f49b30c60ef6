/*
 * Connects the activity_my_funs layout to a MyTeamCtrl. The constructor maps the inflated views
 * into fields, and bits in mDirtyFlags record what must be redrawn until executeBindings runs.
 * setCtrl and onFieldChange set those bits. executeBindings copies and clears them under the lock,
 * re-registers and reads the four observable fields into the four bound TextViews, rebinds the
 * teamOrder click listener when ctrl is replaced or everything is invalid, and then runs the
 * included top bar's bindings. A change to one of the four fields therefore redraws only its own
 * TextView.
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
import cn.velbelor.app.activity.ViewCtrl.MyTeamCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_funs (我的团队), variable ctrl (id 2): slots 1-4 show ctrl.total /
 * directNum / todayNum / income, teamOrder calls ctrl.toTeamOrder.
 */
public class ActivityMyFunsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 root, 1-5 bound views, 6 the top bar include, 7-9 views with ids
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, is the parent of the include; top_bar_black is placed in binding slot
        // 6, which the constructor casts to TopBarBlackBinding.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{6}, new int[]{R.layout.top_bar_black});
        // Each id maps to the slot mapBindings fills, so refreshLayout, teamRec and noData are
        // read from slots 7, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.team_rec, 8);
        sViewsWithIds.put(R.id.no_data, 9);
    }

    @NonNull
    public final TopBarBlackBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView[] mboundTexts = new TextView[4];
    @NonNull
    public final TextView teamOrder;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView teamRec;
    @NonNull
    public final TextView noData;
    /**
     * Created on the first bind with a non-null ctrl and reused afterwards; later binds only swap
     * its target ctrl.
     */
    private OnClickListenerImpl mCtrlToTeamOrderListener;
    /** Dirty bits: 0x1-0x8 the four fields, 0x10 the include, 0x20 ctrl replaced, 0x40 everything. */
    private long mDirtyFlags = -1L;
    @Nullable
    private MyTeamCtrl mCtrl;

    public ActivityMyFunsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // observed slots: 0-3 the ctrl fields, 4 the include
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this bound view.
        this.mboundView0.setTag(null);
        for (int i = 0; i < 4; i++) {
            mboundTexts[i] = (TextView) bindings[i + 1];
            mboundTexts[i].setTag(null);
        }
        this.teamOrder = (TextView) bindings[5];
        this.teamOrder.setTag(null);
        this.include = (TopBarBlackBinding) bindings[6];
        setContainedBinding(this.include);
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.teamRec = (RecyclerView) bindings[8];
        this.noData = (TextView) bindings[9];
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view, even before
        // setCtrl is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is one of the two bits every guarded block in executeBindings tests; the
            // include keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x40L;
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
        // Pending work in the include counts too, so anything waiting on this binding also waits
        // for the top bar.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setCtrl((MyTeamCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable MyTeamCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x20 forces all four texts and the click listener to be recomputed from the new
            // ctrl, even when it is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MyTeamCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a plain value change (fieldId 0) on slots 0-4 is handled, and slot i sets bit 1<<i.
        // For example, slot 2 (todayNum) sets 0x4, so only the third TextView is rewritten.
        if (fieldId != 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means changes that arrive during
            // the pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyTeamCtrl ctrl = mCtrl;
        // With no ctrl all four entries are null, so each text is cleared and observation of the
        // old fields is dropped.
        ObservableField<?>[] fields = ctrl == null ? new ObservableField<?>[4]
                : new ObservableField<?>[]{ctrl.total, ctrl.directNum, ctrl.todayNum, ctrl.income};
        for (int i = 0; i < 4; i++) {
            // 字段自己变了，或 ctrl 换了 / 全部重绑
            if ((dirtyFlags & (0x60L | (1L << i))) != 0) {
                // Re-registering moves slot i onto the field the current ctrl holds, so a replaced
                // ctrl no longer reports into this binding.
                updateRegistration(i, fields[i]);
                Object value = fields[i] == null ? null : fields[i].get();
                // Any field type is shown through toString; a null field or a null value clears
                // the text.
                TextViewBindingAdapter.setText(mboundTexts[i], value == null ? null : value.toString());
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null ctrl removes the click handler. Otherwise the shared listener is retargeted
            // to the current ctrl and set again.
            this.teamOrder.setOnClickListener(ctrl == null ? null
                    : (mCtrlToTeamOrderListener == null ? (mCtrlToTeamOrderListener = new OnClickListenerImpl())
                    : mCtrlToTeamOrderListener).setValue(ctrl));
        }
        // The include's bindings run last, after this binding's own views.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityMyFunsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, which produces this binding
        // class for the layout.
        return DataBindingUtil.<ActivityMyFunsBinding>inflate(inflater, R.layout.activity_my_funs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyFunsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other view is rejected with an
        // exception.
        if (!"layout/activity_my_funs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyFunsBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyTeamCtrl value;

        /**
         * Returns itself only when a target is set, so the result can go straight to
         * setOnClickListener and yields null for a null ctrl.
         */
        public OnClickListenerImpl setValue(MyTeamCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.toTeamOrder(view);
        }
    }
}
