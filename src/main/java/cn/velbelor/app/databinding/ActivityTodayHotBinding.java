/*
 * Connects activity_today_hot to a TodayHotCtrl. The title text follows the controller's
 * observable title, and the back image uses one generated click callback that looks up the current
 * controller at click time. setCtrl and title changes set bits in mDirtyFlags, and executeBindings
 * uses those bits to choose which views to update. The toolbar, tab layout and view pager are only
 * exposed as fields.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.TodayHotCtrl;

/**
 * Binding for activity_today_hot with the variable ctrl (id 2): tv_title follows ctrl.title and
 * iv_back calls ctrl.back.
 */
public class ActivityTodayHotBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 5 come after the root at 0, the back image at 1 and the title at 2.
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout toolBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    private TodayHotCtrl mCtrl;
    @Nullable
    private final View.OnClickListener mCallback1;
    // 0x1 ctrl.title, 0x2 ctrl, 0x4 全部
    private long mDirtyFlags = -1L;

    public ActivityTodayHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, which ctrl.title uses as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.toolBar = (RelativeLayout) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // Callback id 1 is passed back as sourceId to _internalCallbackOnClick. The callback is
        // created before invalidateAll so that it exists for the first pass.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that wires the back listener, so the first pass relies on this
            // full refresh.
            mDirtyFlags = 0x4L;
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
        // 2 is the ctrl variable id; any other id returns false.
        if (2 == variableId) {
            setCtrl((TodayHotCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable TodayHotCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // Bit 0x2 falls in the 0x7 mask but not in 0x4, so the title is re-read while the back
            // listener is left unchanged; that listener reads mCtrl at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TodayHotCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title observable, and returning true asks the base class for a rebind.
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
        TodayHotCtrl ctrl = mCtrl;
        ObservableField<String> ctrlTitle = null;
        String ctrlTitleGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (ctrl != null) {
                ctrlTitle = ctrl.title;
            }
            // Moves the slot 0 observer to the current title field. With a null ctrl the slot is
            // cleared and the title is set to null.
            updateRegistration(0, ctrlTitle);
            if (ctrlTitle != null) {
                ctrlTitleGet = ctrlTitle.get();
            }
            TextViewBindingAdapter.setText(this.tvTitle, ctrlTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same callback object serves every controller, so it is attached only on a full
            // refresh.
            this.ivBack.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TodayHotCtrl ctrl = mCtrl;
        // A click while no controller is set does nothing. sourceId is not checked because this is
        // the only callback.
        if (ctrl != null) {
            ctrl.back(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityTodayHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_today_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTodayHotBinding(bindingComponent, view);
    }
}
