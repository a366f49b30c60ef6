/*
 * Holds the views of the gold web screen and keeps two of them in step with a GoldWebCtrl: the
 * text view shows the controller's observable title, and clicks on the right view go to the
 * controller's intoRule. Setting the controller, a title change or invalidateAll each sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose bits are set. The static inflate and bind
 * methods create instances, and bind first checks the root view's layout tag.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.GoldWebCtrl;

public class ActivityGoldWebBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 (root, text, right) are
     * the views that take bound values and are not looked up by id here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout gif;
    @NonNull
    public final android.widget.RelativeLayout include;
    @NonNull
    public final android.widget.ImageView leftTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView right;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private GoldWebCtrl mWebCtrl;
    // listeners
    private OnClickListenerImpl mWebCtrlIntoRuleAndroidViewViewOnClickListener;
    // runtime fields
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.left_tv, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.gif, 6);
    }

    /**
     * mapBindings walks the view tree once and fills a 7-slot array, one slot per view kept below;
     * the array length must cover the highest slot index, 6.
     */
    public ActivityGoldWebBinding(@NonNull DataBindingComponent componentBin$$, @NonNull View root$$) {
        this(componentBin$$, root$$, mapBindings(componentBin$$, root$$, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGoldWebBinding(@NonNull DataBindingComponent componentBin$$, @NonNull View root$$, @NonNull Object[] bindings$$) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings fills with the
        // controller's title.
        super(componentBin$$, root$$, 1);
        this.gif = (android.widget.RelativeLayout) bindings$$[6];
        this.include = (android.widget.RelativeLayout) bindings$$[3];
        this.leftTv = (android.widget.ImageView) bindings$$[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings$$[0];
        // The tag is cleared once the view is captured, so it no longer carries a binding marker.
        this.mboundView0.setTag(null);
        this.right = (android.widget.TextView) bindings$$[2];
        this.right.setTag(null);
        this.text = (android.widget.TextView) bindings$$[1];
        this.text.setTag(null);
        this.webView = (android.webkit.WebView) bindings$$[5];
        setRootTag(root$$);
        // Without this call nothing would be bound until the controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside both masks used in executeBindings
                // (0x7 and 0x6), so the next pass refreshes both the text and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, where the flags start at -1 and then become 0x4, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is known here; any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setWebCtrl((GoldWebCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebCtrl(@Nullable GoldWebCtrl WebCtrl) {
        this.mWebCtrl = WebCtrl;
        synchronized(this) {
            // Bit 0x2 also lies inside both masks, so a new controller refreshes the title and
            // rebuilds the listener on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public GoldWebCtrl getWebCtrl() {
        return mWebCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the title taken from the controller.
        switch (localFieldId) {
            case 0 :
                return onChangeWebCtrlTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebCtrlTitle(ObservableField<String> WebCtrlTitle, int fieldId) {
        // ObservableField.set notifies with field id 0. That sets only bit 0x1, which matches mask
        // 0x7 but not 0x6, so only the text is refreshed.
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
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // during the pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String WebCtrlTitleGet = null;
        cn.velbelor.app.activity.ViewCtrl.GoldWebCtrl ctrl = mWebCtrl;
        android.databinding.ObservableField<java.lang.String> WebCtrlTitle = null;
        OnClickListenerImpl ctrlEventDispatcher = null;

        // For example, dirtyFlags 0x1 from a title change gives 0x1 & 0x7 = 1, so the title is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ctrl != null) {
                    // read ctrl.title
                    WebCtrlTitle = ctrl.title;
                }
                // Passing the current title object, or null when there is no controller, replaces
                // whatever slot 0 watched before, so an old controller's title stops causing
                // rebinds.
                updateRegistration(0, WebCtrlTitle);


                if (WebCtrlTitle != null) {
                    // read ctrl.title.get()
                    WebCtrlTitleGet = WebCtrlTitle.get();
                }
        }
        // A title-only change (0x1 & 0x6 = 0) skips this block, so the listener is rebuilt only
        // after invalidateAll or setWebCtrl.
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is made lazily and reused on later passes; setValue only
                // swaps the controller it calls.
                if (ctrl != null) {
                    // read ctrl::intoRule
                    ctrlEventDispatcher = (((mWebCtrlIntoRuleAndroidViewViewOnClickListener == null) ? (mWebCtrlIntoRuleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWebCtrlIntoRuleAndroidViewViewOnClickListener).setValue(ctrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the controller is null, ctrlEventDispatcher stays null and this removes any
            // earlier listener.
            this.right.setOnClickListener(ctrlEventDispatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null title, from no controller or an empty field, is passed straight to the
            // adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, WebCtrlTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.GoldWebCtrl value;
        /**
         * Returning null for a null controller lets the caller set no listener at all instead of
         * one that would fail on click.
         */
        public OnClickListenerImpl setValue(cn.velbelor.app.activity.ViewCtrl.GoldWebCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null; the binding only attaches this listener after
            // setValue got a non-null controller.
            this.value.intoRule(view);
        }
    }
    @NonNull
    public static ActivityGoldWebBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.view.ViewGroup root$$, boolean attachToRoot$$) {
        return inflate(inflater$$, root$$, attachToRoot$$, 
                    android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoldWebBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.view.ViewGroup root$$, boolean attachToRoot$$, @Nullable android.databinding.DataBindingComponent component$$) {
        return android.databinding.DataBindingUtil.<ActivityGoldWebBinding>inflate(inflater$$, cn.velbelor.app.R.layout.activity_gold_web, root$$, attachToRoot$$, component$$);
    }
    @NonNull
    public static ActivityGoldWebBinding inflate(@NonNull android.view.LayoutInflater inflater$$) {
        return inflate(inflater$$, 
                    android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the same tag check as bind.
     */
    @NonNull
    public static ActivityGoldWebBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.databinding.DataBindingComponent component$$) {
        return bind(inflater$$.inflate(cn.velbelor.app.R.layout.activity_gold_web, null, false), component$$);
    }
    @NonNull
    public static ActivityGoldWebBinding bind(@NonNull android.view.View view$$) {
        return bind(view$$, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoldWebBinding bind(@NonNull android.view.View view$$, @Nullable android.databinding.DataBindingComponent component$$) {
        // The root must carry the tag for this layout; any other view, or a view with no tag,
        // raises a RuntimeException.
        if (!"layout/activity_gold_web_0".equals(view$$.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view$$.getTag());
        }
        return new ActivityGoldWebBinding(component$$, view$$);
    }

}
