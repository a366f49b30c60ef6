/*
 * Binds the my-red-package screen and toggles between its list and a second panel from a
 * controller's isShow field. The controller arrives through setCtrl or setVariable id 2, which
 * sets flag 0x4 and asks for a rebind. executeBindings then reads ctrl.isShow and registers it in
 * observer slot 0, so later changes to it set flag 0x1. It then gives lifeRec and the
 * RelativeLayout at slot 1 opposite visibilities. Changes in the included top bar, observer slot
 * 1, set flag 0x2, which only reruns the top bar's bindings.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;

public class ActivityMyRedPackageBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The top_bar_black include goes into slot 3, because slots 1 and 2 are taken by the two
        // views that carry expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {3},
            new int[] {R.layout.top_bar_black});
        // Views with ids get slots 4 to 9. lifeRec and the inner RelativeLayout have no entry
        // here; mapBindings reaches them at slots 2 and 1 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text1;
    @Nullable
    public final cn.velbelor.app.databinding.TopBarBlackBinding title;
    /**
     * Controller whose isShow field drives both visibilities; it may be null, which binds the same
     * as isShow false.
     */
    @Nullable
    private cn.velbelor.app.activity.ViewCtrl.MyRedPackageCtrl mCtrl;

    public ActivityMyRedPackageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: local field id 0 for ctrl.isShow and id 1 for the top bar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (android.widget.TextView) bindings[9];
        this.img = (android.widget.ImageView) bindings[6];
        this.layout1 = (android.widget.RelativeLayout) bindings[5];
        this.lifeRec = (RecyclerView) bindings[2];
        // lifeRec and the slot-1 layout were found by their binding tags, which are cleared once
        // mapped.
        this.lifeRec.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.text = (android.widget.TextView) bindings[7];
        this.text1 = (android.widget.TextView) bindings[8];
        this.title = (cn.velbelor.app.databinding.TopBarBlackBinding) bindings[3];
        // Routes the top bar's rebind requests through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside the 0xd mask, so the first pass sets
                // both visibilities even before any controller is set.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "ctrl" variable
        if (2 == variableId) {
            setCtrl((cn.velbelor.app.activity.ViewCtrl.MyRedPackageCtrl) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets 0x4, notifies property id 2 to any callbacks on this binding, and schedules a rebind. A
     * null controller is allowed.
     */
    public void setCtrl(@Nullable cn.velbelor.app.activity.ViewCtrl.MyRedPackageCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public cn.velbelor.app.activity.ViewCtrl.MyRedPackageCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the isShow field registered in executeBindings, case 1 is the top bar.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((cn.velbelor.app.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when the isShow field reports a change; 0x1 is inside the 0xd mask, so both
     * visibilities are recomputed.
     */
    private boolean onChangeCtrlIsShow(android.databinding.ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        // field id 0 means "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is outside the 0xd mask, so a top bar change only reruns
     * executeBindingsOn(title) and leaves the visibilities alone.
     */
    private boolean onChangeTitle(cn.velbelor.app.databinding.TopBarBlackBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ctrlIsShowAndroidDatabindingsafeUnbox = false;
        java.lang.Boolean ctrlIsShowGet = null;
        // Reads the controller once into a local, so the whole pass uses one value even if setCtrl
        // runs meanwhile.
        cn.velbelor.app.activity.ViewCtrl.MyRedPackageCtrl ctrl = mCtrl;
        ObservableField<Boolean> ctrlIsShow = null;
        int ctrlIsShowMboundView1ViewVISIBLEViewGONE = 0;
        int ctrlIsShowLifeRecViewGONEViewVISIBLE = 0;

        // 0xd combines 0x1, 0x4 and 0x8: an isShow change, a new controller or a full refresh. For
        // example, setCtrl alone leaves 0x4, and 0x4 & 0xd = 0x4, so this block runs; a top bar
        // change leaves 0x2, and 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (ctrl != null) {
                    ctrlIsShow = ctrl.isShow;
                }
                // Registers the current isShow field in slot 0, replacing any earlier one; with
                // null it drops the registration. This way only the current controller's field
                // triggers onChangeCtrlIsShow.
                updateRegistration(0, ctrlIsShow);

                if (ctrlIsShow != null) {
                    ctrlIsShowGet = ctrlIsShow.get();
                }
                // safeUnbox turns a null Boolean into false, whether it came from a null
                // controller, a null isShow or an unset field.
                ctrlIsShowAndroidDatabindingsafeUnbox = ViewDataBinding.safeUnbox(ctrlIsShowGet);
                // These bits only record the branch taken in the local copy; the checks below test
                // just 0x1, 0x4 and 0x8.
                if (ctrlIsShowAndroidDatabindingsafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // the no-data panel is shown only when isShow is true, the list only when it is not
                ctrlIsShowMboundView1ViewVISIBLEViewGONE = ((ctrlIsShowAndroidDatabindingsafeUnbox) ? (View.VISIBLE) : (View.GONE));
                // Example: isShow true gives lifeRec GONE and the panel VISIBLE; false or null
                // gives lifeRec VISIBLE and the panel GONE, so exactly one of the two is shown.
                ctrlIsShowLifeRecViewGONEViewVISIBLE = ((ctrlIsShowAndroidDatabindingsafeUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        // Uses the same mask, so the views are touched only when the values were just recomputed;
        // otherwise they keep what the last pass set.
        if ((dirtyFlags & 0xdL) != 0) {
            this.lifeRec.setVisibility(ctrlIsShowLifeRecViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(ctrlIsShowMboundView1ViewVISIBLEViewGONE);
        }
        // The top bar's pending bindings run last, after this layout's own views.
        executeBindingsOn(title);
    }

    @NonNull
    public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyRedPackageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_red_package, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_my_red_package, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyRedPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRedPackageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without exactly the tag layout/activity_my_red_package_0 throws
        // RuntimeException, including a null tag and a root already bound, since the constructor
        // clears that tag.
        if (!"layout/activity_my_red_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyRedPackageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.isShow
        flag 1 (0x2L): title
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
        flag 4 (0x10L): ctrl.isShow.get() is false
        flag 5 (0x20L): ctrl.isShow.get() is true
        flag 6 (0x40L): ctrl.isShow.get() is false
        flag 7 (0x80L): ctrl.isShow.get() is true
    flag mapping end*/
}
