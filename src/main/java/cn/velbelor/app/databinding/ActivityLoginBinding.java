/*
 * Binds the login screen's layout to a LoginCtrl object. The constructor looks up the layout's
 * views by slot. Whenever the ctrl is set or everything is invalidated, a dirty bit is raised and
 * a rebind is requested. On rebind, executeBindings turns the ctrl into four click listeners,
 * which are kept in cached wrapper objects and attached to btn, cancle, layout2 and text2. The
 * static inflate and bind methods are the entry points, and bind rejects any root view whose tag
 * is not this layout's; the dirty flags are read and written only under the instance lock.
 */
package cn.velbelor.app.databinding;

import android.view.View;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; slots 5 to 11 are views with an id but
     * no bound expression, while slots 0 to 4 are found through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velbelor.app.R.id.img2, 5);
        sViewsWithIds.put(cn.velbelor.app.R.id.img3, 6);
        sViewsWithIds.put(cn.velbelor.app.R.id.text, 7);
        sViewsWithIds.put(cn.velbelor.app.R.id.text1, 8);
        sViewsWithIds.put(cn.velbelor.app.R.id.login_rl, 9);
        sViewsWithIds.put(cn.velbelor.app.R.id.phone_login, 10);
        sViewsWithIds.put(cn.velbelor.app.R.id.load, 11);
    }

    public final android.widget.Button btn;

    public final android.widget.ImageView cancle;

    public final android.widget.ImageView img2;

    public final android.widget.ImageView img3;

    public final android.widget.LinearLayout layout2;

    public final pl.droidsonroids.gif.GifImageView load;

    public final android.widget.RelativeLayout loginRl;

    @android.support.annotation.NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public final android.widget.TextView phoneLogin;

    public final android.widget.TextView text;

    public final android.widget.TextView text1;

    public final android.widget.TextView text2;


    /**
     * Bit 0x1 marks the ctrl as changed and bit 0x2 marks a full rebind; starting at -1L sets
     * every bit until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills a 12-entry array, one slot per view that either
        // carries a binding tag or is listed in sViewsWithIds; the casts below depend on those
        // slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[2];
        // Views in slots 0 to 4 carried a tag only so mapBindings could find them; it is cleared
        // once they are stored.
        this.btn.setTag(null);
        this.cancle = (android.widget.ImageView) bindings[1];
        this.cancle.setTag(null);
        this.img2 = (android.widget.ImageView) bindings[5];
        this.img3 = (android.widget.ImageView) bindings[6];
        this.layout2 = (android.widget.LinearLayout) bindings[3];
        this.layout2.setTag(null);
        this.load = (pl.droidsonroids.gif.GifImageView) bindings[11];
        this.loginRl = (android.widget.RelativeLayout) bindings[9];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLogin = (android.widget.TextView) bindings[10];
        this.text = (android.widget.TextView) bindings[7];
        this.text1 = (android.widget.TextView) bindings[8];
        this.text2 = (android.widget.TextView) bindings[4];
        this.text2.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind request so executeBindings runs at least once,
        // setting the four click listeners, which stay null while no ctrl is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((cn.velbelor.app.activity.ViewCtrl.LoginCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the ctrl before raising bit 0x1 so the rebind reads the new value; null is allowed
     * and later clears all four click listeners.
     */
    public void setCtrl(@android.support.annotation.Nullable cn.velbelor.app.activity.ViewCtrl.LoginCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public cn.velbelor.app.activity.ViewCtrl.LoginCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    private cn.velbelor.app.activity.ViewCtrl.LoginCtrl mCtrl;
    /**
     * Listener wrappers are created once, on the first rebind with a non-null ctrl, and then
     * reused; later rebinds only swap the ctrl they forward to.
     */
    private OnClickListenerImpl mCtrlToPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlCancleAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlWeChatLoginAndroidViewViewOnClickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velbelor.app.activity.ViewCtrl.LoginCtrl ctrl = mCtrl;
        android.view.View.OnClickListener ctrlToPhoneAndroidViewViewOnClickListener = null;
        cn.velbelor.app.databinding.ActivityLoginBinding.OnClickListenerImpl1 ctrlToAgreementAndroidViewViewOnClickListener = null;
        cn.velbelor.app.databinding.ActivityLoginBinding.OnClickListenerImpl2 ctrlCancleAndroidViewViewOnClickListener = null;
        cn.velbelor.app.databinding.ActivityLoginBinding.OnClickListenerImpl3 ctrlWeChatLoginAndroidViewViewOnClickListener = null;

        // Example: after setCtrl alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ctrl the four locals stay null.
                if (ctrl != null) {
                    // read ctrl::toPhone
                    ctrlToPhoneAndroidViewViewOnClickListener = (((mCtrlToPhoneAndroidViewViewOnClickListener == null) ? (mCtrlToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToPhoneAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::toAgreement
                    ctrlToAgreementAndroidViewViewOnClickListener = (((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::cancle
                    ctrlCancleAndroidViewViewOnClickListener = (((mCtrlCancleAndroidViewViewOnClickListener == null) ? (mCtrlCancleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlCancleAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::weChatLogin
                    ctrlWeChatLoginAndroidViewViewOnClickListener = (((mCtrlWeChatLoginAndroidViewViewOnClickListener == null) ? (mCtrlWeChatLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlWeChatLoginAndroidViewViewOnClickListener).setValue(ctrl));
                }
        }
        // Applies the listeners even when they are null, which detaches the handlers of a previous
        // ctrl.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btn.setOnClickListener(ctrlWeChatLoginAndroidViewViewOnClickListener);
            this.cancle.setOnClickListener(ctrlCancleAndroidViewViewOnClickListener);
            this.layout2.setOnClickListener(ctrlToPhoneAndroidViewViewOnClickListener);
            this.text2.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Attached to layout2, it forwards clicks to toPhone of the ctrl it currently holds; the
         * three classes below follow the same pattern.
         */
        private cn.velbelor.app.activity.ViewCtrl.LoginCtrl value;
        /**
         * Returns itself only when given a non-null ctrl, so the caller gets null instead of a
         * listener.
         */
        public OnClickListenerImpl setValue(cn.velbelor.app.activity.ViewCtrl.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPhone(arg0); 
        }
    }
    /**
     * Attached to text2; forwards clicks to toAgreement.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.LoginCtrl value;
        public OnClickListenerImpl1 setValue(cn.velbelor.app.activity.ViewCtrl.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAgreement(arg0); 
        }
    }
    /**
     * Attached to cancle; forwards clicks to the ctrl's cancle method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.LoginCtrl value;
        public OnClickListenerImpl2 setValue(cn.velbelor.app.activity.ViewCtrl.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancle(arg0); 
        }
    }
    /**
     * Attached to btn; forwards clicks to weChatLogin.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.LoginCtrl value;
        public OnClickListenerImpl3 setValue(cn.velbelor.app.activity.ViewCtrl.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.weChatLogin(arg0); 
        }
    }
    /**
     * With a parent view, inflation goes through DataBindingUtil, which creates the binding
     * itself; attachToRoot decides whether the layout is added to root.
     */
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.velbelor.app.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed to bind, which checks
        // the root tag.
        return bind(inflater.inflate(cn.velbelor.app.R.layout.activity_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, or one with no tag, throws
        // before construction.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
