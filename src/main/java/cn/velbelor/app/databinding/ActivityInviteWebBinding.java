/*
 * Binds the invite web screen: a collapsing web view under a toolbar whose title text follows an
 * InviteWebCtrl's observable title, and whose rules image calls the controller's toRulest when
 * clicked. Bits in mDirtyFlags record what changed: 0x1 for the title, 0x2 for a new controller
 * and 0x4 for invalidateAll. Each change sets its bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates the text under mask 0x7 and the click
 * listener under mask 0x6. Instances come from the static inflate and bind methods, where bind
 * checks the root tag.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.InviteWebCtrl;

public class ActivityInviteWebBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other bound layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 3 to 6. Slots 0 to 2 hold the root, the title text and the rules image, the
     * views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.ImageView leftTv;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView rulesIv;
    @NonNull
    public final android.widget.RelativeLayout rulesRl;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final cn.velbelor.app.widgets.CollapsingWebView webView;
    // variables
    @Nullable
    private InviteWebCtrl mWebCtrl;
    // listeners
    private OnClickListenerImpl mWebCtrlToRulestAndroidViewViewOnClickListener;
    // runtime fields
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.left_tv, 5);
        sViewsWithIds.put(R.id.rules_rl, 6);
    }

    /**
     * mapBindings fills 7 slots, indexes 0 to 6, from one walk over the view tree.
     */
    public ActivityInviteWebBinding(@NonNull DataBindingComponent componentBin$$, @NonNull View root$$) {
        this(componentBin$$, root$$, mapBindings(componentBin$$, root$$, 7, sIncludes, sViewsWithIds));
    }

    private ActivityInviteWebBinding(@NonNull DataBindingComponent componentBin$$, @NonNull View root$$, @NonNull Object[] bindings$$) {
        // One observed slot, index 0, is kept for the controller's title field.
        super(componentBin$$, root$$, 1);
        this.leftTv = (android.widget.ImageView) bindings$$[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings$$[0];
        this.mboundView0.setTag(null);
        this.rulesIv = (android.widget.ImageView) bindings$$[2];
        // Tags are cleared on the views this binding writes to, once they have been captured.
        this.rulesIv.setTag(null);
        this.rulesRl = (android.widget.RelativeLayout) bindings$$[6];
        this.text = (android.widget.TextView) bindings$$[1];
        this.text.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings$$[4];
        // The web view is this app's CollapsingWebView subclass and is exposed with that type.
        this.webView = (cn.velbelor.app.widgets.CollapsingWebView) bindings$$[3];
        setRootTag(root$$);
        // Queues the first full bind so the text and listener are set even before a controller
        // arrives: both are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks in executeBindings, so everything bound is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1 and are set to 0x4 by the constructor, so this is true until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable id accepted; other ids return false.
        if (6 == variableId) {
            setWebCtrl((InviteWebCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebCtrl(@Nullable InviteWebCtrl WebCtrl) {
        this.mWebCtrl = WebCtrl;
        synchronized(this) {
            // Bit 0x2 lies within both 0x7 and 0x6, so the title registration and the listener are
            // both redone for the new controller.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public InviteWebCtrl getWebCtrl() {
        return mWebCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the title field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeWebCtrlTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebCtrlTitle(ObservableField<String> WebCtrlTitle, int fieldId) {
        // A whole-object change, field id 0, as sent by ObservableField.set, sets bit 0x1 and
        // returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block keeps a change made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String WebCtrlTitleGet = null;
        cn.velbelor.app.activity.ViewCtrl.InviteWebCtrl ctrl = mWebCtrl;
        OnClickListenerImpl ctrlEventDispatcher = null;
        android.databinding.ObservableField<java.lang.String> WebCtrlTitle = null;

        // Example: after setWebCtrl the flags hold 0x2, and 0x2 & 0x6 = 2, so the listener is
        // rebuilt. After a title change alone, 0x1 & 0x6 = 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener object is created once and reused; only the controller it calls
                // changes.
                if (ctrl != null) {
                    // read ctrl::toRulest
                    ctrlEventDispatcher = (((mWebCtrlToRulestAndroidViewViewOnClickListener == null) ? (mWebCtrlToRulestAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWebCtrlToRulestAndroidViewViewOnClickListener).setValue(ctrl));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (ctrl != null) {
                    // read ctrl.title
                    WebCtrlTitle = ctrl.title;
                }
                // Re-registers slot 0 on the current title, or on null when there is no
                // controller, dropping any watch on an earlier controller's title.
                updateRegistration(0, WebCtrlTitle);


                // A controller whose title field is null leaves the text as null.
                if (WebCtrlTitle != null) {
                    // read ctrl.title.get()
                    WebCtrlTitleGet = WebCtrlTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null when there is no controller removes the click handler from the rules
            // image.
            this.rulesIv.setOnClickListener(ctrlEventDispatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both the 0x1 title bit and the 0x4 and 0x2 bits reach this update through mask 0x7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, WebCtrlTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.InviteWebCtrl value;
        public OnClickListenerImpl setValue(cn.velbelor.app.activity.ViewCtrl.InviteWebCtrl value) {
            // Returns null for a null controller, so the image gets no listener rather than one
            // that would throw on click.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls toRulest with the clicked view. It is never attached while value is null.
            this.value.toRulest(view);
        }
    }
    @NonNull
    public static ActivityInviteWebBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.view.ViewGroup root$$, boolean attachToRoot$$) {
        return inflate(inflater$$, root$$, attachToRoot$$, 
                    android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteWebBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.view.ViewGroup root$$, boolean attachToRoot$$, @Nullable android.databinding.DataBindingComponent component$$) {
        return android.databinding.DataBindingUtil.<ActivityInviteWebBinding>inflate(inflater$$, cn.velbelor.app.R.layout.activity_invite_web, root$$, attachToRoot$$, component$$);
    }
    @NonNull
    public static ActivityInviteWebBinding inflate(@NonNull android.view.LayoutInflater inflater$$) {
        return inflate(inflater$$, 
                    android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteWebBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.databinding.DataBindingComponent component$$) {
        // Inflates with no parent and does not attach, then goes through bind's tag check.
        return bind(inflater$$.inflate(cn.velbelor.app.R.layout.activity_invite_web, null, false), component$$);
    }
    @NonNull
    public static ActivityInviteWebBinding bind(@NonNull android.view.View view$$) {
        return bind(view$$, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteWebBinding bind(@NonNull android.view.View view$$, @Nullable android.databinding.DataBindingComponent component$$) {
        // The root must carry the tag for this layout's root; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/activity_invite_web_0".equals(view$$.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view$$.getTag());
        }
        return new ActivityInviteWebBinding(component$$, view$$);
    }

}
