/*
 * Binds the new_news_fragment layout to a NewsFragmentCtrl. It keeps typed references to the
 * layout's views and wires five click listeners to the controller's toIncome, toHelper, toWeb,
 * clearNews and toAction methods. It also sets the visibility of lifeRec and noDataLayout from the
 * controller's isShow, isShow1 and isShow2 observable booleans. setCtrl and onFieldChange only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * reapplies just the parts they cover. The static inflate and bind methods create instances, and
 * bind rejects a view whose root tag is not this layout's.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewsFragmentCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public class NewNewsFragmentBinding extends ViewDataBinding {

    /**
     * Always null, so mapBindings is told this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 11 to 42; it is filled once in the static block and
     * shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final TextView btnMainNotification;
    @NonNull
    public final TextView btnMainNotification2;
    @NonNull
    public final LinearLayout connectService;
    @NonNull
    public final GifImageView gif1;
    @NonNull
    public final GifImageView gif2;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final GifImageView img2;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final ImageView imgService;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final LinearLayout layoutClear;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final RecyclerView lifeRec2;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final RelativeLayout loading;
    // Bits 1/2/4: isShow1/isShow/isShow2 changed, 8: ctrl changed, 16: rebind everything
    private long mDirtyFlags;
    /**
     * The five listeners are created on first need and then kept, so later rebinds retarget the
     * same objects with setValue instead of allocating new ones.
     */
    private OnClickListenerImpl3 mCtrlClearNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToHelperAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlToIncomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToWebAndroidViewViewOnClickListener;
    /**
     * Read once at the start of each executeBindings pass; the views do not follow a change here
     * until that pass runs.
     */
    @Nullable
    private NewsFragmentCtrl mCtrl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView newImg;
    @NonNull
    public final ImageView newImg2;
    @NonNull
    public final TextView newInform;
    @NonNull
    public final TextView newInform2;
    @NonNull
    public final Banner newsBanner;
    @NonNull
    public final TextView newsText1;
    @NonNull
    public final TextView newsText2;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text2;
    @NonNull
    public final Toolbar toolBar;

    public NewNewsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can hold, matching slots 0 to 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Setting -1 turns on every bit, so the binding reports pending work from the start;
        // invalidateAll then narrows the value to 16.
        this.mDirtyFlags = -1L;
        // The array has 43 slots. Slots 0 to 10 hold the views this class binds, and each has its
        // tag cleared below; slots 11 to 42 come from the id table in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.actionLayout = (RelativeLayout) bindings[31];
        this.bannerLayout = (LinearLayout) bindings[22];
        this.btnMainNotification = (TextView) bindings[26];
        this.btnMainNotification2 = (TextView) bindings[33];
        this.connectService = (LinearLayout) bindings[10];
        this.connectService.setTag((Object) null);
        this.gif1 = (GifImageView) bindings[27];
        this.gif2 = (GifImageView) bindings[34];
        this.img = (ImageView) bindings[39];
        this.img1 = (ImageView) bindings[18];
        this.img2 = (GifImageView) bindings[5];
        this.img2.setTag((Object) null);
        this.imgBg = (ImageView) bindings[19];
        this.imgClear = (ImageView) bindings[16];
        this.imgService = (ImageView) bindings[21];
        this.layout1 = (RelativeLayout) bindings[13];
        this.layout2 = (LinearLayout) bindings[17];
        this.layout3 = (RelativeLayout) bindings[20];
        this.layout4 = (RelativeLayout) bindings[6];
        this.layout4.setTag((Object) null);
        this.layout5 = (RelativeLayout) bindings[24];
        this.layout6 = (RelativeLayout) bindings[8];
        this.layout6.setTag((Object) null);
        this.layoutClear = (LinearLayout) bindings[1];
        this.layoutClear.setTag((Object) null);
        this.lifeRec = (RecyclerView) bindings[7];
        this.lifeRec.setTag((Object) null);
        this.lifeRec2 = (RecyclerView) bindings[38];
        this.line1 = (View) bindings[30];
        this.line2 = (View) bindings[37];
        this.loading = (RelativeLayout) bindings[42];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.newImg = (ImageView) bindings[29];
        this.newImg2 = (ImageView) bindings[36];
        this.newInform = (TextView) bindings[28];
        this.newInform2 = (TextView) bindings[35];
        this.newsBanner = (Banner) bindings[23];
        this.newsText1 = (TextView) bindings[25];
        this.newsText2 = (TextView) bindings[32];
        this.noDataLayout = (RelativeLayout) bindings[9];
        this.noDataLayout.setTag((Object) null);
        this.refreshLayout = (SmartRefreshLayout) bindings[12];
        this.text = (TextView) bindings[14];
        this.text1 = (TextView) bindings[41];
        this.text11 = (TextView) bindings[40];
        this.text2 = (TextView) bindings[15];
        this.toolBar = (Toolbar) bindings[11];
        // Tags the root so a later lookup of this root view can find this binding object.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. Every mask tested in executeBindings (31, 29,
            // 26 and 24) contains 16, so this one bit makes every section run.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change, even one that only affects isShow2, is still waiting for
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the ctrl variable, the same id setCtrl passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable was not taken. A
        // non-NewsFragmentCtrl value under id 2 fails the cast with ClassCastException.
        if (2 == variableId) {
            setCtrl((NewsFragmentCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable NewsFragmentCtrl Ctrl) {
        // The field is written outside the lock. Bit 8 then makes the next pass re-read all three
        // observables from the new controller and retarget the listeners. Passing null makes that
        // pass clear the click listeners.
        this.mCtrl = Ctrl;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public NewsFragmentCtrl getCtrl() {
        return this.mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings: 0 is isShow1,
        // 1 is isShow and 2 is isShow2. Returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCtrlIsShow1((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeCtrlIsShow((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeCtrlIsShow2((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCtrlIsShow1(ObservableField<Boolean> ctrlIsShow1, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // flag. Other ids return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCtrlIsShow(ObservableField<Boolean> ctrlIsShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCtrlIsShow2(ObservableField<Boolean> ctrlIsShow2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean ctrlIsShow2Get = false;
        int lifeRecAndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = 0;
        boolean ctrlIsShow1Get = false;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are updating sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl incomeImpl = null;
        NewsFragmentCtrl Ctrl = this.mCtrl;
        int ctrlIsShow2LifeRecAndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = 0;
        OnClickListenerImpl1 helperImpl = null;
        OnClickListenerImpl2 webImpl = null;
        OnClickListenerImpl3 clearNewsImpl = null;
        OnClickListenerImpl4 toActionImpl = null;
        // 31 covers bits 1, 2, 4, 8 and 16, so this block is skipped only when nothing is dirty.
        if ((31 & dirtyFlags) != 0) {
            // 29 is bits 1, 4, 8 and 16. A change to isShow2 alone (bit 4) still comes through
            // here, because isShow2 only matters when isShow1 is false.
            if ((dirtyFlags & 29) != 0) {
                ObservableField<Boolean> ctrlIsShow1 = null;
                if (Ctrl != null) {
                    ctrlIsShow1 = Ctrl.isShow1;
                }
                // Re-registering on each pass moves slot 0's observation onto the current
                // controller's field, so after setCtrl the old controller's isShow1 no longer
                // triggers rebinds.
                updateRegistration(0, ctrlIsShow1);
                // safeUnbox turns a null Boolean into false, so a missing controller, field or
                // value counts as false.
                ctrlIsShow1Get = safeUnbox(ctrlIsShow1 != null ? ctrlIsShow1.get() : null);
                // isShow2 is only read when isShow1 is false
                if (ctrlIsShow1Get) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // 26 is bits 2, 8 and 16, covering an isShow change, a new controller or a full
            // rebind.
            if ((dirtyFlags & 26) != 0) {
                ObservableField<Boolean> ctrlIsShow = null;
                if (Ctrl != null) {
                    ctrlIsShow = Ctrl.isShow;
                }
                updateRegistration(1, ctrlIsShow);
                boolean ctrlIsShowGet = safeUnbox(ctrlIsShow != null ? ctrlIsShow.get() : null);
                if (ctrlIsShowGet) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
                // The logic is inverted: isShow true hides lifeRec (GONE), and false or null shows
                // it (VISIBLE).
                lifeRecAndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = ctrlIsShowGet ? View.GONE : View.VISIBLE;
            }
            // 24 is bits 8 and 16. With a null controller this block is skipped, the listener
            // locals stay null, and the views below lose their click listeners.
            if ((dirtyFlags & 24) != 0 && Ctrl != null) {
                // The same create-once-then-reuse step repeats for each of the five listeners;
                // setValue points the cached object at the current controller.
                if (this.mCtrlToIncomeAndroidViewViewOnClickListener == null) {
                    incomeImpl = new OnClickListenerImpl();
                    this.mCtrlToIncomeAndroidViewViewOnClickListener = incomeImpl;
                } else {
                    incomeImpl = this.mCtrlToIncomeAndroidViewViewOnClickListener;
                }
                incomeImpl = incomeImpl.setValue(Ctrl);
                if (this.mCtrlToHelperAndroidViewViewOnClickListener == null) {
                    helperImpl = new OnClickListenerImpl1();
                    this.mCtrlToHelperAndroidViewViewOnClickListener = helperImpl;
                } else {
                    helperImpl = this.mCtrlToHelperAndroidViewViewOnClickListener;
                }
                helperImpl = helperImpl.setValue(Ctrl);
                if (this.mCtrlToWebAndroidViewViewOnClickListener == null) {
                    webImpl = new OnClickListenerImpl2();
                    this.mCtrlToWebAndroidViewViewOnClickListener = webImpl;
                } else {
                    webImpl = this.mCtrlToWebAndroidViewViewOnClickListener;
                }
                webImpl = webImpl.setValue(Ctrl);
                if (this.mCtrlClearNewsAndroidViewViewOnClickListener == null) {
                    clearNewsImpl = new OnClickListenerImpl3();
                    this.mCtrlClearNewsAndroidViewViewOnClickListener = clearNewsImpl;
                } else {
                    clearNewsImpl = this.mCtrlClearNewsAndroidViewViewOnClickListener;
                }
                clearNewsImpl = clearNewsImpl.setValue(Ctrl);
                if (this.mCtrlToActionAndroidViewViewOnClickListener == null) {
                    toActionImpl = new OnClickListenerImpl4();
                    this.mCtrlToActionAndroidViewViewOnClickListener = toActionImpl;
                } else {
                    toActionImpl = this.mCtrlToActionAndroidViewViewOnClickListener;
                }
                toActionImpl = toActionImpl.setValue(Ctrl);
            }
        }
        // Bit 128 is set above only when isShow1 was read and found false in this pass. So isShow2
        // is read and registered in slot 2 only when its value can change the result.
        if ((dirtyFlags & 128) != 0) {
            ObservableField<Boolean> ctrlIsShow22 = null;
            if (Ctrl != null) {
                ctrlIsShow22 = Ctrl.isShow2;
            }
            updateRegistration(2, ctrlIsShow22);
            ctrlIsShow2Get = safeUnbox(ctrlIsShow22 != null ? ctrlIsShow22.get() : null);
        }
        if ((dirtyFlags & 29) != 0) {
            // For example, isShow1 false and isShow2 true gives true, so noDataLayout is GONE.
            // Both false (or null) gives false, so it is VISIBLE. When isShow1 is true, isShow2 is
            // never read.
            boolean ctrlIsShow1CtrlIsShow2 = ctrlIsShow1Get ? true : ctrlIsShow2Get;
            if (ctrlIsShow1CtrlIsShow2) {
                dirtyFlags |= 1024;
            } else {
                dirtyFlags |= 512;
            }
            ctrlIsShow2LifeRecAndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = ctrlIsShow1CtrlIsShow2 ? View.GONE : View.VISIBLE;
        }
        // Several views share a listener: layout4 and mboundView2 go to toIncome, connectService
        // and img2 to toHelper, layout6 and mboundView3 to toAction. mboundView4 goes to toWeb and
        // layoutClear to clearNews.
        if ((dirtyFlags & 24) != 0) {
            this.connectService.setOnClickListener(helperImpl);
            this.img2.setOnClickListener(helperImpl);
            this.layout4.setOnClickListener(incomeImpl);
            this.layout6.setOnClickListener(toActionImpl);
            this.layoutClear.setOnClickListener(clearNewsImpl);
            this.mboundView2.setOnClickListener(incomeImpl);
            this.mboundView3.setOnClickListener(toActionImpl);
            this.mboundView4.setOnClickListener(webImpl);
        }
        // Runs under the same mask as the block that computed this value, so it never applies the
        // default 0 (VISIBLE) from a pass that skipped isShow.
        if ((dirtyFlags & 26) != 0) {
            this.lifeRec.setVisibility(lifeRecAndroidViewViewVISIBLEMboundView2AndroidViewViewGONE);
        }
        // Uses mask 29 to match the block that computed the combined value, so noDataLayout is
        // only touched when isShow1, isShow2 or the controller may have changed.
        if ((29 & dirtyFlags) != 0) {
            this.noDataLayout.setVisibility(ctrlIsShow2LifeRecAndroidViewViewVISIBLEMboundView2AndroidViewViewGONE);
        }
    }

    @NonNull
    public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and builds this
        // binding for it.
        return (NewNewsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.new_news_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching. bind then checks the root tag, so a
        // mismatched layout fails with a RuntimeException.
        return bind(inflater.inflate(R.layout.new_news_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static NewNewsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewNewsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or a view with a
        // null tag, reaches the exception.
        if ("layout/new_news_fragment_0".equals(view.getTag())) {
            return new NewNewsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Runs once per class load, before any instance exists, and fills the table that every
        // constructor passes to mapBindings.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.layout1, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.img_clear, 16);
        sViewsWithIds.put(R.id.layout2, 17);
        sViewsWithIds.put(R.id.img1, 18);
        sViewsWithIds.put(R.id.img_bg, 19);
        sViewsWithIds.put(R.id.layout3, 20);
        sViewsWithIds.put(R.id.img_service, 21);
        sViewsWithIds.put(R.id.banner_layout, 22);
        sViewsWithIds.put(R.id.news_banner, 23);
        sViewsWithIds.put(R.id.layout5, 24);
        sViewsWithIds.put(R.id.news_text1, 25);
        sViewsWithIds.put(R.id.btn_main_notification, 26);
        sViewsWithIds.put(R.id.gif1, 27);
        sViewsWithIds.put(R.id.new_inform, 28);
        sViewsWithIds.put(R.id.new_img, 29);
        sViewsWithIds.put(R.id.line1, 30);
        sViewsWithIds.put(R.id.action_layout, 31);
        sViewsWithIds.put(R.id.news_text2, 32);
        sViewsWithIds.put(R.id.btn_main_notification2, 33);
        sViewsWithIds.put(R.id.gif2, 34);
        sViewsWithIds.put(R.id.new_inform2, 35);
        sViewsWithIds.put(R.id.new_img2, 36);
        sViewsWithIds.put(R.id.line2, 37);
        sViewsWithIds.put(R.id.life_rec2, 38);
        sViewsWithIds.put(R.id.img, 39);
        sViewsWithIds.put(R.id.text11, 40);
        sViewsWithIds.put(R.id.text1, 41);
        sViewsWithIds.put(R.id.loading, 42);
    }

    /**
     * Forwards a click to the controller's toIncome; executeBindings sets it on layout4 and
     * mboundView2.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewsFragmentCtrl value;

        /**
         * Returns null for a null controller, so a caller that assigns the result gets no listener
         * instead of one with an empty target. For a non-null controller it returns this same
         * object.
         */
        public OnClickListenerImpl setValue(NewsFragmentCtrl value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.toIncome(arg0);
        }
    }

    /**
     * Forwards a click to toHelper; executeBindings sets it on connectService and img2. setValue
     * follows the same null-returns-null rule as in OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NewsFragmentCtrl value;

        public OnClickListenerImpl1 setValue(NewsFragmentCtrl value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.toHelper(arg0);
        }
    }

    /**
     * Forwards a click to toWeb; executeBindings sets it on mboundView4 only.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private NewsFragmentCtrl value;

        public OnClickListenerImpl2 setValue(NewsFragmentCtrl value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.toWeb(arg0);
        }
    }

    /**
     * Forwards a click to clearNews; executeBindings sets it on layoutClear.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private NewsFragmentCtrl value;

        public OnClickListenerImpl3 setValue(NewsFragmentCtrl value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.clearNews(arg0);
        }
    }

    /**
     * Forwards a click to toAction; executeBindings sets it on layout6 and mboundView3.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private NewsFragmentCtrl value;

        public OnClickListenerImpl4 setValue(NewsFragmentCtrl value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.toAction(arg0);
        }
    }
}
