/*
 * Binds one NewCommoDetailCtrl to the views of the activity_new_commo_detail layout, showing its
 * eight ObservableField<String> values in text views and sending clicks on fifteen views to ten of
 * its methods. The constructor collects the layout's 114 views into public and private fields and
 * then marks everything dirty. Changes reach the view through one long of dirty bits: setCtrl,
 * invalidateAll and the per-field change callbacks only set bits and ask for a rebind. Later,
 * executeBindings takes and clears those bits, re-reads only the affected values, moves its change
 * registrations to the controller's current fields and pushes text and listeners into the views.
 * Instances come from the static inflate and bind methods.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewCommoDetailCtrl;

import com.youth.banner.Banner;

/**
 * Use this by getting an instance from inflate or bind, then calling setCtrl; nothing is written
 * to the views until the base class runs executeBindings, either on its own schedule or through
 * executePendingBindings.
 */
public class ActivityNewCommoDetailBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included sub-layout gets its own binding inside this
     * one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array, from 27 to 113; mapBindings uses it to fill those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public final ImageView delete;
    @NonNull
    public final EditText edt;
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
    public final LinearLayout layout13;
    @NonNull
    public final LinearLayout layout18;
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
    public final LinearLayout layoutEdt;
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
    public final View line13;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final RelativeLayout load;
    /**
     * The only variable this binding holds; it may be null, and then every bound text is set to
     * null and every bound click listener is cleared on the next pass.
     */
    @Nullable
    private NewCommoDetailCtrl mCtrl;
    /**
     * These ten listener objects are created lazily the first time a non-null controller is bound
     * and then reused, only being re-pointed with setValue when the controller changes.
     */
    private OnClickListenerImpl4 mCtrlCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlFreeExchangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlRequestAgainAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mCtrlScrollToTopAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mCtrlToAccreditAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCtrlToSubsidyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlTotljExchangAndroidViewViewOnClickListener;
    /**
     * Bits 1 to 128 are the eight observable fields in local field order (itemPrice, saleNum,
     * tkMoney, logistics, describe, serve, stroeName, couponmoney), 256 is a controller change and
     * 512 is invalidateAll; 1023 is all ten bits together.
     */
    private long mDirtyFlags;
    /**
     * The mboundView fields are views that carry binding expressions but have no id, so this class
     * is the only place that holds them.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView3;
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
    public final TextView tljPrice;
    @NonNull
    public final TextView tljText;
    @NonNull
    public final TextView tljTime;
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

    /**
     * Forwards a click to freeExchange on the held controller; executeBindings attaches it only to
     * delete.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        /**
         * Returns null instead of this for a null controller, so the caller gets no listener
         * rather than one that would dereference null; executeBindings only ever passes a non-null
         * controller here.
         */
        public OnClickListenerImpl setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        /**
         * value is non-null whenever this object is attached, because a view only receives what
         * setValue returned, and it returns this only after storing a non-null controller.
         */
        @Override
        public void onClick(View view) {
            this.value.freeExchange(view);
        }
    }

    /**
     * Forwards a click to toShare; attached to noLayout. Same setValue rule as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl1 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.toShare(view);
        }
    }

    /**
     * Forwards a click to toHome; attached to mboundView19, the one listener target that has no
     * public field.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl2 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.toHome(view);
        }
    }

    /**
     * Forwards a click to totljExchang; shared by three views: haveCouponmoney, haveLayout and
     * unHaveCouponmoney.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl3 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.totljExchang(view);
        }
    }

    /**
     * Forwards a click to collect; attached to shareLayout, not to the view stored in the field
     * named collect.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl4 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.collect(view);
        }
    }

    /**
     * Forwards a click to requestAgain; attached to noDataIv.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl5 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.requestAgain(view);
        }
    }

    /**
     * Forwards a click to toLimitedCouponUrl; shared by commLimited and purchase.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl6 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.toLimitedCouponUrl(view);
        }
    }

    /**
     * Forwards a click to toSubsidy; shared by commImg and text3.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl7 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.toSubsidy(view);
        }
    }

    /**
     * Forwards a click to toAccredit; shared by layout11 and noCoun.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl8 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.toAccredit(view);
        }
    }

    /**
     * Forwards a click to scrollToTop; attached to top.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private NewCommoDetailCtrl value;

        public OnClickListenerImpl9 setValue(NewCommoDetailCtrl newCommoDetailCtrl) {
            this.value = newCommoDetailCtrl;
            if (newCommoDetailCtrl == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.scrollToTop(view);
        }
    }

    static {
        // Runs once per class load, before any constructor, so every instance shares the same
        // id-to-slot table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 27 to 113 are assigned here by id; slots 0 to 26 are left for views that
        // mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.no_net_view, 27);
        sViewsWithIds.put(R.id.text_1, 28);
        sViewsWithIds.put(R.id.text_2, 29);
        sViewsWithIds.put(R.id.have_data_view, 30);
        sViewsWithIds.put(R.id.app_bar, 31);
        sViewsWithIds.put(R.id.toolbar_layout, 32);
        sViewsWithIds.put(R.id.banner_layout, 33);
        sViewsWithIds.put(R.id.video_banner_layout, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
        sViewsWithIds.put(R.id.video, 37);
        sViewsWithIds.put(R.id.pic, 38);
        sViewsWithIds.put(R.id.pages_indicator, 39);
        sViewsWithIds.put(R.id.banner, 40);
        sViewsWithIds.put(R.id.toolbaretail, 41);
        sViewsWithIds.put(R.id.back, 42);
        sViewsWithIds.put(R.id.com_title, 43);
        sViewsWithIds.put(R.id.share_img, 44);
        sViewsWithIds.put(R.id.scrollview, 45);
        sViewsWithIds.put(R.id.layout, 46);
        sViewsWithIds.put(R.id.layout3, 47);
        sViewsWithIds.put(R.id.tao_layout, 48);
        sViewsWithIds.put(R.id.tao_price2, 49);
        sViewsWithIds.put(R.id.tao_new_price, 50);
        sViewsWithIds.put(R.id.img1, 51);
        sViewsWithIds.put(R.id.progress, 52);
        sViewsWithIds.put(R.id.text_hai, 53);
        sViewsWithIds.put(R.id.ju_layout, 54);
        sViewsWithIds.put(R.id.price2, 55);
        sViewsWithIds.put(R.id.new_price, 56);
        sViewsWithIds.put(R.id.text_ju, 57);
        sViewsWithIds.put(R.id.ju_time, 58);
        sViewsWithIds.put(R.id.layout18, 59);
        sViewsWithIds.put(R.id.tlj_text, 60);
        sViewsWithIds.put(R.id.tlj_time, 61);
        sViewsWithIds.put(R.id.layout1, 62);
        sViewsWithIds.put(R.id.flag, 63);
        sViewsWithIds.put(R.id.title, 64);
        sViewsWithIds.put(R.id.texts, 65);
        sViewsWithIds.put(R.id.img, 66);
        sViewsWithIds.put(R.id.old_layout, 67);
        sViewsWithIds.put(R.id.old_layout_re, 68);
        sViewsWithIds.put(R.id.tlj_price, 69);
        sViewsWithIds.put(R.id.textss1, 70);
        sViewsWithIds.put(R.id.pricess, 71);
        sViewsWithIds.put(R.id.textss, 72);
        sViewsWithIds.put(R.id.text_img, 73);
        sViewsWithIds.put(R.id.layout4, 74);
        sViewsWithIds.put(R.id.couponmoney, 75);
        sViewsWithIds.put(R.id.un_couponmoney, 76);
        sViewsWithIds.put(R.id.comm_time, 77);
        sViewsWithIds.put(R.id.limited_couponmoney1, 78);
        sViewsWithIds.put(R.id.limited_butie, 79);
        sViewsWithIds.put(R.id.limited_num, 80);
        sViewsWithIds.put(R.id.limited_text, 81);
        sViewsWithIds.put(R.id.line, 82);
        sViewsWithIds.put(R.id.layout8, 83);
        sViewsWithIds.put(R.id.layout5, 84);
        sViewsWithIds.put(R.id.head, 85);
        sViewsWithIds.put(R.id.shop_img, 86);
        sViewsWithIds.put(R.id.layout6, 87);
        sViewsWithIds.put(R.id.line2, 88);
        sViewsWithIds.put(R.id.layout_tuijian, 89);
        sViewsWithIds.put(R.id.layout_tj, 90);
        sViewsWithIds.put(R.id.recommend, 91);
        sViewsWithIds.put(R.id.line13, 92);
        sViewsWithIds.put(R.id.layout9, 93);
        sViewsWithIds.put(R.id.text11, 94);
        sViewsWithIds.put(R.id.life_rec, 95);
        sViewsWithIds.put(R.id.no_img, 96);
        sViewsWithIds.put(R.id.layout12, 97);
        sViewsWithIds.put(R.id.layout7, 98);
        sViewsWithIds.put(R.id.layout13, 99);
        sViewsWithIds.put(R.id.layout_edt, 100);
        sViewsWithIds.put(R.id.edt, 101);
        sViewsWithIds.put(R.id.line3, 102);
        sViewsWithIds.put(R.id.collect, 103);
        sViewsWithIds.put(R.id.no_price, 104);
        sViewsWithIds.put(R.id.no_btn1, 105);
        sViewsWithIds.put(R.id.have_price, 106);
        sViewsWithIds.put(R.id.have_btn1, 107);
        sViewsWithIds.put(R.id.btn_price, 108);
        sViewsWithIds.put(R.id.btn2, 109);
        sViewsWithIds.put(R.id.layout10, 110);
        sViewsWithIds.put(R.id.purchase_time, 111);
        sViewsWithIds.put(R.id.bottom_text, 112);
        sViewsWithIds.put(R.id.load, 113);
    }

    /**
     * Takes a root view already inflated from activity_new_commo_detail; bind checks the root tag
     * before calling this, so a mismatched view never reaches it.
     */
    public ActivityNewCommoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of local observable slots the base class keeps, matching the eight
        // cases, 0 to 7, in onFieldChange.
        super(bindingComponent, root, 8);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 512 before any pass can read it.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns an array of 114 slots, one per bound view; each
        // cast below must match the view type in the layout, or construction fails with a
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 114, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[31];
        this.back = (ImageView) bindings[42];
        this.banner = (Banner) bindings[40];
        this.bannerLayout = (RelativeLayout) bindings[33];
        this.bottomText = (TextView) bindings[112];
        this.btn2 = (TextView) bindings[109];
        this.btnPrice = (TextView) bindings[108];
        this.collect = (TextView) bindings[103];
        this.comTitle = (TextView) bindings[43];
        // Each view taken from slots 0 to 26 had its binding tag used for lookup; clearing it with
        // setTag(null) leaves the tag free for other code once the view is captured.
        this.commImg = (ImageView) bindings[13];
        this.commImg.setTag(null);
        this.commLimited = (LinearLayout) bindings[12];
        this.commLimited.setTag(null);
        this.commTime = (TextView) bindings[77];
        this.couponmoney = (TextView) bindings[75];
        this.delete = (ImageView) bindings[18];
        this.delete.setTag(null);
        this.edt = (EditText) bindings[101];
        this.flag = (TextView) bindings[63];
        this.haveBtn1 = (TextView) bindings[107];
        this.haveCouponmoney = (LinearLayout) bindings[9];
        this.haveCouponmoney.setTag(null);
        this.haveDataView = (RelativeLayout) bindings[30];
        this.haveLayout = (LinearLayout) bindings[22];
        this.haveLayout.setTag(null);
        this.havePrice = (TextView) bindings[106];
        this.head = (ImageView) bindings[85];
        this.img = (ImageView) bindings[66];
        this.img1 = (ImageView) bindings[51];
        this.itemPrice = (TextView) bindings[4];
        this.itemPrice.setTag(null);
        this.itemPricess = (TextView) bindings[5];
        this.itemPricess.setTag(null);
        this.juLayout = (LinearLayout) bindings[54];
        this.juTime = (TextView) bindings[58];
        this.layout = (RelativeLayout) bindings[46];
        this.layout1 = (RelativeLayout) bindings[62];
        this.layout10 = (LinearLayout) bindings[110];
        this.layout11 = (LinearLayout) bindings[25];
        this.layout11.setTag(null);
        this.layout12 = (RelativeLayout) bindings[97];
        this.layout13 = (LinearLayout) bindings[99];
        this.layout18 = (LinearLayout) bindings[59];
        this.layout3 = (LinearLayout) bindings[47];
        this.layout4 = (RelativeLayout) bindings[74];
        this.layout5 = (RelativeLayout) bindings[84];
        this.layout6 = (RelativeLayout) bindings[87];
        this.layout7 = (LinearLayout) bindings[98];
        this.layout8 = (RelativeLayout) bindings[83];
        this.layout9 = (RelativeLayout) bindings[93];
        this.layoutEdt = (LinearLayout) bindings[100];
        this.layoutTj = (RelativeLayout) bindings[90];
        this.layoutTuijian = (RelativeLayout) bindings[89];
        this.lifeRec = (RecyclerView) bindings[95];
        this.limitedButie = (TextView) bindings[79];
        this.limitedCouponmoney1 = (TextView) bindings[78];
        this.limitedNum = (TextView) bindings[80];
        this.limitedText = (TextView) bindings[81];
        this.line = (View) bindings[82];
        this.line13 = (View) bindings[92];
        this.line2 = (View) bindings[88];
        this.line3 = (View) bindings[102];
        this.load = (RelativeLayout) bindings[113];
        // Slot 0 is the layout's root RelativeLayout, whose tag bind checks.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.newPrice = (TextView) bindings[56];
        this.noBtn1 = (TextView) bindings[105];
        this.noCoun = (LinearLayout) bindings[23];
        this.noCoun.setTag(null);
        this.noDataIv = (ImageView) bindings[1];
        this.noDataIv.setTag(null);
        this.noImg = (LinearLayout) bindings[96];
        this.noLayout = (LinearLayout) bindings[21];
        this.noLayout.setTag(null);
        this.noNetView = (RelativeLayout) bindings[27];
        this.noPrice = (TextView) bindings[104];
        this.oldLayout = (RelativeLayout) bindings[67];
        this.oldLayoutRe = (RelativeLayout) bindings[68];
        this.pagesIndicator = (TextView) bindings[39];
        this.pic = (RadioButton) bindings[38];
        this.price2 = (TextView) bindings[55];
        this.pricess = (TextView) bindings[71];
        this.progress = (TextView) bindings[52];
        this.purchase = (LinearLayout) bindings[24];
        this.purchase.setTag(null);
        this.purchaseTime = (TextView) bindings[111];
        this.radioGroup = (RadioGroup) bindings[36];
        this.recBu = (TextView) bindings[7];
        this.recBu.setTag(null);
        this.recYiqin = (TextView) bindings[6];
        this.recYiqin.setTag(null);
        this.recommend = (RecyclerView) bindings[91];
        this.scrollview = (NestedScrollView) bindings[45];
        this.shareImg = (ImageView) bindings[44];
        this.shareLayout = (LinearLayout) bindings[20];
        this.shareLayout.setTag(null);
        this.shopImg = (ImageView) bindings[86];
        this.taoItemPrice = (TextView) bindings[2];
        this.taoItemPrice.setTag(null);
        this.taoLayout = (LinearLayout) bindings[48];
        this.taoNewPrice = (TextView) bindings[50];
        this.taoPrice2 = (TextView) bindings[49];
        this.text1 = (TextView) bindings[28];
        this.text11 = (TextView) bindings[94];
        this.text2 = (TextView) bindings[29];
        this.text3 = (ImageView) bindings[8];
        this.text3.setTag(null);
        this.textHai = (TextView) bindings[53];
        this.textImg = (TextView) bindings[73];
        this.textJu = (TextView) bindings[57];
        this.texts = (TextView) bindings[65];
        this.textss = (TextView) bindings[72];
        this.textss1 = (TextView) bindings[70];
        this.title = (TextView) bindings[64];
        this.tljPrice = (TextView) bindings[69];
        this.tljText = (TextView) bindings[60];
        this.tljTime = (TextView) bindings[61];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[32];
        this.toolbaretail = (Toolbar) bindings[41];
        this.top = (ImageView) bindings[26];
        this.top.setTag(null);
        this.unCouponmoney = (TextView) bindings[76];
        this.unHaveCouponmoney = (LinearLayout) bindings[11];
        this.unHaveCouponmoney.setTag(null);
        this.video = (RadioButton) bindings[37];
        this.videoBannerLayout = (RelativeLayout) bindings[34];
        this.viewPager = (ViewPager) bindings[35];
        // Tags the root so the binding can later be found again from the view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the views show the controller
        // state once setCtrl has supplied one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, yet every mask tested in executeBindings includes 512, so the
            // next pass re-reads all eight fields and rewires all listeners.
            this.mDirtyFlags = 512;
        }
        // Requests the pass only after the lock is released, so the flag is already visible when
        // the rebind reads it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as soon as any bit is set, including a field change that arrived after the last
            // pass had taken its snapshot.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the only one this binding accepts; any other id returns false so the
        // caller can tell the variable was not used.
        switch (variableId) {
            case 2:
                setCtrl((NewCommoDetailCtrl) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the new controller before setting the bit, so a pass triggered by the bit sees the
     * new value. Until the next pass, views keep the old texts and the cached listeners still
     * point at the old controller.
     */
    public void setCtrl(@Nullable NewCommoDetailCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings, so a new controller refreshes all
            // eight texts, moves all eight registrations and re-points every listener.
            this.mDirtyFlags |= 256;
        }
        // Tells callbacks registered on this binding that variable 2 changed, separately from the
        // view update requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public NewCommoDetailCtrl getCtrl() {
        return this.mCtrl;
    }

    /**
     * Called when an observable registered under a local slot reports a change; the slot number
     * chosen in executeBindings's updateRegistration calls decides which handler runs, and the
     * cast holds because only ObservableFields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCtrlItemPrice((ObservableField) object, fieldId);
            case 1:
                return onChangeCtrlSaleNum((ObservableField) object, fieldId);
            case 2:
                return onChangeCtrlTkMoney((ObservableField) object, fieldId);
            case 3:
                return onChangeCtrlLogistics((ObservableField) object, fieldId);
            case 4:
                return onChangeCtrlDescribe((ObservableField) object, fieldId);
            case 5:
                return onChangeCtrlServe((ObservableField) object, fieldId);
            case 6:
                return onChangeCtrlStroeName((ObservableField) object, fieldId);
            case 7:
                return onChangeCtrlCouponmoney((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * An ObservableField reports its own value changes with field id 0; any other id is ignored
     * and returns false so no rebind is requested. A match sets bit 1, and this handler does not
     * read the value; executeBindings does that.
     */
    private boolean onChangeCtrlItemPrice(ObservableField<String> ctrlItemPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onChangeCtrlItemPrice, setting bit 2 for saleNum.
     */
    private boolean onChangeCtrlSaleNum(ObservableField<String> ctrlSaleNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule, bit 4 for tkMoney.
     */
    private boolean onChangeCtrlTkMoney(ObservableField<String> ctrlTkMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same rule, bit 8 for logistics.
     */
    private boolean onChangeCtrlLogistics(ObservableField<String> ctrlLogistics, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Same rule, bit 16 for describe.
     */
    private boolean onChangeCtrlDescribe(ObservableField<String> ctrlDescribe, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Same rule, bit 32 for serve.
     */
    private boolean onChangeCtrlServe(ObservableField<String> ctrlServe, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Same rule, bit 64 for stroeName.
     */
    private boolean onChangeCtrlStroeName(ObservableField<String> ctrlStroeName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Same rule, bit 128 for couponmoney.
     */
    private boolean onChangeCtrlCouponmoney(ObservableField<String> CtrlCouponmoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock; a change that lands during
        // this pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one controller even if setCtrl runs
        // meanwhile.
        NewCommoDetailCtrl Ctrl = this.mCtrl;
        String ctrlItemPriceGet = null;
        String ctrlSaleNumGet = null;
        String ctrlTkMoneyGet = null;
        String ctrlLogisticsGet = null;
        String ctrlDescribeGet = null;
        String ctrlServeGet = null;
        String ctrlStroeNameGet = null;
        String ctrlCouponmoneyGet = null;
        // These locals stay null unless a non-null controller is bound in this pass; the null
        // values are then installed on purpose, which clears the views' listeners.
        OnClickListenerImpl onClickListenerImpl = null;
        OnClickListenerImpl1 onClickListenerImpl1 = null;
        OnClickListenerImpl2 onClickListenerImpl2 = null;
        OnClickListenerImpl3 onClickListenerImpl3 = null;
        OnClickListenerImpl4 onClickListenerImpl4 = null;
        OnClickListenerImpl5 onClickListenerImpl5 = null;
        OnClickListenerImpl6 onClickListenerImpl6 = null;
        OnClickListenerImpl7 onClickListenerImpl7 = null;
        OnClickListenerImpl8 onClickListenerImpl8 = null;
        OnClickListenerImpl9 onClickListenerImpl9 = null;
        // 1023 covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 1023) != 0) {
            // 769 is 512, 256 and 1: the item price is re-read after invalidateAll, a controller
            // change or a change to that field alone. After only a saleNum change (bit 2), 2 & 769
            // is 0, so this block is skipped.
            if ((dirtyFlags & 769) != 0) {
                // With no controller the field is null, so the text stays null and the view is
                // cleared below.
                ObservableField<String> itemPrice = Ctrl != null ? Ctrl.itemPrice : null;
                // Moves slot 0's change registration to the current field, dropping any
                // registration on the previous controller's field, so later changes call
                // onChangeCtrlItemPrice.
                updateRegistration(0, itemPrice);
                if (itemPrice != null) {
                    ctrlItemPriceGet = itemPrice.get();
                }
            }
            // 768 is 512 plus 256, so listeners are rebuilt only after invalidateAll or a
            // controller change; field changes never touch them. With a null controller the whole
            // block is skipped.
            if ((dirtyFlags & 768) != 0 && Ctrl != null) {
                if (this.mCtrlFreeExchangeAndroidViewViewOnClickListener == null) {
                    this.mCtrlFreeExchangeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns this here because Ctrl is non-null, so the local receives the
                // cached object now pointing at Ctrl.
                onClickListenerImpl = this.mCtrlFreeExchangeAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlToShareAndroidViewViewOnClickListener == null) {
                    this.mCtrlToShareAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                onClickListenerImpl1 = this.mCtrlToShareAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlToHomeAndroidViewViewOnClickListener == null) {
                    this.mCtrlToHomeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                onClickListenerImpl2 = this.mCtrlToHomeAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlTotljExchangAndroidViewViewOnClickListener == null) {
                    this.mCtrlTotljExchangAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                onClickListenerImpl3 = this.mCtrlTotljExchangAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlCollectAndroidViewViewOnClickListener == null) {
                    this.mCtrlCollectAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                onClickListenerImpl4 = this.mCtrlCollectAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlRequestAgainAndroidViewViewOnClickListener == null) {
                    this.mCtrlRequestAgainAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                onClickListenerImpl5 = this.mCtrlRequestAgainAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener == null) {
                    this.mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                onClickListenerImpl6 = this.mCtrlToLimitedCouponUrlAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlToSubsidyAndroidViewViewOnClickListener == null) {
                    this.mCtrlToSubsidyAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                onClickListenerImpl7 = this.mCtrlToSubsidyAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlToAccreditAndroidViewViewOnClickListener == null) {
                    this.mCtrlToAccreditAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                }
                onClickListenerImpl8 = this.mCtrlToAccreditAndroidViewViewOnClickListener.setValue(Ctrl);
                if (this.mCtrlScrollToTopAndroidViewViewOnClickListener == null) {
                    this.mCtrlScrollToTopAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                }
                onClickListenerImpl9 = this.mCtrlScrollToTopAndroidViewViewOnClickListener.setValue(Ctrl);
            }
            // 770 is 512, 256 and 2 (saleNum); the block follows the same pattern as the item
            // price, using slot 1.
            if ((dirtyFlags & 770) != 0) {
                ObservableField<String> saleNum = Ctrl != null ? Ctrl.saleNum : null;
                updateRegistration(1, saleNum);
                if (saleNum != null) {
                    ctrlSaleNumGet = saleNum.get();
                }
            }
            // 772 adds bit 4, for tkMoney in slot 2.
            if ((dirtyFlags & 772) != 0) {
                ObservableField<String> tkMoney = Ctrl != null ? Ctrl.tkMoney : null;
                updateRegistration(2, tkMoney);
                if (tkMoney != null) {
                    ctrlTkMoneyGet = tkMoney.get();
                }
            }
            // 776 adds bit 8, for logistics in slot 3.
            if ((dirtyFlags & 776) != 0) {
                ObservableField<String> logistics = Ctrl != null ? Ctrl.logistics : null;
                updateRegistration(3, logistics);
                if (logistics != null) {
                    ctrlLogisticsGet = logistics.get();
                }
            }
            // 784 adds bit 16, for describe in slot 4.
            if ((dirtyFlags & 784) != 0) {
                ObservableField<String> describe = Ctrl != null ? Ctrl.describe : null;
                updateRegistration(4, describe);
                if (describe != null) {
                    ctrlDescribeGet = describe.get();
                }
            }
            // 800 adds bit 32, for serve in slot 5.
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> ctrlServe = Ctrl != null ? Ctrl.serve : null;
                updateRegistration(5, ctrlServe);
                if (ctrlServe != null) {
                    ctrlServeGet = ctrlServe.get();
                }
            }
            // 832 adds bit 64, for stroeName in slot 6.
            if ((dirtyFlags & 832) != 0) {
                ObservableField<String> stroeName = Ctrl != null ? Ctrl.stroeName : null;
                updateRegistration(6, stroeName);
                if (stroeName != null) {
                    ctrlStroeNameGet = stroeName.get();
                }
            }
            // 896 adds bit 128, for couponmoney in slot 7.
            if ((dirtyFlags & 896) != 0) {
                ObservableField<String> couponmoney = Ctrl != null ? Ctrl.couponmoney : null;
                updateRegistration(7, couponmoney);
                if (couponmoney != null) {
                    ctrlCouponmoneyGet = couponmoney.get();
                }
            }
        }
        // Uses the same 768 mask as the block that built the listeners, so the views receive
        // either the fresh listeners or, with a null controller, null.
        if ((dirtyFlags & 768) != 0) {
            this.commImg.setOnClickListener(onClickListenerImpl7);
            this.commLimited.setOnClickListener(onClickListenerImpl6);
            this.delete.setOnClickListener(onClickListenerImpl);
            // Three separate views share one listener object, so all three call totljExchang.
            this.haveCouponmoney.setOnClickListener(onClickListenerImpl3);
            this.haveLayout.setOnClickListener(onClickListenerImpl3);
            this.layout11.setOnClickListener(onClickListenerImpl8);
            this.mboundView19.setOnClickListener(onClickListenerImpl2);
            this.noCoun.setOnClickListener(onClickListenerImpl8);
            this.noDataIv.setOnClickListener(onClickListenerImpl5);
            this.noLayout.setOnClickListener(onClickListenerImpl1);
            this.purchase.setOnClickListener(onClickListenerImpl6);
            this.shareLayout.setOnClickListener(onClickListenerImpl4);
            this.text3.setOnClickListener(onClickListenerImpl7);
            this.top.setOnClickListener(onClickListenerImpl9);
            this.unHaveCouponmoney.setOnClickListener(onClickListenerImpl3);
        }
        if ((dirtyFlags & 769) != 0) {
            // One value feeds three views: itemPrice, itemPricess and taoItemPrice always show the
            // same string.
            TextViewBindingAdapter.setText(this.itemPrice, ctrlItemPriceGet);
            TextViewBindingAdapter.setText(this.itemPricess, ctrlItemPriceGet);
            TextViewBindingAdapter.setText(this.taoItemPrice, ctrlItemPriceGet);
        }
        if ((896 & dirtyFlags) != 0) {
            // Each remaining text view is written only when its own bit, 256 or 512 is in the
            // snapshot, so a single field change costs one setText.
            TextViewBindingAdapter.setText(this.mboundView10, ctrlCouponmoneyGet);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, ctrlStroeNameGet);
        }
        if ((dirtyFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, ctrlDescribeGet);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, ctrlServeGet);
        }
        if ((776 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, ctrlLogisticsGet);
        }
        if ((dirtyFlags & 772) != 0) {
            // recBu shows tkMoney and recYiqin shows saleNum; the pairing is fixed here, not by
            // the view names.
            TextViewBindingAdapter.setText(this.recBu, ctrlTkMoneyGet);
        }
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.recYiqin, ctrlSaleNumGet);
        }
    }

    /**
     * Uses the app's default DataBindingComponent.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and returns the binding
     * created for it; the cast holds because the layout id is fixed.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewCommoDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_commo_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the app's default DataBindingComponent, with no parent and no attaching.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewCommoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so layout params from a parent are not
        // applied; the result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_new_commo_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewCommoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already-inflated view instead of inflating a new one.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact layout tag string; a view from another layout, or one
        // whose tag has since been replaced, is rejected.
        if ("layout/activity_new_commo_detail_0".equals(view.getTag())) {
            return new ActivityNewCommoDetailBinding(bindingComponent, view);
        }
        // Fails at once with the actual tag in the message rather than building a binding over the
        // wrong view tree.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
