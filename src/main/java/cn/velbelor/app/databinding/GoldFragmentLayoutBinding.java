/*
 * Gives typed access to the gold_fragment_layout views and wires two click targets to a GoldCtrl
 * controller. setViewCtrl, called directly or through setVariable with id 4, stores the
 * controller, marks bit 0x1 dirty and requests a rebind. executeBindings then reuses or creates
 * two cached listener objects that point at the controller and installs them on slots 1 and 2. A
 * click on the ImageView in slot 1 calls toRedPacket, and a click on the LinearLayout in slot 2
 * calls toRules. A null controller installs null listeners, which removes both click handlers.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.GoldCtrl;

public class GoldFragmentLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids start at slot 3 because slots 0 to 2 hold the root and the two click views, which
        // have no entry here. The 20 passed to mapBindings covers slots 0 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rules, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.gold_num, 10);
        sViewsWithIds.put(R.id.sign_layout1, 11);
        sViewsWithIds.put(R.id.gold_text, 12);
        sViewsWithIds.put(R.id.gold_text1, 13);
        sViewsWithIds.put(R.id.reccycleView, 14);
        sViewsWithIds.put(R.id.submit, 15);
        sViewsWithIds.put(R.id.re_layout1, 16);
        sViewsWithIds.put(R.id.layout, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.task_rec, 19);
    }
    @NonNull
    public final android.widget.TextView goldNum;
    @NonNull
    public final android.widget.TextView goldText;
    @NonNull
    public final android.widget.TextView goldText1;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.ImageView line;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Cached across passes, so each rebind reuses one listener object per click target instead of
     * allocating a new one. It stays null until the first pass that runs with a non-null
     * controller.
     */
    private OnClickListenerImpl mViewCtrlToRedPacketAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mViewCtrlToRulesAndroidViewViewOnClickListener;
    @Nullable
    private GoldCtrl mViewCtrl;
    /**
     * Bit 0x1 means the controller changed, and bit 0x2 means everything is invalid. Starting at
     * -1 sets both.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout reLayout1;
    @NonNull
    public final android.support.v7.widget.RecyclerView reccycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView rules;
    @NonNull
    public final android.widget.LinearLayout signLayout1;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.support.v7.widget.RecyclerView taskRec;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.RelativeLayout title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;

    public GoldFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.goldNum = (android.widget.TextView) bindings[10];
        this.goldText = (android.widget.TextView) bindings[12];
        this.goldText1 = (android.widget.TextView) bindings[13];
        this.img = (android.widget.ImageView) bindings[8];
        this.layout = (android.widget.LinearLayout) bindings[17];
        this.layout1 = (android.widget.LinearLayout) bindings[7];
        this.line = (android.widget.ImageView) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are the click targets, and their tags are cleared after capture, the same
        // as the root's.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.reLayout1 = (android.widget.RelativeLayout) bindings[16];
        this.reccycleView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.rules = (android.widget.TextView) bindings[5];
        this.signLayout1 = (android.widget.LinearLayout) bindings[11];
        this.submit = (android.widget.TextView) bindings[15];
        this.taskRec = (android.support.v7.widget.RecyclerView) bindings[19];
        this.text1 = (android.widget.TextView) bindings[9];
        this.title = (android.widget.RelativeLayout) bindings[4];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x2 instead of OR-ing it in, which can drop a pending 0x1. The listeners are still
     * refreshed because executeBindings tests both bits with one mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "viewCtrl" variable
        if (4 == variableId) {
            setViewCtrl((GoldCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass started by requestRebind reads
     * the new controller. notifyPropertyChanged(4) tells callbacks registered on this binding that
     * viewCtrl changed.
     */
    public void setViewCtrl(@Nullable GoldCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Returns the controller last set, or null before any setViewCtrl call.
     */
    @Nullable
    public GoldCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A setViewCtrl call during the pass therefore
        // sets a fresh bit and requests its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewCtrlToRedPacketAndroidViewViewOnClickListener = null;
        // Reads the controller once, so both listeners built in this pass point at the same
        // object.
        cn.velbelor.app.activity.ViewCtrl.GoldCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl1 viewCtrlToRulesAndroidViewViewOnClickListener = null;

        // The mask 0x3 tests both bits. After the constructor, the flags are 0x2 and 0x2 & 0x3 =
        // 2, so the listeners are built. After setViewCtrl alone, 0x1 & 0x3 = 1, which gives the
        // same result.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null controller, both locals stay null. The cached listeners keep their
                // previous controller but are not installed below.
                if (viewCtrl != null) {
                    // read viewCtrl::toRedPacket
                    viewCtrlToRedPacketAndroidViewViewOnClickListener = (((mViewCtrlToRedPacketAndroidViewViewOnClickListener == null) ? (mViewCtrlToRedPacketAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToRedPacketAndroidViewViewOnClickListener).setValue(viewCtrl));

                    // read viewCtrl::toRules
                    viewCtrlToRulesAndroidViewViewOnClickListener = (((mViewCtrlToRulesAndroidViewViewOnClickListener == null) ? (mViewCtrlToRulesAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToRulesAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        // Installing null clears any earlier listener, so both views stop responding once the
        // controller is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewCtrlToRedPacketAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlToRulesAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoldFragmentLayoutBinding)DataBindingUtil.<GoldFragmentLayoutBinding>inflate(inflater, cn.velbelor.app.R.layout.gold_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, then passes the view to bind for the tag
     * check.
     */
    @NonNull
    public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.gold_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static GoldFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoldFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag fail the check instead of throwing
        // NullPointerException.
        if (!"layout/gold_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoldFragmentLayoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoldCtrl value;
        /**
         * Returns null for a null controller, so the caller ends up installing no listener.
         * Otherwise it returns itself, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's toRedPacket. This listener is
            // installed only after a non-null setValue, so value is set by the time a click
            // arrives.
            this.value.toRedPacket(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but routes clicks to toRules, and
     * executeBindings installs it on the LinearLayout in slot 2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoldCtrl value;
        /**
         * Returns null for a null controller, so no listener gets installed, and returns itself
         * otherwise.
         */
        public OnClickListenerImpl1 setValue(GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's toRules.
            this.value.toRules(arg0); 
        }
    }
}
