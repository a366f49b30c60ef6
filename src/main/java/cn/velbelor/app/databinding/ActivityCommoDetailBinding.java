/*
 * Binds the commodity detail screen to a CommoDetailCtrl: it finds the layout's views once, shows
 * eight of the controller's ObservableField<String> values in nine text views, and sends clicks on
 * fourteen views to nine controller methods. Every change becomes a bit in mDirtyFlags: setCtrl
 * sets one bit, and onFieldChange sets one bit for each observed field. executeBindings then takes
 * and clears those bits and refreshes only the views whose masks match. Instances come from the
 * static inflate and bind methods, and bind rejects any root that lacks this layout's tag. The
 * nine OnClickListenerImpl classes are reusable holders that pass a click on to whichever
 * controller is currently bound.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.CommoDetailCtrl;

import com.youth.banner.Banner;

public class ActivityCommoDetailBinding extends ViewDataBinding {
    /**
     * Stays null because the layout has no included bindings, so mapBindings gets no include table
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; it is filled once in the static block and only read afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each public field holds a view from the slot that mapBindings filled. Slots 0 to 24 belong
     * to views that carry binding expressions and are found by their tags. Slots 25 to 105 come
     * from the id table in sViewsWithIds.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btnPrice;
    @NonNull
    public final TextView collect;
    @NonNull
    public final TextView comTitle;
    @NonNull
    public final ImageView commImg;
    @NonNull
    public final LinearLayout commLimited;
    @NonNull
    public final TextView commTime;
    @NonNull
    public final TextView couponmoney;
    @NonNull
    public final TextView flag;
    @NonNull
    public final TextView haveBtn1;
    @NonNull
    public final LinearLayout haveCouponmoney;
    @NonNull
    public final RelativeLayout haveDataView;
    @NonNull
    public final LinearLayout haveLayout;
    @NonNull
    public final TextView havePrice;
    @NonNull
    public final ImageView head;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemPricess;
    @NonNull
    public final LinearLayout juLayout;
    @NonNull
    public final TextView juTime;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout10;
    @NonNull
    public final LinearLayout layout11;
    @NonNull
    public final RelativeLayout layout12;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final LinearLayout layout7;
    @NonNull
    public final RelativeLayout layout8;
    @NonNull
    public final RelativeLayout layout9;
    @NonNull
    public final RelativeLayout layoutTj;
    @NonNull
    public final RelativeLayout layoutTuijian;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final TextView limitedButie;
    @NonNull
    public final TextView limitedCouponmoney1;
    @NonNull
    public final TextView limitedNum;
    @NonNull
    public final TextView limitedText;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final RelativeLayout load;
    /**
     * This is the controller that every expression reads. It stays null until setCtrl is called.
     * While it is null, executeBindings writes null texts and removes every click listener.
     */
    @Nullable
    private CommoDetailCtrl mCtrl;
    /**
     * There is one cached listener per controller method. Each is created the first time a
     * non-null controller is bound and reused after that, so a rebind only points its value at the
     * current controller instead of allocating again.
     */
    private OnClickListenerImpl3 mCtrlCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlRequestAgainAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mCtrlScrollToTopAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCtrlToAccreditAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlToCouponUrlAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlToSubsidyAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, read and written only under this object's lock. 0x1 itemPrice, 0x2
     * saleNum, 0x4 tkMoney, 0x8 logistics, 0x10 describe, 0x20 serve, 0x40 stroeName, 0x80
     * couponmoney, 0x100 the controller itself, and 0x200 a full rebind. Zero means no work is
     * pending.
     */
    private long mDirtyFlags;
    /**
     * These views have no id but still carry expressions or listeners. They can only be reached
     * through their slot index, so they are kept private.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView newPrice;
    @NonNull
    public final TextView noBtn1;
    @NonNull
    public final LinearLayout noCoun;
    @NonNull
    public final ImageView noDataIv;
    @NonNull
    public final LinearLayout noImg;
    @NonNull
    public final LinearLayout noLayout;
    @NonNull
    public final RelativeLayout noNetView;
    @NonNull
    public final TextView noPrice;
    @NonNull
    public final RelativeLayout oldLayout;
    @NonNull
    public final RelativeLayout oldLayoutRe;
    @NonNull
    public final TextView pagesIndicator;
    @NonNull
    public final RadioButton pic;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView pricess;
    @NonNull
    public final TextView progress;
    @NonNull
    public final LinearLayout purchase;
    @NonNull
    public final TextView purchaseTime;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final RecyclerView recommend;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final ImageView shopImg;
    @NonNull
    public final TextView taoItemPrice;
    @NonNull
    public final LinearLayout taoLayout;
    @NonNull
    public final TextView taoNewPrice;
    @NonNull
    public final TextView taoPrice2;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text2;
    @NonNull
    public final ImageView text3;
    @NonNull
    public final TextView textHai;
    @NonNull
    public final TextView textImg;
    @NonNull
    public final TextView textJu;
    @NonNull
    public final TextView texts;
    @NonNull
    public final TextView textss;
    @NonNull
    public final TextView textss1;
    @NonNull
    public final TextView title;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final Toolbar toolbaretail;
    @NonNull
    public final ImageView top;
    @NonNull
    public final TextView unCouponmoney;
    @NonNull
    public final LinearLayout unHaveCouponmoney;
    @NonNull
    public final RadioButton video;
    @NonNull
    public final RelativeLayout videoBannerLayout;
    @NonNull
    public final ViewPager viewPager;

    static {
        // A null include table tells mapBindings there are no nested binding layouts to create.
        sIncludes = null;

        // Slot numbers start at 25 because slots 0 to 24 are taken by tagged views. The count of
        // 106 passed to mapBindings must stay one more than the highest slot here, which is 105.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_net_view, 25);
        sViewsWithIds.put(R.id.text_1, 26);
        sViewsWithIds.put(R.id.text_2, 27);
        sViewsWithIds.put(R.id.have_data_view, 28);
        sViewsWithIds.put(R.id.app_bar, 29);
        sViewsWithIds.put(R.id.toolbar_layout, 30);
        sViewsWithIds.put(R.id.banner_layout, 31);
        sViewsWithIds.put(R.id.video_banner_layout, 32);
        sViewsWithIds.put(R.id.viewPager, 33);
        sViewsWithIds.put(R.id.radioGroup, 34);
        sViewsWithIds.put(R.id.video, 35);
        sViewsWithIds.put(R.id.pic, 36);
        sViewsWithIds.put(R.id.pages_indicator, 37);
        sViewsWithIds.put(R.id.banner, 38);
        sViewsWithIds.put(R.id.toolbaretail, 39);
        sViewsWithIds.put(R.id.back, 40);
        sViewsWithIds.put(R.id.com_title, 41);
        sViewsWithIds.put(R.id.share_img, 42);
        sViewsWithIds.put(R.id.scrollview, 43);
        sViewsWithIds.put(R.id.layout, 44);
        sViewsWithIds.put(R.id.layout3, 45);
        sViewsWithIds.put(R.id.tao_layout, 46);
        sViewsWithIds.put(R.id.tao_price2, 47);
        sViewsWithIds.put(R.id.tao_new_price, 48);
        sViewsWithIds.put(R.id.img1, 49);
        sViewsWithIds.put(R.id.progress, 50);
        sViewsWithIds.put(R.id.text_hai, 51);
        sViewsWithIds.put(R.id.ju_layout, 52);
        sViewsWithIds.put(R.id.price2, 53);
        sViewsWithIds.put(R.id.new_price, 54);
        sViewsWithIds.put(R.id.text_ju, 55);
        sViewsWithIds.put(R.id.ju_time, 56);
        sViewsWithIds.put(R.id.layout1, 57);
        sViewsWithIds.put(R.id.flag, 58);
        sViewsWithIds.put(R.id.title, 59);
        sViewsWithIds.put(R.id.texts, 60);
        sViewsWithIds.put(R.id.img, 61);
        sViewsWithIds.put(R.id.old_layout, 62);
        sViewsWithIds.put(R.id.old_layout_re, 63);
        sViewsWithIds.put(R.id.itemPricess, 64);
        sViewsWithIds.put(R.id.textss1, 65);
        sViewsWithIds.put(R.id.pricess, 66);
        sViewsWithIds.put(R.id.textss, 67);
        sViewsWithIds.put(R.id.text_img, 68);
        sViewsWithIds.put(R.id.layout4, 69);
        sViewsWithIds.put(R.id.couponmoney, 70);
        sViewsWithIds.put(R.id.un_couponmoney, 71);
        sViewsWithIds.put(R.id.comm_time, 72);
        sViewsWithIds.put(R.id.limited_couponmoney1, 73);
        sViewsWithIds.put(R.id.limited_butie, 74);
        sViewsWithIds.put(R.id.limited_num, 75);
        sViewsWithIds.put(R.id.limited_text, 76);
        sViewsWithIds.put(R.id.line, 77);
        sViewsWithIds.put(R.id.layout8, 78);
        sViewsWithIds.put(R.id.layout5, 79);
        sViewsWithIds.put(R.id.head, 80);
        sViewsWithIds.put(R.id.shop_img, 81);
        sViewsWithIds.put(R.id.layout6, 82);
        sViewsWithIds.put(R.id.line2, 83);
        sViewsWithIds.put(R.id.layout_tuijian, 84);
        sViewsWithIds.put(R.id.layout_tj, 85);
        sViewsWithIds.put(R.id.recommend, 86);
        sViewsWithIds.put(R.id.line3, 87);
        sViewsWithIds.put(R.id.layout9, 88);
        sViewsWithIds.put(R.id.text11, 89);
        sViewsWithIds.put(R.id.life_rec, 90);
        sViewsWithIds.put(R.id.no_img, 91);
        sViewsWithIds.put(R.id.line1, 92);
        sViewsWithIds.put(R.id.layout12, 93);
        sViewsWithIds.put(R.id.layout7, 94);
        sViewsWithIds.put(R.id.collect, 95);
        sViewsWithIds.put(R.id.no_price, 96);
        sViewsWithIds.put(R.id.no_btn1, 97);
        sViewsWithIds.put(R.id.have_price, 98);
        sViewsWithIds.put(R.id.have_btn1, 99);
        sViewsWithIds.put(R.id.btn_price, 100);
        sViewsWithIds.put(R.id.btn2, 101);
        sViewsWithIds.put(R.id.layout10, 102);
        sViewsWithIds.put(R.id.purchase_time, 103);
        sViewsWithIds.put(R.id.bottom_text, 104);
        sViewsWithIds.put(R.id.load, 105);
    }

    /**
     * Called only from bind after the root tag has been checked. It fills every view field from
     * its slot and then schedules the first full bind.
     */
    public ActivityCommoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sets how many observer slots the base class keeps. The ids 0 to 7 used by
        // updateRegistration and by the switch in onFieldChange must stay inside that range.
        super(bindingComponent, root, 8);
        // All bits are set while the fields are still being assigned. invalidateAll at the end
        // then replaces them with the full-rebind bit 0x200.
        mDirtyFlags = -1L;

        // Walks the view tree once and returns 106 slots. Tagged views land at their tag number
        // and id-only views land at the number from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds);
        appBar = (AppBarLayout) bindings[29];
        back = (ImageView) bindings[40];
        banner = (Banner) bindings[38];
        bannerLayout = (RelativeLayout) bindings[31];
        bottomText = (TextView) bindings[104];
        btn2 = (TextView) bindings[101];
        btnPrice = (TextView) bindings[100];
        collect = (TextView) bindings[95];
        comTitle = (TextView) bindings[41];
        commImg = (ImageView) bindings[12];
        // Clears the binding tag that mapBindings used to locate this view, leaving the view's tag
        // unset once the binding owns it.
        commImg.setTag(null);
        commLimited = (LinearLayout) bindings[11];
        commLimited.setTag(null);
        commTime = (TextView) bindings[72];
        couponmoney = (TextView) bindings[70];
        flag = (TextView) bindings[58];
        haveBtn1 = (TextView) bindings[99];
        haveCouponmoney = (LinearLayout) bindings[8];
        haveCouponmoney.setTag(null);
        haveDataView = (RelativeLayout) bindings[28];
        haveLayout = (LinearLayout) bindings[20];
        haveLayout.setTag(null);
        havePrice = (TextView) bindings[98];
        head = (ImageView) bindings[80];
        img = (ImageView) bindings[61];
        img1 = (ImageView) bindings[49];
        itemPrice = (TextView) bindings[4];
        itemPrice.setTag(null);
        itemPricess = (TextView) bindings[64];
        juLayout = (LinearLayout) bindings[52];
        juTime = (TextView) bindings[56];
        layout = (RelativeLayout) bindings[44];
        layout1 = (RelativeLayout) bindings[57];
        layout10 = (LinearLayout) bindings[102];
        layout11 = (LinearLayout) bindings[23];
        layout11.setTag(null);
        layout12 = (RelativeLayout) bindings[93];
        layout3 = (LinearLayout) bindings[45];
        layout4 = (RelativeLayout) bindings[69];
        layout5 = (RelativeLayout) bindings[79];
        layout6 = (RelativeLayout) bindings[82];
        layout7 = (LinearLayout) bindings[94];
        layout8 = (RelativeLayout) bindings[78];
        layout9 = (RelativeLayout) bindings[88];
        layoutTj = (RelativeLayout) bindings[85];
        layoutTuijian = (RelativeLayout) bindings[84];
        lifeRec = (RecyclerView) bindings[90];
        limitedButie = (TextView) bindings[74];
        limitedCouponmoney1 = (TextView) bindings[73];
        limitedNum = (TextView) bindings[75];
        limitedText = (TextView) bindings[76];
        line = (View) bindings[77];
        line1 = (View) bindings[92];
        line2 = (View) bindings[83];
        line3 = (View) bindings[87];
        load = (RelativeLayout) bindings[105];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (TextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (TextView) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (LinearLayout) bindings[17];
        mboundView17.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        newPrice = (TextView) bindings[54];
        noBtn1 = (TextView) bindings[97];
        noCoun = (LinearLayout) bindings[21];
        noCoun.setTag(null);
        noDataIv = (ImageView) bindings[1];
        noDataIv.setTag(null);
        noImg = (LinearLayout) bindings[91];
        noLayout = (LinearLayout) bindings[19];
        noLayout.setTag(null);
        noNetView = (RelativeLayout) bindings[25];
        noPrice = (TextView) bindings[96];
        oldLayout = (RelativeLayout) bindings[62];
        oldLayoutRe = (RelativeLayout) bindings[63];
        pagesIndicator = (TextView) bindings[37];
        pic = (RadioButton) bindings[36];
        price2 = (TextView) bindings[53];
        pricess = (TextView) bindings[66];
        progress = (TextView) bindings[50];
        purchase = (LinearLayout) bindings[22];
        purchase.setTag(null);
        purchaseTime = (TextView) bindings[103];
        radioGroup = (RadioGroup) bindings[34];
        recBu = (TextView) bindings[6];
        recBu.setTag(null);
        recYiqin = (TextView) bindings[5];
        recYiqin.setTag(null);
        recommend = (RecyclerView) bindings[86];
        scrollview = (NestedScrollView) bindings[43];
        shareImg = (ImageView) bindings[42];
        shareLayout = (LinearLayout) bindings[18];
        shareLayout.setTag(null);
        shopImg = (ImageView) bindings[81];
        taoItemPrice = (TextView) bindings[2];
        taoItemPrice.setTag(null);
        taoLayout = (LinearLayout) bindings[46];
        taoNewPrice = (TextView) bindings[48];
        taoPrice2 = (TextView) bindings[47];
        text1 = (TextView) bindings[26];
        text11 = (TextView) bindings[89];
        text2 = (TextView) bindings[27];
        text3 = (ImageView) bindings[7];
        text3.setTag(null);
        textHai = (TextView) bindings[51];
        textImg = (TextView) bindings[68];
        textJu = (TextView) bindings[55];
        texts = (TextView) bindings[60];
        textss = (TextView) bindings[67];
        textss1 = (TextView) bindings[65];
        title = (TextView) bindings[59];
        toolbarLayout = (CollapsingToolbarLayout) bindings[30];
        toolbaretail = (Toolbar) bindings[39];
        top = (ImageView) bindings[24];
        top.setTag(null);
        unCouponmoney = (TextView) bindings[71];
        unHaveCouponmoney = (LinearLayout) bindings[10];
        unHaveCouponmoney.setTag(null);
        video = (RadioButton) bindings[35];
        videoBannerLayout = (RelativeLayout) bindings[32];
        viewPager = (ViewPager) bindings[33];
        // Stores this binding on the root view so that DataBindingUtil.getBinding can later return
        // it for that view.
        setRootTag(root);
        // Until this scheduled pass runs, none of the views show controller data or have
        // listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x200 drops any other pending bits. That loses nothing, because every mask tested
     * in executeBindings contains 0x200, so the next pass re-reads and rewrites every bound view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        // This schedules executeBindings to run later rather than running it right away, so
        // several invalidations before the pass merge into one.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning executeBindings has not yet taken the
     * latest changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only variable this binding accepts, and it is routed to setCtrl. The cast means
     * a non-null object of another type under id 2 throws ClassCastException. Any other id changes
     * nothing and returns false so the caller knows it was not used.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((CommoDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, which unbinds the controller on the next pass. Setting bit 0x100 selects every
     * group in executeBindings, because every mask includes 0x100. As a result, all eight fields
     * are re-read and re-registered against the new controller, and all listeners are repointed.
     */
    public void setCtrl(@Nullable CommoDetailCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies anyone observing this binding that variable 2 changed. This happens before the
        // views are refreshed, which only occurs on the scheduled pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Returns whatever setCtrl last stored, which is null before the first call.
     */
    @Nullable
    public CommoDetailCtrl getCtrl() {
        return mCtrl;
    }

    /**
     * The base class calls this when an observable registered through updateRegistration changes.
     * localFieldId is the slot passed there, so case 0 to case 7 must stay in the same order as
     * the read blocks in executeBindings. Returning true makes the base class schedule a rebind,
     * and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlItemPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCtrlSaleNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCtrlTkMoney((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCtrlLogistics((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCtrlDescribe((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCtrlServe((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeCtrlStroeName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCtrlCouponmoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports set() with fieldId 0, so only that id marks bit 0x1. Any other id
     * returns false and triggers no rebind. Bit 0x1 later refreshes itemPrice and taoItemPrice.
     */
    private boolean onChangeCtrlItemPrice(ObservableField<String> CtrlItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which later refreshes only recYiqin with the saleNum value.
     */
    private boolean onChangeCtrlSaleNum(ObservableField<String> CtrlSaleNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which later refreshes only recBu with the tkMoney value.
     */
    private boolean onChangeCtrlTkMoney(ObservableField<String> CtrlTkMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which later refreshes only mboundView16 with the logistics value.
     */
    private boolean onChangeCtrlLogistics(ObservableField<String> CtrlLogistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which later refreshes only mboundView14 with the describe value.
     */
    private boolean onChangeCtrlDescribe(ObservableField<String> CtrlDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which later refreshes only mboundView15 with the serve value.
     */
    private boolean onChangeCtrlServe(ObservableField<String> CtrlServe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which later refreshes only mboundView13 with the stroeName value.
     */
    private boolean onChangeCtrlStroeName(ObservableField<String> CtrlStroeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which later refreshes only mboundView9 with the couponmoney value.
     */
    private boolean onChangeCtrlCouponmoney(ObservableField<String> CtrlCouponmoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two halves. The first half reads only the controller fields whose bit is in the
     * snapshot and moves their observer registrations. The second half writes views with the same
     * masks, so a view is only written when its value was read in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step matters for changes that arrive while
        // views are being written. Such a change sets a fresh bit and schedules another pass
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlItemPriceGet = null;
        java.lang.String ctrlSaleNumGet = null;
        // A local copy makes the whole pass use one controller, even if mCtrl is replaced before
        // the pass ends.
        CommoDetailCtrl ctrl = mCtrl;
        OnClickListenerImpl8 ctrlToTopCtrlScrollToTopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlToTopCtrlCollectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlToTopCtrlRequestAgainAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlToTopCtrlToShareAndroidViewViewOnClickListener = null;
        java.lang.String ctrlStroeNameGet = null;
        java.lang.String ctrlServeGet = null;
        OnClickListenerImpl5 ctrlToTopCtrlToLimitedCouponUrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 ctrlToTopCtrlToSubsidyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 ctrlToTopCtrlToAccreditAndroidViewViewOnClickListener = null;
        java.lang.String ctrlLogisticsGet = null;
        java.lang.String ctrlDescribeGet = null;
        java.lang.String ctrlCouponmoneyGet = null;
        java.lang.String ctrlTkMoneyGet = null;
        OnClickListenerImpl ctrlToTopCtrlToCouponUrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlToTopCtrlToHomeAndroidViewViewOnClickListener = null;

        // 0x3ff covers every bit. With an empty snapshot nothing is read here, and no write below
        // runs either, because each of those masks is a subset of 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Example: itemPrice.set(..) produces a snapshot of 0x1. Since 0x1 & 0x301 is
                // nonzero, this block runs. Since 0x1 & 0x300 is zero, the listener block and
                // every other text group are skipped, so only itemPrice and taoItemPrice get new
                // text.
                if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> ctrlItemPrice = null;
                    // read Ctrl.itemPrice
                    if (ctrl != null) {
                        ctrlItemPrice = ctrl.itemPrice;
                    }
                    // Moves observer slot 0 onto the field the controller holds now and drops the
                    // previous one. With a null controller or field the slot is cleared, and both
                    // text views later receive null.
                    updateRegistration(0, ctrlItemPrice);

                    if (ctrlItemPrice != null) {
                        // read Ctrl.itemPrice.get()
                        ctrlItemPriceGet = ctrlItemPrice.get();
                    }
                }
                // Listeners depend only on the controller, so they are rebuilt only for bit 0x100
                // or a full rebind. With a null controller every listener local stays null, and
                // each click target below has its listener removed.
                if ((dirtyFlags & 0x300L) != 0) {

                    if (ctrl != null) {
                        // read Ctrl::toCouponUrl
                        if (mCtrlToCouponUrlAndroidViewViewOnClickListener == null) { mCtrlToCouponUrlAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                        // setValue points the cached listener at this controller and returns that
                        // same object. Views that already hold it therefore keep working with the
                        // new controller without being reattached.
                        ctrlToTopCtrlToCouponUrlAndroidViewViewOnClickListener = mCtrlToCouponUrlAndroidViewViewOnClickListener.setValue(ctrl);
                        // read Ctrl::toShare
                        if (mCtrlToShareAndroidViewViewOnClickListener == null) { mCtrlToShareAndroidViewViewOnClickListener = new OnClickListenerImpl1(); }
                        ctrlToTopCtrlToShareAndroidViewViewOnClickListener = mCtrlToShareAndroidViewViewOnClickListener.setValue(ctrl);
                        // read Ctrl::toHome
                        if (mCtrlToHomeAndroidViewViewOnClickListener == null) { mCtrlToHomeAndroidViewViewOnClickListener = new OnClickListenerImpl2(); }
                        ctrlToTopCtrlToHomeAndroidViewViewOnClickListener = mCtrlToHomeAndroidViewViewOnClickListener.setValue(ctrl);
                        // read Ctrl::collect
                        if (mCtrlCollectAndroidViewViewOnClickListener == null) { mCtrlCollectAndroidViewViewOnClickListener = new OnClickListenerImpl3(); }
                        ctrlToTopCtrlCollectAndroidViewViewOnClickListener = mCtrlCollectAndroidViewViewOnClickListener.setValue(ctrl);
                        // read Ctrl::requestAgain
                        if (mCtrlRequestAgainAndroidViewViewOnClickListener == null) { mCtrlRequestAgainAndroidViewViewOnClickListener = new OnClickListenerImpl4(); }
                        ctrlToTopCtrlRequestAgainAndroidViewViewOnClickListener = mCtrlRequestAgainAndroidViewViewOnClickListener.setValue(ctrl);
                        // read Ctrl::toLimitedCouponUrl
                        if (mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener == null) { mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener = new OnClickListenerImpl5(); }
                        ctrlToTopCtrlToLimitedCouponUrlAndroidViewViewOnClickListener = mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener.setValue(ctrl);
                        // read Ctrl::toSubsidy
                        if (mCtrlToSubsidyAndroidViewViewOnClickListener == null) { mCtrlToSubsidyAndroidViewViewOnClickListener = new OnClickListenerImpl6(); }
                        ctrlToTopCtrlToSubsidyAndroidViewViewOnClickListener = mCtrlToSubsidyAndroidViewViewOnClickListener.setValue(ctrl);
                        // read Ctrl::toAccredit
                        if (mCtrlToAccreditAndroidViewViewOnClickListener == null) { mCtrlToAccreditAndroidViewViewOnClickListener = new OnClickListenerImpl7(); }
                        ctrlToTopCtrlToAccreditAndroidViewViewOnClickListener = mCtrlToAccreditAndroidViewViewOnClickListener.setValue(ctrl);
                        // read Ctrl::scrollToTop
                        if (mCtrlScrollToTopAndroidViewViewOnClickListener == null) { mCtrlScrollToTopAndroidViewViewOnClickListener = new OnClickListenerImpl8(); }
                        ctrlToTopCtrlScrollToTopAndroidViewViewOnClickListener = mCtrlScrollToTopAndroidViewViewOnClickListener.setValue(ctrl);
                    }
                }
                // Slot 1 must match case 1 in onFieldChange. The same steps (read the field,
                // register it, get its value) repeat for slots 2 to 7 below, each guarded by its
                // own bit plus 0x300.
                if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<String> ctrlSaleNum = null;
                    // read Ctrl.saleNum
                    if (ctrl != null) {
                        ctrlSaleNum = ctrl.saleNum;
                    }
                    // Registering even a null field keeps slot 1 in step with the controller. This
                    // stops a field from a previous controller from triggering rebinds.
                    updateRegistration(1, ctrlSaleNum);

                    if (ctrlSaleNum != null) {
                        // read Ctrl.saleNum.get()
                        ctrlSaleNumGet = ctrlSaleNum.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<String> ctrlTkMoney = null;
                    // read Ctrl.tkMoney
                    if (ctrl != null) {
                        ctrlTkMoney = ctrl.tkMoney;
                    }
                    updateRegistration(2, ctrlTkMoney);

                    if (ctrlTkMoney != null) {
                        // read Ctrl.tkMoney.get()
                        ctrlTkMoneyGet = ctrlTkMoney.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> ctrlLogistics = null;
                    // read Ctrl.logistics
                    if (ctrl != null) {
                        ctrlLogistics = ctrl.logistics;
                    }
                    updateRegistration(3, ctrlLogistics);

                    if (ctrlLogistics != null) {
                        // read Ctrl.logistics.get()
                        ctrlLogisticsGet = ctrlLogistics.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> ctrlDescribe = null;
                    // read Ctrl.describe
                    if (ctrl != null) {
                        ctrlDescribe = ctrl.describe;
                    }
                    updateRegistration(4, ctrlDescribe);

                    if (ctrlDescribe != null) {
                        // read Ctrl.describe.get()
                        ctrlDescribeGet = ctrlDescribe.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<String> ctrlServe = null;
                    // read Ctrl.serve
                    if (ctrl != null) {
                        ctrlServe = ctrl.serve;
                    }
                    updateRegistration(5, ctrlServe);

                    if (ctrlServe != null) {
                        // read Ctrl.serve.get()
                        ctrlServeGet = ctrlServe.get();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> ctrlStroeName = null;
                    // read Ctrl.stroeName
                    if (ctrl != null) {
                        ctrlStroeName = ctrl.stroeName;
                    }
                    updateRegistration(6, ctrlStroeName);

                    if (ctrlStroeName != null) {
                        // read Ctrl.stroeName.get()
                        ctrlStroeNameGet = ctrlStroeName.get();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<String> ctrlCouponmoney = null;
                    // read Ctrl.couponmoney
                    if (ctrl != null) {
                        ctrlCouponmoney = ctrl.couponmoney;
                    }
                    updateRegistration(7, ctrlCouponmoney);

                    if (ctrlCouponmoney != null) {
                        // read Ctrl.couponmoney.get()
                        ctrlCouponmoneyGet = ctrlCouponmoney.get();
                    }
                }
        }
        // Several views share one listener. haveLayout, layout11 and noCoun all call
        // toLimitedCouponUrl. commLimited and purchase call toSubsidy. commImg and text3 call
        // toAccredit. haveCouponmoney and unHaveCouponmoney call toCouponUrl.
        if ((dirtyFlags & 0x300L) != 0) {
            this.commImg.setOnClickListener(ctrlToTopCtrlToAccreditAndroidViewViewOnClickListener);
            this.commLimited.setOnClickListener(ctrlToTopCtrlToSubsidyAndroidViewViewOnClickListener);
            this.haveCouponmoney.setOnClickListener(ctrlToTopCtrlToCouponUrlAndroidViewViewOnClickListener);
            this.haveLayout.setOnClickListener(ctrlToTopCtrlToLimitedCouponUrlAndroidViewViewOnClickListener);
            this.layout11.setOnClickListener(ctrlToTopCtrlToLimitedCouponUrlAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(ctrlToTopCtrlToHomeAndroidViewViewOnClickListener);
            this.noCoun.setOnClickListener(ctrlToTopCtrlToLimitedCouponUrlAndroidViewViewOnClickListener);
            this.noDataIv.setOnClickListener(ctrlToTopCtrlRequestAgainAndroidViewViewOnClickListener);
            this.noLayout.setOnClickListener(ctrlToTopCtrlToShareAndroidViewViewOnClickListener);
            this.purchase.setOnClickListener(ctrlToTopCtrlToSubsidyAndroidViewViewOnClickListener);
            this.shareLayout.setOnClickListener(ctrlToTopCtrlCollectAndroidViewViewOnClickListener);
            this.text3.setOnClickListener(ctrlToTopCtrlToAccreditAndroidViewViewOnClickListener);
            this.top.setOnClickListener(ctrlToTopCtrlScrollToTopAndroidViewViewOnClickListener);
            this.unHaveCouponmoney.setOnClickListener(ctrlToTopCtrlToCouponUrlAndroidViewViewOnClickListener);
        }
        // One itemPrice value feeds two views, so both are written from the single read above.
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.itemPrice, ctrlItemPriceGet);
            TextViewBindingAdapter.setText(this.taoItemPrice, ctrlItemPriceGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, ctrlStroeNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, ctrlDescribeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, ctrlServeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, ctrlLogisticsGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, ctrlCouponmoneyGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.recBu, ctrlTkMoneyGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.recYiqin, ctrlSaleNumGet);
        }
    }

    /**
     * Uses the default binding component, so any binding adapters set through DataBindingUtil
     * apply here.
     */
    @NonNull
    public static ActivityCommoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check also covers this path.
        return bind(inflater.inflate(cn.velbelor.app.R.layout.activity_commo_detail, null, false), bindingComponent);
    }

    /**
     * Same as the overload below, but with the default binding component.
     */
    @NonNull
    public static ActivityCommoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout id itself. The cast depends
        // on it returning this class for activity_commo_detail.
        return (ActivityCommoDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.velbelor.app.R.layout.activity_commo_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches to an already inflated view using the default binding component.
     */
    @NonNull
    public static ActivityCommoDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommoDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view carries the tag layout/activity_commo_detail_0. Any other view,
        // including the root of a different layout, fails here with a RuntimeException that
        // reports the tag found.
        if (!"layout/activity_commo_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind, so the views fill in
        // on the next pass rather than during this call.
        return new ActivityCommoDetailBinding(bindingComponent, view);
    }

    /**
     * Passes a click on to toShare of the stored controller. Only noLayout uses it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        /**
         * Within this binding, value is set to a non-null controller before the listener is handed
         * to any view. Once the controller becomes null, the views get a null listener instead.
         */
        public void onClick(View arg0) {
            value.toShare(arg0); 
        }

        /**
         * Returning null for a null controller lets executeBindings pass the result straight to
         * setOnClickListener, which then removes the listener instead of installing one with no
         * target. The same rule holds in each listener class below.
         */
        public OnClickListenerImpl1 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    /**
     * Passes a click on to toLimitedCouponUrl. haveLayout, layout11 and noCoun all share this
     * single instance.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        public void onClick(View arg0) {
            value.toLimitedCouponUrl(arg0); 
        }

        public OnClickListenerImpl5 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    /**
     * Passes a click on to toSubsidy. It is used by both commLimited and purchase.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        public void onClick(View arg0) {
            value.toSubsidy(arg0); 
        }

        public OnClickListenerImpl6 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    /**
     * Passes a click on to requestAgain. Only noDataIv uses it.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        public void onClick(View arg0) {
            value.requestAgain(arg0); 
        }

        public OnClickListenerImpl4 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    /**
     * Passes a click on to scrollToTop. Only the top image uses it.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        public void onClick(View arg0) {
            value.scrollToTop(arg0); 
        }

        public OnClickListenerImpl8 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    /**
     * Passes a click on to toHome. Only the id-less layout mboundView17 uses it.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        public void onClick(View arg0) {
            value.toHome(arg0); 
        }

        public OnClickListenerImpl2 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    /**
     * Passes a click on to collect. It is installed on shareLayout, not on the collect text view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        public void onClick(View arg0) {
            value.collect(arg0); 
        }

        public OnClickListenerImpl3 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    /**
     * Passes a click on to toAccredit. It is used by both commImg and text3.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        public void onClick(View arg0) {
            value.toAccredit(arg0); 
        }

        public OnClickListenerImpl7 setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    /**
     * Passes a click on to toCouponUrl. It is used by both haveCouponmoney and unHaveCouponmoney.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CommoDetailCtrl value;
        public void onClick(View arg0) {
            value.toCouponUrl(arg0); 
        }

        public OnClickListenerImpl setValue(CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
