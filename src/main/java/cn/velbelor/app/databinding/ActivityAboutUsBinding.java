/*
 * Binds the activity_about_us layout to an AboutUsCtrl. The ctrl's version text goes into
 * mboundView2. Four click listeners go onto layout4, layout5, xieyiRl and yinsi. The included top
 * bar binding is refreshed along with this one. The dirty bits mean: 0x1 for the version field,
 * 0x2 for the include, 0x4 for the ctrl, and 0x8 for a full invalidation. setCtrl and
 * onFieldChange set bits and request a rebind. executeBindings then takes the bits, updates only
 * the views whose masks match, and finally runs the include's bindings.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.AboutUsCtrl;

public class ActivityAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Room for 16 slots. The root, slot 0, includes one top_bar_black layout, whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"top_bar_black"},
                new int[]{6},
                new int[]{R.layout.top_bar_black});
        // Only slots 7 to 15 are found by view id. Slots 1 to 5 are not in this map, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginOut, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.line5, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.layout0, 14);
        sViewsWithIds.put(R.id.imgs, 15);
    }

    @NonNull
    public final ImageView imgs;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final RelativeLayout layout0;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line5;
    @NonNull
    public final Button loginOut;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout xieyiRl;
    @NonNull
    public final RelativeLayout yinsi;
    /**
     * Listener holders are created on first use and then retargeted with setValue on later rebinds
     * instead of being allocated again.
     */
    private OnClickListenerImpl mCtrlCheckVersionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlCleanCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToYinsAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. invalidateAll replaces this with 0x8 during construction.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AboutUsCtrl mCtrl;

    public ActivityAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable local fields: slot 0 for ctrl.version and slot 1 for the
        // include binding.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imgs = (ImageView) bindings[15];
        this.include = (TopBarBlackBinding) bindings[6];
        // Registers the include as a child binding, so it follows this binding's own binding pass.
        setContainedBinding(this.include);
        this.iv = (ImageView) bindings[9];
        this.iv2 = (ImageView) bindings[10];
        this.layout0 = (RelativeLayout) bindings[14];
        this.layout1 = (RelativeLayout) bindings[8];
        this.layout4 = (RelativeLayout) bindings[5];
        // Clears tags on the slot 1 to 5 views that mapBindings located.
        this.layout4.setTag(null);
        this.layout5 = (RelativeLayout) bindings[1];
        this.layout5.setTag(null);
        this.line2 = (View) bindings[13];
        this.line3 = (View) bindings[12];
        this.line5 = (View) bindings[11];
        this.loginOut = (Button) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.xieyiRl = (RelativeLayout) bindings[3];
        this.xieyiRl.setTag(null);
        this.yinsi = (RelativeLayout) bindings[4];
        this.yinsi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks used in executeBindings, so a full invalidation refreshes
            // the text and all four listeners.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the top bar as well, so a full rebind covers the whole screen.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts, so this reports true while only the top bar is
        // dirty.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the ctrl variable, the same id used with notifyPropertyChanged in setCtrl. Any
        // other id is reported as not set.
        if (2 == variableId) {
            setCtrl((AboutUsCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the ctrl and marks bit 0x4, which falls under both masks. The next pass therefore
     * rebuilds the text and all four listeners from the new ctrl, or from null.
     */
    public void setCtrl(@Nullable AboutUsCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AboutUsCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the lifecycle owner to the top bar binding as well.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is whatever ObservableField executeBindings last registered with
                // updateRegistration(0, ...). Field 1 is the include.
                return onChangeCtrlVersion((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtrlVersion(ObservableField<String> CtrlVersion, int fieldId) {
        // A field id of 0 signals a change to the whole object. That is what ObservableField.set
        // reports, so a new version value sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBlackBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in neither mask, so a top bar change causes no work here beyond
                // executeBindingsOn(include).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock before applying them, so changes that arrive
            // mid-pass mark the binding dirty again.
            mDirtyFlags = 0;
        }
        String ctrlVersionGet = null;
        AboutUsCtrl ctrl = mCtrl;
        ObservableField<String> ctrlVersion = null;
        View.OnClickListener ctrlCheckVersionListener = null;
        View.OnClickListener ctrlCleanCacheListener = null;
        View.OnClickListener ctrlToAgreementListener = null;
        View.OnClickListener ctrlToYinsListener = null;

        // 0xd is 0x1 | 0x4 | 0x8. The version is reread when the field changed, the ctrl was
        // replaced, or everything was invalidated. For example, flags of 0x1 give 0x1 & 0xd = 1
        // and refresh the text, while 0x1 & 0xc = 0 leaves the listeners alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (ctrl != null) {
                ctrlVersion = ctrl.version;
            }
            // Moves observation to the current ctrl's field, or drops it when there is none, so a
            // replaced ctrl's field stops triggering rebinds.
            updateRegistration(0, ctrlVersion);

            // With no ctrl or no field, ctrlVersionGet stays null and that null is what gets set
            // as the text.
            if (ctrlVersion != null) {
                ctrlVersionGet = ctrlVersion.get();
            }
        }
        // 0xc is 0x4 | 0x8, so only a new ctrl or a full invalidation rebuilds the listeners. With
        // a null ctrl all four stay null, and the click handlers below are cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ctrl != null) {
                ctrlCheckVersionListener = (((mCtrlCheckVersionAndroidViewViewOnClickListener == null) ? (mCtrlCheckVersionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlCheckVersionAndroidViewViewOnClickListener).setValue(ctrl));
                ctrlCleanCacheListener = (((mCtrlCleanCacheAndroidViewViewOnClickListener == null) ? (mCtrlCleanCacheAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlCleanCacheAndroidViewViewOnClickListener).setValue(ctrl));
                ctrlToAgreementListener = (((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl));
                ctrlToYinsListener = (((mCtrlToYinsAndroidViewViewOnClickListener == null) ? (mCtrlToYinsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToYinsAndroidViewViewOnClickListener).setValue(ctrl));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layout4.setOnClickListener(ctrlCleanCacheListener);
            this.layout5.setOnClickListener(ctrlCheckVersionListener);
            this.xieyiRl.setOnClickListener(ctrlToAgreementListener);
            this.yinsi.setOnClickListener(ctrlToYinsListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ctrlVersionGet);
        }
        // Runs the include's pending bindings after this binding's own views are updated.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the layout tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, and the exception message
        // includes the tag it found.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on layout5 to the ctrl's checkVersion.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutUsCtrl value;

        /**
         * Returns null for a null ctrl, so the view gets no listener instead of a holder with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(AboutUsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.checkVersion(view);
        }
    }

    /**
     * Forwards clicks on layout4 to the ctrl's cleanCache.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AboutUsCtrl value;

        public OnClickListenerImpl1 setValue(AboutUsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.cleanCache(view);
        }
    }

    /**
     * Forwards clicks on xieyiRl to the ctrl's toAgreement.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AboutUsCtrl value;

        public OnClickListenerImpl2 setValue(AboutUsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.toAgreement(view);
        }
    }

    /**
     * Forwards clicks on yinsi to the ctrl's toYins.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private AboutUsCtrl value;

        public OnClickListenerImpl3 setValue(AboutUsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.toYins(view);
        }
    }
}
