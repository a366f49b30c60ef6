/*
 * Binds the activity_permission layout to a PermissionCtr controller. It finds the layout's views
 * once, keeps them in fields, and puts click listeners on six row layouts that pass each tap to a
 * controller method. Setting the controller or invalidating sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits under the lock, then sets or clears
 * the listeners. The top bar is an included layout with its own binding, which is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.PermissionCtr;

public class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView cameraStatus;

    @NonNull
    public final TextView cunChuStatus;

    @NonNull
    public final TextView devicesStatus;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView iv6;
    /**
     * Cached listeners, created lazily in executeBindings and reused on every later rebind. Each
     * holds the current controller.
     */
    private OnClickListenerImpl3 mCtrlReqPicAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlReqNoticeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlReqMicAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlReqCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlReqDevicesAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the controller changed and bit 0x2 means a full invalidation. The field starts
     * with every bit set, but the constructor's invalidateAll call overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView micStatus;
    @NonNull
    public final TextView noticeStatus;
    @NonNull
    public final TextView picStatus;
    @NonNull
    public final RelativeLayout rlCamera;
    @NonNull
    public final RelativeLayout rlCunChu;
    @NonNull
    public final RelativeLayout rlDevices;
    @NonNull
    public final RelativeLayout rlMic;
    @NonNull
    public final RelativeLayout rlNotice;
    @NonNull
    public final RelativeLayout rlPic;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @Nullable
    private PermissionCtr mCtrl;
    /**
     * Filled from slot 7 by the constructor. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all call it directly.
     */
    @Nullable
    private final TopBarBlackBinding mboundView0;

    /**
     * 26 is the number of view slots: the root at 0, the six rows at 1 to 6, the include at 7, and
     * 8 to 25 from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places the top_bar_black include, found under the root (index 0), into slot 7 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[]{"top_bar_black"},
                        new int[]{7},
                        new int[]{R.layout.top_bar_black});
        // Maps each view id to its slot in the bindings array, so mapBindings can place views that
        // carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.camera_status, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.pic_status, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.mic_status, 15);
        sViewsWithIds.put(R.id.iv3, 16);
        sViewsWithIds.put(R.id.tv4, 17);
        sViewsWithIds.put(R.id.notice_status, 18);
        sViewsWithIds.put(R.id.iv4, 19);
        sViewsWithIds.put(R.id.tv5, 20);
        sViewsWithIds.put(R.id.cunChu_status, 21);
        sViewsWithIds.put(R.id.iv5, 22);
        sViewsWithIds.put(R.id.tv6, 23);
        sViewsWithIds.put(R.id.devices_status, 24);
        sViewsWithIds.put(R.id.iv6, 25);
    }

    public ActivityPermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and returns an array indexed by slot. Every cast below
        // depends on these slot numbers matching sIncludes and sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.cameraStatus = (TextView) bindings[9];
        this.cunChuStatus = (TextView) bindings[21];
        this.devicesStatus = (TextView) bindings[24];
        this.iv1 = (ImageView) bindings[10];
        this.iv2 = (ImageView) bindings[13];
        this.iv3 = (ImageView) bindings[16];
        this.iv4 = (ImageView) bindings[19];
        this.iv5 = (ImageView) bindings[22];
        this.iv6 = (ImageView) bindings[25];
        this.mboundView0 = (TopBarBlackBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that was used to locate this view. The root and each of the six
        // rows get the same treatment.
        this.mboundView01.setTag(null);
        this.micStatus = (TextView) bindings[15];
        this.noticeStatus = (TextView) bindings[18];
        this.picStatus = (TextView) bindings[12];
        this.rlCamera = (RelativeLayout) bindings[1];
        this.rlCamera.setTag(null);
        this.rlCunChu = (RelativeLayout) bindings[5];
        this.rlCunChu.setTag(null);
        this.rlDevices = (RelativeLayout) bindings[6];
        this.rlDevices.setTag(null);
        this.rlMic = (RelativeLayout) bindings[3];
        this.rlMic.setTag(null);
        this.rlNotice = (RelativeLayout) bindings[4];
        this.rlNotice.setTag(null);
        this.rlPic = (RelativeLayout) bindings[2];
        this.rlPic.setTag(null);
        this.tv1 = (TextView) bindings[8];
        this.tv2 = (TextView) bindings[11];
        this.tv3 = (TextView) bindings[14];
        this.tv4 = (TextView) bindings[17];
        this.tv5 = (TextView) bindings[20];
        this.tv6 = (TextView) bindings[23];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Forces the first executeBindings to do a full pass, even when no controller has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed. 0x2 still falls inside
                // the 0x3 mask, so executeBindings reapplies all listeners.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both refresh on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding or the included one still has unprocessed
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. Any other id returns false and changes nothing. A
        // value of another type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setCtrl((PermissionCtr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable PermissionCtr Ctrl) {
        // The field is written outside the lock. executeBindings copies it into a local after
        // clearing the flags.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding. requestRebind only schedules executeBindings; it
        // does not run it immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PermissionCtr getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. Changes that arrive during the pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionCtr ctrl = mCtrl;
        OnClickListenerImpl ctrlReqMicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlReqNoticeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlReqCameraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlReqPicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlReqDevicesAndroidViewViewOnClickListener = null;

        // Example: after setCtrl(c), the flags are 0x1 and 0x1 & 0x3 is nonzero, so each cached
        // listener receives c through setValue and is returned. When ctrl is null, all five locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ctrl != null) {
                    // read ctrl::reqMic
                    if (this.mCtrlReqMicAndroidViewViewOnClickListener == null) {
                        this.mCtrlReqMicAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    ctrlReqMicAndroidViewViewOnClickListener = this.mCtrlReqMicAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::reqNotice
                    if (this.mCtrlReqNoticeAndroidViewViewOnClickListener == null) {
                        this.mCtrlReqNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    ctrlReqNoticeAndroidViewViewOnClickListener = this.mCtrlReqNoticeAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::reqCamera
                    if (this.mCtrlReqCameraAndroidViewViewOnClickListener == null) {
                        this.mCtrlReqCameraAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    ctrlReqCameraAndroidViewViewOnClickListener = this.mCtrlReqCameraAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::reqPic
                    if (this.mCtrlReqPicAndroidViewViewOnClickListener == null) {
                        this.mCtrlReqPicAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    ctrlReqPicAndroidViewViewOnClickListener = this.mCtrlReqPicAndroidViewViewOnClickListener.setValue(ctrl);
                    // read ctrl::reqDevices
                    if (this.mCtrlReqDevicesAndroidViewViewOnClickListener == null) {
                        this.mCtrlReqDevicesAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    ctrlReqDevicesAndroidViewViewOnClickListener = this.mCtrlReqDevicesAndroidViewViewOnClickListener.setValue(ctrl);
                }
        }
        // With a null controller, the null listeners passed here remove click handling from all
        // six rows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlCamera.setOnClickListener(ctrlReqCameraAndroidViewViewOnClickListener);
            this.rlCunChu.setOnClickListener(ctrlReqPicAndroidViewViewOnClickListener);
            this.rlDevices.setOnClickListener(ctrlReqDevicesAndroidViewViewOnClickListener);
            this.rlMic.setOnClickListener(ctrlReqMicAndroidViewViewOnClickListener);
            this.rlNotice.setOnClickListener(ctrlReqNoticeAndroidViewViewOnClickListener);
            this.rlPic.setOnClickListener(ctrlReqPicAndroidViewViewOnClickListener);
        }
        // The included binding's pending work runs after this binding's own updates.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PermissionCtr value;
        /**
         * Returns null for a null controller, so executeBindings installs no listener at all
         * rather than one that would call a method on null.
         */
        public OnClickListenerImpl setValue(PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Listeners installed by executeBindings always hold a non-null controller, because
            // setValue returns null otherwise.
            this.value.reqMic(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PermissionCtr value;
        /**
         * Same pattern as OnClickListenerImpl: a null controller yields null, so no listener is
         * installed.
         */
        public OnClickListenerImpl1 setValue(PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to the controller's reqNotice.
            this.value.reqNotice(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PermissionCtr value;
        /**
         * Same null rule as the other listeners.
         */
        public OnClickListenerImpl2 setValue(PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to the controller's reqCamera.
            this.value.reqCamera(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PermissionCtr value;
        /**
         * Same null rule as the other listeners.
         */
        public OnClickListenerImpl3 setValue(PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to the controller's reqPic.
            this.value.reqPic(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PermissionCtr value;
        /**
         * Same null rule as the other listeners.
         */
        public OnClickListenerImpl4 setValue(PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to the controller's reqDevices.
            this.value.reqDevices(view); 
        }
    }
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honours the parent and attachToRoot arguments, and
        // builds this binding.
        return (ActivityPermissionBinding)DataBindingUtil.<ActivityPermissionBinding>inflate(inflater, R.layout.activity_permission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_permission, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/activity_permission_0", which marks the root of this
        // layout. Any other tag, including null, throws a RuntimeException that reports the tag
        // found.
        if (!"layout/activity_permission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPermissionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
