/*
 * Binds the views of the home_fragment layout to typed fields and wires their click handling to a
 * NewHomeFragmentCtrl controller. The static inflate and bind methods build an instance, and the
 * constructor picks each view out of the array that mapBindings fills by binding index.
 * invalidateAll, setViewCtrl and changes reported by the included jingangLayout binding each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits,
 * points cached listener objects at the current controller and attaches them. Invalidation,
 * pending checks, lifecycle owner and execution are all passed on to jingangLayout as well.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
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
import cn.velbelor.app.home.NewHomeFragmentCtrl;
import cn.velbelor.app.widgets.MarqueeTextView;
import cn.velbelor.app.widgets.VerticalScrollTextLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Declares one included layout among the 53 binding slots; the static block below fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(53);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View animLayout;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView banner1;
    @NonNull
    public final Banner banner2;
    @NonNull
    public final RelativeLayout bar;
    @NonNull
    public final TextView btn;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final RelativeLayout layout0;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout11;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final MarqueeTextView homeContent;
    @NonNull
    public final ImageView informLimite;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final LinearLayout layoutBanner;
    @NonNull
    public final RelativeLayout limiteLayout;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout loading;
    @NonNull
    public final LinearLayout ly2;
    @NonNull
    public final LinearLayout ly3;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView videoImage;
    @NonNull
    private final LinearLayout videoLayout;
    @NonNull
    private final LinearLayout searchLayout;
    @NonNull
    public final ImageView noNetImg;
    @NonNull
    public final RelativeLayout noNetLayout;
    @NonNull
    public final TextView noNetText1;
    @NonNull
    public final TextView noNetText2;
    @NonNull
    public final LinearLayout oneLy;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchKey;
    @NonNull
    public final TextView searchKey2;
    @NonNull
    public final XTabLayout tab;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final Toolbar toolbaretail;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final LinearLayout webViewLayout;
    @NonNull
    public final ImageView title;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView imgBg;
    @Nullable
    public final HomeHeadTwoBinding jingangLayout;
    @NonNull
    public final Banner gifBanner;
    @NonNull
    public final ImageView ivToTop;
    @NonNull
    public final VerticalScrollTextLayout toolVs;
    @NonNull
    public final VerticalScrollTextLayout usedId;
    @Nullable
    private NewHomeFragmentCtrl mViewCtrl;
    /**
     * Bit 1 means jingangLayout changed, bit 2 means mViewCtrl changed, bit 4 means rebind
     * everything; the constructor overwrites this start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The four listeners are created lazily on the first pass with a controller and then reused,
     * only having their target swapped.
     */
    private HomeFragmentBinding.OnClickListenerImpl videoListener;
    private HomeFragmentBinding.OnClickListenerImpl1 superListener;
    private HomeFragmentBinding.OnClickListenerImpl2 refreshDataListener;
    private HomeFragmentBinding.OnClickListenerImpl3 searchListener;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument says one local field is observed: jingangLayout, as local field id 0
        // in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        this.animLayout = (View) bindings[8];
        this.appbar = (AppBarLayout) bindings[13];
        this.banner = (Banner) bindings[37];
        this.banner1 = (ImageView) bindings[38];
        this.banner2 = (Banner) bindings[31];
        this.bar = (RelativeLayout) bindings[6];
        // Views at indexes 0 to 7 carry a binding tag in the layout; clearing it after lookup
        // frees the tag for other use.
        this.bar.setTag((Object) null);
        this.btn = (TextView) bindings[7];
        this.btn.setTag((Object) null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[14];
        this.gifBanner = (Banner) bindings[36];
        this.homeContent = (MarqueeTextView) bindings[35];
        this.img1 = (ImageView) bindings[22];
        this.img2 = (ImageView) bindings[25];
        this.img3 = (ImageView) bindings[28];
        this.imgBg = (ImageView) bindings[33];
        this.informLimite = (ImageView) bindings[34];
        this.ivToTop = (ImageView) bindings[47];
        this.jingangLayout = (HomeHeadTwoBinding) bindings[9];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.jingangLayout);
        this.layout = (RelativeLayout) bindings[15];
        this.layout0 = (RelativeLayout) bindings[1];
        this.layout0.setTag((Object) null);
        this.layout1 = (LinearLayout) bindings[2];
        this.layout1.setTag((Object) null);
        this.layout11 = (LinearLayout) bindings[44];
        this.layout2 = (RelativeLayout) bindings[19];
        this.layout3 = (RelativeLayout) bindings[20];
        this.layoutBanner = (LinearLayout) bindings[30];
        this.limiteLayout = (RelativeLayout) bindings[32];
        this.line = (View) bindings[40];
        this.llContent = (LinearLayout) bindings[10];
        this.loading = (RelativeLayout) bindings[52];
        this.ly2 = (LinearLayout) bindings[24];
        this.ly3 = (LinearLayout) bindings[27];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.videoImage = (ImageView) bindings[3];
        this.videoImage.setTag((Object) null);
        this.videoLayout = (LinearLayout) bindings[4];
        this.videoLayout.setTag((Object) null);
        this.searchLayout = (LinearLayout) bindings[5];
        this.searchLayout.setTag((Object) null);
        this.noNetImg = (ImageView) bindings[49];
        this.noNetLayout = (RelativeLayout) bindings[48];
        this.noNetText1 = (TextView) bindings[50];
        this.noNetText2 = (TextView) bindings[51];
        this.oneLy = (LinearLayout) bindings[21];
        this.refreshLayout = (SmartRefreshLayout) bindings[12];
        this.searchKey = (TextView) bindings[17];
        this.searchKey2 = (TextView) bindings[42];
        this.tab = (XTabLayout) bindings[45];
        this.text1 = (TextView) bindings[23];
        this.text2 = (TextView) bindings[26];
        this.text3 = (TextView) bindings[29];
        this.title = (ImageView) bindings[16];
        this.toolBar = (Toolbar) bindings[11];
        this.toolVs = (VerticalScrollTextLayout) bindings[43];
        this.toolbaretail = (Toolbar) bindings[41];
        this.usedId = (VerticalScrollTextLayout) bindings[18];
        this.viewpager = (ViewPager) bindings[46];
        this.webViewLayout = (LinearLayout) bindings[39];
        // Stores this binding on the root view's tag, where DataBindingUtil can look it up again.
        this.setRootTag(root);
        // Marks everything dirty so the first pass attaches listeners even before any controller
        // is set.
        this.invalidateAll();
    }

    /**
     * Assigns 4 rather than OR-ing it in, since bit 4 already covers every other reason to rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // The included layout is invalidated too, so it redraws in the same pass.
        this.jingangLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or the included binding still has work
     * pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.jingangLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 4 is accepted; it is the same id setViewCtrl passes to
     * notifyPropertyChanged. Any other id returns false, so the caller knows the value was
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setViewCtrl((NewHomeFragmentCtrl) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Null is allowed: the next pass then clears every click listener this binding manages.
     */
    public void setViewCtrl(@Nullable NewHomeFragmentCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 2 falls inside the mask 6 in executeBindings, so the listeners are reattached on
            // the next pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NewHomeFragmentCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    /**
     * The owner is passed on so the included layout follows the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.jingangLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed field changes; a true result makes it schedule a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeJingangLayout((HomeHeadTwoBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts; it sets bit 1. Bit 1 lies outside mask 6, so this change alone
     * reruns only the included binding, not the listener wiring.
     */
    private boolean onChangeJingangLayout(HomeHeadTwoBinding JingangLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs one binding pass; the base class calls it after requestRebind or on
     * executePendingBindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so changes made while this
        // pass runs set new bits and cause another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewHomeFragmentCtrl viewCtrl = this.mViewCtrl;
        HomeFragmentBinding.OnClickListenerImpl1 superListener = null;
        HomeFragmentBinding.OnClickListenerImpl videoListener = null;
        HomeFragmentBinding.OnClickListenerImpl3 searchListener = null;
        HomeFragmentBinding.OnClickListenerImpl2 refreshListener = null;
        // Example: after setViewCtrl the flags are 2, and 2 & 6 = 2, so the listeners are
        // refreshed; after only a jingangLayout change the flags are 1, and 1 & 6 = 0, so this
        // block is skipped. With a null controller all four listeners stay null.
        if ((dirtyFlags & 6L) != 0L && viewCtrl != null) {
            videoListener = null == this.videoListener ? (this.videoListener = new HomeFragmentBinding.OnClickListenerImpl()) : this.videoListener;
            // setValue returns the listener itself here because viewCtrl is known to be non-null.
            videoListener = videoListener.setValue(viewCtrl);
            superListener = null == this.superListener ? (this.superListener = new HomeFragmentBinding.OnClickListenerImpl1()) : this.superListener;
            superListener = superListener.setValue(viewCtrl);
            refreshListener = null == this.refreshDataListener ? (this.refreshDataListener = new HomeFragmentBinding.OnClickListenerImpl2()) : this.refreshDataListener;
            refreshListener = refreshListener.setValue(viewCtrl);
            searchListener = null == this.searchListener ? (this.searchListener = new HomeFragmentBinding.OnClickListenerImpl3()) : this.searchListener;
            searchListener = searchListener.setValue(viewCtrl);
        }

        // Runs even when viewCtrl is null, so the views receive null listeners and lose any
        // earlier click handler.
        if ((dirtyFlags & 6L) != 0L) {
            this.bar.setOnClickListener(superListener);
            this.btn.setOnClickListener(refreshListener);
            // The included layout gets the same controller, so its own handlers call the same
            // object.
            this.jingangLayout.setViewCtrl(viewCtrl);
            // Both layout1 and searchLayout route to toSearch, and both video views below route to
            // toVideo.
            this.layout1.setOnClickListener(searchListener);
            this.videoImage.setOnClickListener(videoListener);
            this.videoLayout.setOnClickListener(videoListener);
            this.searchLayout.setOnClickListener(searchListener);
        }

        // The included binding is executed last and on every pass, whatever bits were set.
        executeBindingsOn(this.jingangLayout);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, attaching it to root
        // only when attachToRoot is true.
        return (HomeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.home_fragment, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view must carry the tag "layout/home_fragment_0", which marks the variant of this
     * layout this class maps; any other tag, including null, throws a RuntimeException.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HomeFragmentBinding(bindingComponent, view);
        }
    }

    static {
        // The view at binding index 1 (layout0) includes home_head_two, whose binding lands at
        // index 9 and becomes jingangLayout.
        sIncludes.setIncludes(1, new String[]{"home_head_two"}, new int[]{9}, new int[]{R.layout.home_head_two});
        sViewsWithIds = new SparseIntArray();
        // Each put gives the array slot the constructor reads for that id, for example
        // R.id.anim_layout at 8 and R.id.loading at 52.
        sViewsWithIds.put(R.id.anim_layout, 8);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.collapsingToolbar, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.search_key, 17);
        sViewsWithIds.put(R.id.used_id, 18);
        sViewsWithIds.put(R.id.layout2, 19);
        sViewsWithIds.put(R.id.layout3, 20);
        sViewsWithIds.put(R.id.one_ly, 21);
        sViewsWithIds.put(R.id.img1, 22);
        sViewsWithIds.put(R.id.text1, 23);
        sViewsWithIds.put(R.id.ly2, 24);
        sViewsWithIds.put(R.id.img2, 25);
        sViewsWithIds.put(R.id.text2, 26);
        sViewsWithIds.put(R.id.ly3, 27);
        sViewsWithIds.put(R.id.img3, 28);
        sViewsWithIds.put(R.id.text3, 29);
        sViewsWithIds.put(R.id.layout_banner, 30);
        sViewsWithIds.put(R.id.banner2, 31);
        sViewsWithIds.put(R.id.limite_layout, 32);
        sViewsWithIds.put(R.id.img_bg, 33);
        sViewsWithIds.put(R.id.inform_limite, 34);
        sViewsWithIds.put(R.id.home_content, 35);
        sViewsWithIds.put(R.id.gif_banner, 36);
        sViewsWithIds.put(R.id.banner, 37);
        sViewsWithIds.put(R.id.banner1, 38);
        sViewsWithIds.put(R.id.webView_layout, 39);
        sViewsWithIds.put(R.id.line, 40);
        sViewsWithIds.put(R.id.toolbaretail, 41);
        sViewsWithIds.put(R.id.search_key2, 42);
        sViewsWithIds.put(R.id.tool_vs, 43);
        sViewsWithIds.put(R.id.layout11, 44);
        sViewsWithIds.put(R.id.tab, 45);
        sViewsWithIds.put(R.id.viewpager, 46);
        sViewsWithIds.put(R.id.iv_to_top, 47);
        sViewsWithIds.put(R.id.no_net_layout, 48);
        sViewsWithIds.put(R.id.no_net_img, 49);
        sViewsWithIds.put(R.id.no_net_text1, 50);
        sViewsWithIds.put(R.id.no_net_text2, 51);
        sViewsWithIds.put(R.id.loading, 52);
    }

    /**
     * Forwards clicks on bar to the controller's toSuper.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NewHomeFragmentCtrl value;

        /**
         * Returning null for a null controller makes the caller attach no listener at all, rather
         * than one that would call through a null value.
         */
        public HomeFragmentBinding.OnClickListenerImpl1 setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            return null == value ? null : this;
        }

        /**
         * Calls value directly; executeBindings attaches this listener only after setValue was
         * given a non-null controller.
         */
        public void onClick(View view) {
            this.value.toSuper(view);
        }
    }

    /**
     * Forwards clicks on btn to the controller's refreshData.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private NewHomeFragmentCtrl value;

        public HomeFragmentBinding.OnClickListenerImpl2 setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            return null == value ? null : this;
        }

        public void onClick(View view) {
            this.value.refreshData(view);
        }
    }

    /**
     * Forwards clicks on layout1 and searchLayout to the controller's toSearch.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private NewHomeFragmentCtrl value;

        public HomeFragmentBinding.OnClickListenerImpl3 setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            return null == value ? null : this;
        }

        public void onClick(View view) {
            this.value.toSearch(view);
        }
    }

    /**
     * Forwards clicks on videoImage and videoLayout to the controller's toVideo.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewHomeFragmentCtrl value;

        public HomeFragmentBinding.OnClickListenerImpl setValue(NewHomeFragmentCtrl value) {
            this.value = value;
            return null == value ? null : this;
        }

        public void onClick(View view) {
            this.value.toVideo(view);
        }
    }
}
