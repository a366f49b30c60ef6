/*
 * Binds the settings screen layout: it finds each view by its slot in a bindings array, holds a
 * nested binding for the included top bar, and wires nine clickable rows to methods of a
 * SettingCtrl. Callers create it through inflate or bind, which check the layout's root tag and
 * then run the constructor; the constructor maps every view once and marks everything dirty.
 * setCtrl stores the controller and sets a dirty bit, and executeBindings later reads those bits,
 * builds or reuses one listener object per controller method, and attaches the listeners to the
 * rows. The include's own state is chained in through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn, so the top bar rebinds together with this binding.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivitySettingBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 38 is the total number of binding slots: 0 to 9 hold tagged views (0 is the root), 10
        // holds the include, and 11 to 37 hold views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(38);
        // The include sits directly under the root view (slot 0) and its binding goes to slot 10;
        // the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0,
                new String[]{"top_bar_black"},
                new int[]{10},
                new int[]{cn.velbelor.app.R.layout.top_bar_black});
        // Maps each view id without a binding expression to its slot, so mapBindings stores the
        // view at that index; the constructor reads the views back by the same numbers, e.g.
        // loginOut at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velbelor.app.R.id.loginOut, 11);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout3, 12);
        sViewsWithIds.put(cn.velbelor.app.R.id.img, 13);
        sViewsWithIds.put(cn.velbelor.app.R.id.img_right, 14);
        sViewsWithIds.put(cn.velbelor.app.R.id.alipay_text1, 15);
        sViewsWithIds.put(cn.velbelor.app.R.id.alipay_text, 16);
        sViewsWithIds.put(cn.velbelor.app.R.id.AlipayLayout, 17);
        sViewsWithIds.put(cn.velbelor.app.R.id.imgAli, 18);
        sViewsWithIds.put(cn.velbelor.app.R.id.imgRight, 19);
        sViewsWithIds.put(cn.velbelor.app.R.id.tv_aliStatus, 20);
        sViewsWithIds.put(cn.velbelor.app.R.id.aliStatus, 21);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout1, 22);
        sViewsWithIds.put(cn.velbelor.app.R.id.iv_check, 23);
        sViewsWithIds.put(cn.velbelor.app.R.id.iv_right, 24);
        sViewsWithIds.put(cn.velbelor.app.R.id.tv, 25);
        sViewsWithIds.put(cn.velbelor.app.R.id.tv_versionName, 26);
        sViewsWithIds.put(cn.velbelor.app.R.id.version_status, 27);
        sViewsWithIds.put(cn.velbelor.app.R.id.iv7, 28);
        sViewsWithIds.put(cn.velbelor.app.R.id.iv, 29);
        sViewsWithIds.put(cn.velbelor.app.R.id.iv_yinsi, 30);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout0, 31);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout6, 32);
        sViewsWithIds.put(cn.velbelor.app.R.id.imgs, 33);
        sViewsWithIds.put(cn.velbelor.app.R.id.imgs_right, 34);
        sViewsWithIds.put(cn.velbelor.app.R.id.tb_text1, 35);
        sViewsWithIds.put(cn.velbelor.app.R.id.tb_text, 36);
        sViewsWithIds.put(cn.velbelor.app.R.id.rlIcon, 37);
    }

    /**
     * Each public view field is cast from the slot given for it, either by its tag index or
     * through sViewsWithIds.
     */
    @NonNull
    public final RelativeLayout AlipayLayout;
    @NonNull
    public final RelativeLayout RlAlipayLayout;
    @NonNull
    public final TextView aliStatus;
    @NonNull
    public final TextView alipayText;
    @NonNull
    public final TextView alipayText1;
    @NonNull
    public final RelativeLayout checkRl;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgAli;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView imgRight1;
    @NonNull
    public final ImageView imgs;
    @NonNull
    public final ImageView imgsRight;
    /**
     * Nested binding of the top bar, observed as local field 0 and kept in step by this class's
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv7;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivYinsi;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout0;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final RelativeLayout layout7;
    @NonNull
    public final Button loginOut;
    @NonNull
    public final RelativeLayout permissionRl;
    @NonNull
    public final RelativeLayout rlIcon;
    @NonNull
    public final TextView tbText;
    @NonNull
    public final TextView tbText1;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvAliStatus;
    @NonNull
    public final TextView tvVersionName;
    @NonNull
    public final TextView versionStatus;
    @NonNull
    public final RelativeLayout xieyiRl;
    /**
     * Controller that the click listeners call; while it is null, the next executeBindings leaves
     * every clickable row without a listener.
     */
    @Nullable
    private cn.velbelor.app.activity.ViewCtrl.SettingCtrl mCtrl;
    /**
     * Root view of the layout, stored at slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout yinsiRl;
    /**
     * One cached listener per controller method, created on first need in executeBindings and
     * reused afterwards, with setValue pointing it at the current controller.
     */
    private OnClickListenerImpl mCtrlCheckVersionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlAboutUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlBindAlipayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToAliPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlCleanCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCtrlToPermissionAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means the include reported a change, 0x2 means the controller was set, 0x4
     * means everything is invalid. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; here there is only the include, with
        // local id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 38-slot array: tagged views at their tag index, the
        // include at 10, and id-mapped views at the slots given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.AlipayLayout = (RelativeLayout) bindings[17];
        this.RlAlipayLayout = (RelativeLayout) bindings[2];
        // A view found by its tag has that tag cleared once it is stored; the other clickable rows
        // and the root below get the same treatment.
        this.RlAlipayLayout.setTag(null);
        this.aliStatus = (TextView) bindings[21];
        this.alipayText = (TextView) bindings[16];
        this.alipayText1 = (TextView) bindings[15];
        this.checkRl = (RelativeLayout) bindings[3];
        this.checkRl.setTag(null);
        this.img = (ImageView) bindings[13];
        this.imgAli = (ImageView) bindings[18];
        this.imgRight = (ImageView) bindings[14];
        this.imgRight1 = (ImageView) bindings[19];
        this.imgs = (ImageView) bindings[33];
        this.imgsRight = (ImageView) bindings[34];
        this.include = (TopBarBlackBinding) bindings[10];
        // Registers the include as a child binding, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.include);
        this.iv = (ImageView) bindings[29];
        this.iv7 = (ImageView) bindings[28];
        this.ivCheck = (ImageView) bindings[23];
        this.ivRight = (ImageView) bindings[24];
        this.ivYinsi = (ImageView) bindings[30];
        this.layout = (RelativeLayout) bindings[1];
        this.layout.setTag(null);
        this.layout0 = (RelativeLayout) bindings[31];
        this.layout1 = (RelativeLayout) bindings[22];
        this.layout3 = (RelativeLayout) bindings[12];
        this.layout4 = (RelativeLayout) bindings[5];
        this.layout4.setTag(null);
        this.layout5 = (RelativeLayout) bindings[7];
        this.layout5.setTag(null);
        this.layout6 = (RelativeLayout) bindings[32];
        this.layout7 = (RelativeLayout) bindings[6];
        this.layout7.setTag(null);
        this.loginOut = (Button) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionRl = (RelativeLayout) bindings[4];
        this.permissionRl.setTag(null);
        this.rlIcon = (RelativeLayout) bindings[37];
        this.tbText = (TextView) bindings[36];
        this.tbText1 = (TextView) bindings[35];
        this.tv = (TextView) bindings[25];
        this.tvAliStatus = (TextView) bindings[20];
        this.tvVersionName = (TextView) bindings[26];
        this.versionStatus = (TextView) bindings[27];
        this.xieyiRl = (RelativeLayout) bindings[8];
        this.xieyiRl.setTag(null);
        this.yinsiRl = (RelativeLayout) bindings[9];
        this.yinsiRl.setTag(null);
        // Marks the root so the binding can be found from the view; invalidateAll then schedules
        // the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them: 0x4 alone is enough because
            // executeBindings treats it the same as a controller change.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views rebind in the same pass through
        // executeBindingsOn.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the generated id of the "ctrl" variable
        if (2 == variableId) {
            setCtrl((cn.velbelor.app.activity.ViewCtrl.SettingCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken. The 0x2 bit then makes the next
     * executeBindings rebuild the listeners, notifyPropertyChanged(2) tells observers of the ctrl
     * property, and requestRebind schedules the pass.
     */
    public void setCtrl(@Nullable cn.velbelor.app.activity.ViewCtrl.SettingCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public cn.velbelor.app.activity.ViewCtrl.SettingCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include runs on the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a full-change notification (BR._all) sets bit 0x1; other field ids are ignored. Bit 0x1
     * lies outside the 0x6 mask in executeBindings, so it leaves the listeners alone, while the
     * include still rebinds through executeBindingsOn.
     */
    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        if (fieldId == cn.velbelor.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so any bit set while this method runs is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mCtrl once, so every listener below is built from the same controller even if
        // setCtrl runs during this pass.
        cn.velbelor.app.activity.ViewCtrl.SettingCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlCheckVersion = null;
        OnClickListenerImpl1 ctrlAboutUs = null;
        OnClickListenerImpl2 ctrlBindAlipay = null;
        OnClickListenerImpl3 ctrlToAliPay = null;
        OnClickListenerImpl4 ctrlToPrivacyPolicy = null;
        OnClickListenerImpl5 ctrlCleanCache = null;
        OnClickListenerImpl6 ctrlToAgreement = null;
        OnClickListenerImpl7 ctrlToPermission = null;

        // 0x6 covers the controller bit 0x2 and the full-invalidate bit 0x4. After construction
        // the flags are 0x4, and 0x4 & 0x6 = 4, so this block runs; with a null controller the
        // listener locals stay null.
        if ((dirtyFlags & 0x6L) != 0 && ctrl != null) {
            // Each line creates its listener on first use, points it at ctrl and gets it back
            // non-null, because ctrl is non-null inside this block.
            ctrlCheckVersion = ((mCtrlCheckVersionAndroidViewViewOnClickListener == null) ? (mCtrlCheckVersionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlCheckVersionAndroidViewViewOnClickListener).setValue(ctrl);
            ctrlAboutUs = ((mCtrlAboutUsAndroidViewViewOnClickListener == null) ? (mCtrlAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlAboutUsAndroidViewViewOnClickListener).setValue(ctrl);
            ctrlBindAlipay = ((mCtrlBindAlipayAndroidViewViewOnClickListener == null) ? (mCtrlBindAlipayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlBindAlipayAndroidViewViewOnClickListener).setValue(ctrl);
            ctrlToAliPay = ((mCtrlToAliPayAndroidViewViewOnClickListener == null) ? (mCtrlToAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToAliPayAndroidViewViewOnClickListener).setValue(ctrl);
            ctrlToPrivacyPolicy = ((mCtrlToPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mCtrlToPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToPrivacyPolicyAndroidViewViewOnClickListener).setValue(ctrl);
            ctrlCleanCache = ((mCtrlCleanCacheAndroidViewViewOnClickListener == null) ? (mCtrlCleanCacheAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlCleanCacheAndroidViewViewOnClickListener).setValue(ctrl);
            ctrlToAgreement = ((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl);
            ctrlToPermission = ((mCtrlToPermissionAndroidViewViewOnClickListener == null) ? (mCtrlToPermissionAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mCtrlToPermissionAndroidViewViewOnClickListener).setValue(ctrl);
        }
        // Kept apart from the block above, so that with a null controller each row still gets
        // setOnClickListener(null), which clears any listener from an earlier controller.
        if ((dirtyFlags & 0x6L) != 0) {
            this.RlAlipayLayout.setOnClickListener(ctrlBindAlipay);
            this.checkRl.setOnClickListener(ctrlCheckVersion);
            this.layout.setOnClickListener(ctrlToAliPay);
            this.layout4.setOnClickListener(ctrlCleanCache);
            this.layout5.setOnClickListener(ctrlAboutUs);
            this.layout7.setOnClickListener(ctrlCleanCache);
            this.permissionRl.setOnClickListener(ctrlToPermission);
            this.xieyiRl.setOnClickListener(ctrlToAgreement);
            this.yinsiRl.setOnClickListener(ctrlToPrivacyPolicy);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(include);
    }
    /**
     * Forwards a click to checkVersion with the clicked view; the seven classes below follow the
     * same pattern for the other controller methods.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.SettingCtrl value;
        public OnClickListenerImpl setValue(cn.velbelor.app.activity.ViewCtrl.SettingCtrl value) {
            this.value = value;
            // Returning null for a null controller lets executeBindings pass the result straight
            // to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the controller stored by the latest setValue; a listener is only attached while
            // that value is non-null.
            this.value.checkVersion(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.SettingCtrl value;
        public OnClickListenerImpl1 setValue(cn.velbelor.app.activity.ViewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.aboutUs(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.SettingCtrl value;
        public OnClickListenerImpl2 setValue(cn.velbelor.app.activity.ViewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bindAlipay(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.SettingCtrl value;
        public OnClickListenerImpl3 setValue(cn.velbelor.app.activity.ViewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAliPay(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.SettingCtrl value;
        public OnClickListenerImpl4 setValue(cn.velbelor.app.activity.ViewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPrivacyPolicy(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.SettingCtrl value;
        public OnClickListenerImpl5 setValue(cn.velbelor.app.activity.ViewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanCache(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.SettingCtrl value;
        public OnClickListenerImpl6 setValue(cn.velbelor.app.activity.ViewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAgreement(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.SettingCtrl value;
        public OnClickListenerImpl7 setValue(cn.velbelor.app.activity.ViewCtrl.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPermission(arg0);
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, cn.velbelor.app.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the resulting root through bind.
        return bind(inflater.inflate(cn.velbelor.app.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/activity_setting_0; any other tag, including
        // null, throws before the constructor runs.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
