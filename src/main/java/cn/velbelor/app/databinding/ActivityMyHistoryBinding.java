/*
 * Binds activity_my_history to a MyHistoryCtrl. The text of tvEdit follows the observable
 * ctrl.editText, and six clickable views route their clicks to the ctrl through one numbered
 * callback method. The constructor maps the views, creates six OnClickListener objects whose
 * sourceIds 1-6 match the switch in _internalCallbackOnClick, and marks everything dirty. setCtrl
 * and onFieldChange set bits in mDirtyFlags. executeBindings clears them, refreshes tvEdit when
 * any bit is set, and attaches the listeners only on a full invalidation. Because clicks read
 * mCtrl at the moment they happen, replacing the ctrl needs no new listeners.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyHistoryCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_history with the variable ctrl (id 2): tv_edit follows ctrl.editText;
 * the six clickable views (slots 1-6) call back, toHistory, toCollect, edit, clear and delete.
 */
public class ActivityMyHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Id-only views take slots 7-12, after the root at slot 0 and the six bound views at slots
        // 1-6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_layout, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.history_rec, 9);
        sViewsWithIds.put(R.id.no_data_layout, 10);
        sViewsWithIds.put(R.id.delete_layout, 11);
        sViewsWithIds.put(R.id.collect_container, 12);
    }
    @NonNull
    public final FrameLayout collectContainer;
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final RelativeLayout historyLayout;
    @NonNull
    public final RecyclerView historyRec;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvHistory;
    @Nullable
    private MyHistoryCtrl mCtrl;
    // 下标 = sourceId - 1
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[6];
    // 0x1 ctrl.editText, 0x2 ctrl, 0x4 全部
    private long mDirtyFlags = -1L;

    public ActivityMyHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot (0) is reserved, and ctrl.editText is registered there.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.collectContainer = (FrameLayout) bindings[12];
        this.deleteLayout = (LinearLayout) bindings[11];
        this.historyLayout = (RelativeLayout) bindings[7];
        this.historyRec = (RecyclerView) bindings[9];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.noDataLayout = (TextView) bindings[10];
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.tvHistory = (TextView) bindings[2];
        this.tvCollect = (TextView) bindings[3];
        this.tvEdit = (TextView) bindings[4];
        this.tvClear = (TextView) bindings[5];
        this.tvDelete = (TextView) bindings[6];
        // Slots 0-6 hold the root and the six clickable views; their lookup tags are cleared,
        // while slots 7-12 were found by id.
        for (int i = 0; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Listener i carries sourceId i+1. For example, mCallbacks[3] has sourceId 4, which the
        // switch maps to ctrl.edit.
        for (int i = 0; i < mCallbacks.length; i++) {
            mCallbacks[i] = new OnClickListener(this, i + 1);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It passes the 0x7 text check and is the only bit that
            // attaches the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes here, so only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setCtrl((MyHistoryCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable MyHistoryCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x2 refreshes tvEdit from the new ctrl; the listeners need no update because each
            // click reads mCtrl when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MyHistoryCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the editText field, is the only observed one, and fieldId 0 is a whole-value
        // change.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyHistoryCtrl ctrl = mCtrl;
        ObservableField<String> ctrlEditText = null;
        String ctrlEditTextGet = null;
        // Any of the three bits triggers the text refresh. For example, an editText change alone
        // (0x1) rewrites tvEdit but does not reach the listener block.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ctrl != null) {
                ctrlEditText = ctrl.editText;
            }
            // Registering null drops observation of the old field when ctrl is null.
            updateRegistration(0, ctrlEditText);
            if (ctrlEditText != null) {
                ctrlEditTextGet = ctrlEditText.get();
            }
            TextViewBindingAdapter.setText(this.tvEdit, ctrlEditTextGet);
        }
        // The listeners do not depend on ctrl, so they are set only on a full rebind, such as the
        // first one after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallbacks[0]);
            this.tvHistory.setOnClickListener(mCallbacks[1]);
            this.tvCollect.setOnClickListener(mCallbacks[2]);
            // tvEdit both shows the editText value and calls ctrl.edit when clicked.
            this.tvEdit.setOnClickListener(mCallbacks[3]);
            this.tvClear.setOnClickListener(mCallbacks[4]);
            this.tvDelete.setOnClickListener(mCallbacks[5]);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Clicks made while no ctrl is set are dropped.
        MyHistoryCtrl ctrl = mCtrl;
        if (ctrl == null) {
            return;
        }
        // sourceId is the number given to each listener in the constructor; any other value does
        // nothing.
        switch (sourceId) {
            case 1:
                ctrl.back(callbackArg_0);
                break;
            case 2:
                ctrl.toHistory(callbackArg_0);
                break;
            case 3:
                ctrl.toCollect(callbackArg_0);
                break;
            case 4:
                ctrl.edit(callbackArg_0);
                break;
            case 5:
                ctrl.clear(callbackArg_0);
                break;
            case 6:
                ctrl.delete(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static ActivityMyHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other view is rejected with an
        // exception.
        if (!"layout/activity_my_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyHistoryBinding(bindingComponent, view);
    }
}
