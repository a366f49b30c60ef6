/*
 * Shows one product's details and sends taps on to login, authorization, buying, sharing and
 * favouriting. Both public constructors chain into the protected one. That constructor settles
 * itemId, registers the controller as a lifecycle observer so ON_DESTROY cancels timers and closes
 * dialogs, and subscribes to the authorization event. It then fills the views once through
 * initBanner and show. When type is 4008 and session data is present, a limited-sale layout with
 * two countdowns based on server time replaces the normal price area. isLand holds the login
 * state: checkLogin refreshes it from storage, and authorized, userState and req_data read it.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.CreatShareActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.SubsidyDetailActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.databinding.ActivityCommoDetailBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.dialog.CommDetailDialog;
import cn.velbelor.app.fragment.GoodsBannerFragment;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.CollectModel;
import cn.velbelor.app.viewModel.CollectionModel;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.viewModel.ParameModel;
import cn.velbelor.app.viewModel.TransiitionModel;
import cn.velbelor.app.viewModel.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品详情（CommoDetailActivity）的控制器，也是淘礼金详情 NewCommoDetailCtrl 的基类：两个布局的视图 id
 * 相同，这里按 id 取视图，绑定类只读下面的 ObservableField 和点击方法。
 * searchType：1 淘宝/天猫，2 京东，3 拼多多。type 4008 为限时抢购，recordsBean 带场次状态
 * （status 0 未开始、1 抢购中、2 已结束；periodTime 是下一个时间点 HH:mm，systemDate 是服务器时间）。
 */
public class CommoDetailCtrl implements LifecycleObserver {
    /**
     * These fields are set once in show() and read by the layout through data binding.
     */
    public final ObservableField<String> itemPrice = new ObservableField<>();
    public final ObservableField<String> saleNum = new ObservableField<>();
    public final ObservableField<String> tkMoney = new ObservableField<>();
    public final ObservableField<String> logistics = new ObservableField<>();
    public final ObservableField<String> describe = new ObservableField<>();
    public final ObservableField<String> serve = new ObservableField<>();
    public final ObservableField<String> stroeName = new ObservableField<>();
    public final ObservableField<String> couponmoney = new ObservableField<>();
    // 限时抢购倒计时：timer 价格条，timer1 抢购条；timer2 淘礼金有效期（NewCommoDetailCtrl）
    public CountDownTimer timer, timer1, timer2;

    protected final Activity activity;
    protected final View root;
    protected final NewCommoDetailModel.DataBeanX.DataBean dataBean;
    /**
     * The second constructor passes null here, and isLimited() then keeps every limited-sale path
     * switched off.
     */
    protected final NewCommoDetailModel recordsBean;
    protected final String itemId;
    protected final int type, jumpType, searchType;
    private final String goodsSign;
    private final FragmentManager fm;
    /**
     * The value starts as the caller's flag and is later overwritten by checkLogin() from storage
     * or replaced by setLand().
     */
    protected boolean isLand;
    /**
     * This is the last known favourite state; collect() uses it to choose between adding and
     * removing.
     */
    private boolean collected;
    private final CommAuthorizaDialog authorizaDialog;
    /**
     * The dialog is created on the first toAccredit tap and reused after that.
     */
    private CommDetailDialog detailDialog;

    public CommoDetailCtrl(ActivityCommoDetailBinding binding, Activity activity, NewCommoDetailModel.DataBeanX.DataBean dataBean,
                           NewCommoDetailModel recordsBean, String itemId, boolean isLand, FragmentManager fm,
                           int type, int jumpType, int searchType, String goodsSign) {
        this(binding.getRoot(), activity, dataBean, recordsBean, itemId, isLand, fm, type, jumpType, searchType, goodsSign);
    }

    public CommoDetailCtrl(ActivityCommoDetailBinding binding, Activity activity, NewCommoDetailModel.DataBeanX.DataBean dataBean,
                           String itemId, boolean isLand, FragmentManager fm, int jumpType, int searchType, String goodsSign) {
        // This passes a null recordsBean and type 0, so a screen built this way never shows the
        // limited-sale layout.
        this(binding.getRoot(), activity, dataBean, null, itemId, isLand, fm, 0, jumpType, searchType, goodsSign);
    }

    protected CommoDetailCtrl(View root, Activity activity, NewCommoDetailModel.DataBeanX.DataBean dataBean,
                              NewCommoDetailModel recordsBean, String itemId, boolean isLand, FragmentManager fm,
                              int type, int jumpType, int searchType, String goodsSign) {
        this.root = root;
        this.activity = activity;
        this.dataBean = dataBean;
        this.recordsBean = recordsBean;
        // The item id from the product data wins, and the passed id is used only when the data has
        // none. Favourites, buying and saving all use this resolved id.
        this.itemId = StringUtil.isNotNull(dataBean.getItemId()) ? dataBean.getItemId() : itemId;
        this.isLand = isLand;
        this.fm = fm;
        this.type = type;
        this.jumpType = jumpType;
        this.searchType = searchType;
        this.goodsSign = goodsSign;
        authorizaDialog = new CommAuthorizaDialog(activity);
        // The activity must implement LifecycleOwner or this cast throws. Registering here ties
        // onDestroy cleanup to the activity's destruction.
        LifecycleOwner owner = (LifecycleOwner) activity;
        owner.getLifecycle().addObserver(this);
        // 授权流程结束（成功或淘宝登录失败）时关掉弹框
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(owner, b -> {
            authorizaDialog.dismiss();
            if (detailDialog != null) {
                detailDialog.dismiss();
            }
        });
        root.findViewById(R.id.back).setOnClickListener(v -> activity.finish());
        root.findViewById(R.id.share_img).setOnClickListener(this::toShare);
        // 滚过半屏显示“回到顶部”
        int half = activity.getResources().getDisplayMetrics().heightPixels / 2;
        NestedScrollView scroll = root.findViewById(R.id.scrollview);
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, ox, oy) ->
                vis(R.id.top, y > half));
        initBanner();
        show();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // The loop reads the current timer values; null entries are skipped because an expired
        // countdown or the normal layout creates no timer.
        for (CountDownTimer t : new CountDownTimer[]{timer, timer1, timer2}) {
            if (t != null) {
                t.cancel();
            }
        }
        authorizaDialog.dismiss();
        if (detailDialog != null) {
            detailDialog.dismiss();
        }
    }

    /** 轮播：商品主图一页一个 GoodsBannerFragment（商品数据里没有视频，视频/图片切换隐藏）。 */
    private void initBanner() {
        final String pic = dataBean.getItempictUrl();
        // The pager has at most one page: count is 1 when a picture URL exists, otherwise 0, and
        // then the indicator is blank.
        final int count = StringUtil.isNotNull(pic) ? 1 : 0;
        final TextView indicator = tv(R.id.pages_indicator);
        vis(R.id.radioGroup, false);
        ViewPager pager = root.findViewById(R.id.viewPager);
        // getItem ignores the position and builds each page from the same picture URL.
        pager.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int i) {
                Bundle args = new Bundle();
                args.putString("IMAGES_URL", pic);
                GoodsBannerFragment f = new GoodsBannerFragment();
                f.setArguments(args);
                return f;
            }

            @Override
            public int getCount() {
                return count;
            }
        });
        indicator.setText(count == 0 ? "" : "1/" + count);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Page positions start at zero, so the only page shows "1/1".
                indicator.setText((i + 1) + "/" + count);
            }
        });
    }

    /** 填充商品信息（绑定字段 + 按 id 的视图）。 */
    private void show() {
        NewCommoDetailModel.DataBeanX.DataBean d = dataBean;
        // The formatted strings are computed once and reused, so the binding fields and the views
        // by id show the same numbers.
        String price = NumFormat.getNum(d.getTheirPriceMoney());
        String origin = "¥" + NumFormat.getNum(d.getItemPrice());
        // The coupon amount is parsed with a default of 0, so a missing or unparseable value
        // counts as no coupon. That value decides between the coupon and no-coupon views and
        // between the two logistics texts.
        double coupon = NumFormat.convertToDouble(d.getCouponMoney(), 0);
        String fanli = NumFormat.getNum(d.getFanliMoney());
        String sale = NumFormat.getPersonNumberStr3(d.getItemSale());
        itemPrice.set("¥" + price);
        saleNum.set("已抢" + sale + "件");
        tkMoney.set("补贴¥" + fanli);
        couponmoney.set(NumFormat.getNum(coupon) + "元优惠券");
        stroeName.set(d.getShopName());
        describe.set(platform() + "正品");
        serve.set("已售" + sale + "件");
        logistics.set(coupon > 0 ? "领券立减" + NumFormat.getNum(coupon) + "元" : "下单返补贴");

        text(R.id.com_title, activity.getString(R.string.detail_title));
        text(R.id.flag, platform());
        // The short title is used only when the full title fails StringUtil.isNotNull.
        text(R.id.title, StringUtil.isNotNull(d.getItemTitle()) ? d.getItemTitle() : d.getItemShortTitle());
        // The labels are joined with two spaces, and the view is hidden when the list is null or
        // empty.
        boolean labels = d.getLabelTypeTitle() != null && !d.getLabelTypeTitle().isEmpty();
        text(R.id.texts, labels ? TextUtils.join("  ", d.getLabelTypeTitle()) : "");
        vis(R.id.texts, labels);
        vis(R.id.img, StringUtil.isNotNull(d.getLableUrl()));
        if (StringUtil.isNotNull(d.getLableUrl())) {
            GlideUtil.load(activity, d.getLableUrl(), (ImageView) root.findViewById(R.id.img));
        }
        ((ImageView) root.findViewById(R.id.head)).setImageResource(searchType != 1 ? R.mipmap.icon_defaut
                : "B".equals(d.getItemType()) ? R.mipmap.icon_tm : R.mipmap.icon_tb);
        text(R.id.textss1, "原价");
        strike(R.id.pricess, origin);
        strike(R.id.tao_price2, origin);
        text(R.id.tao_new_price, coupon > 0 ? "券省¥" + NumFormat.getNum(coupon) : "");

        vis(R.id.have_couponmoney, coupon > 0);
        vis(R.id.un_have_couponmoney, coupon <= 0);
        text(R.id.couponmoney, "¥" + NumFormat.getNum(coupon));
        text(R.id.un_couponmoney, "本商品暂无优惠券，下单可得补贴¥" + fanli);
        text(R.id.have_price, "省¥" + NumFormat.getNum(coupon));
        text(R.id.no_price, "¥" + price);
        text(R.id.btn_price, "¥" + price);
        text(R.id.purchase_time, "补贴¥" + fanli);

        // The limited flag swaps the whole price area (tao_layout or ju_layout) and also shows or
        // hides the sale strip and its progress views.
        boolean limited = isLimited();
        vis(R.id.tao_layout, !limited);
        vis(R.id.ju_layout, limited);
        vis(R.id.comm_limited, limited);
        for (int id : new int[]{R.id.img1, R.id.progress, R.id.text_hai}) {
            vis(id, limited);
        }
        if (limited) {
            showLimited(price, origin, coupon, fanli, sale);
        }
        // hasSubsidy comes from the raw fanli amount being above zero, not from its formatted
        // text.
        bottom(limited, coupon > 0, d.getFanliMoney() > 0);
        // userState runs last because it depends on isLand and the cached user, which req_data
        // also refreshes later.
        userState();
    }

    private void showLimited(String price, String origin, double coupon, String fanli, String sale) {
        // This is reached only when isLimited() is true, so getData() is known to be non-null
        // here.
        NewCommoDetailModel.DataBeanX x = recordsBean.getData();
        int status = x.getStatus();
        // Status 0 counts down to the start, 1 counts down to the end, and anything else is shown
        // as ended.
        String label = status == 0 ? "距开抢" : status == 1 ? "距结束" : "已结束";
        text(R.id.price2, "¥" + price);
        strike(R.id.new_price, origin);
        text(R.id.text_ju, label);
        text(R.id.progress, x.getPopType());
        text(R.id.text_hai, status == 0 ? "即将开抢" : status == 1 ? "抢购中" : "已结束");
        text(R.id.limited_couponmoney1, "券¥" + NumFormat.getNum(coupon));
        text(R.id.limited_butie, "补贴¥" + fanli);
        text(R.id.limited_num, "已抢" + sale + "件");
        text(R.id.btn2, status == 0 ? "即将开抢" : status == 1 ? activity.getString(R.string.detail_rush) : "已结束");
        // A status above 1 gets zero, so both countdowns show 00:00:00 and no timer is created.
        // Otherwise the time left runs from server time to today's periodTime.
        long left = status > 1 ? 0 : millisUntil(x.getSystemDate(), x.getPeriodTime());
        timer = countdown(R.id.ju_time, "", left);
        // Both timers start from the same amount but run separately: one for the price bar and
        // one, with the label as prefix, for the sale strip.
        timer1 = countdown(R.id.limited_text, label + " ", left);
    }

    /** 底部按钮：限时抢购 layout11，有券“领券购买”，无券“立即购买”；有补贴时显示“我的补贴”。 */
    protected void bottom(boolean limited, boolean hasCoupon, boolean hasSubsidy) {
        // layout11 appears only in limited mode; otherwise the presence of a coupon picks between
        // the two buy layouts.
        vis(R.id.layout11, limited);
        vis(R.id.have_layout, !limited && hasCoupon);
        vis(R.id.no_coun, !limited && !hasCoupon);
        vis(R.id.purchase, hasSubsidy);
    }

    /** 随登录/授权状态变化的部分：淘宝商品未授权时显示授权提示图标。 */
    protected void userState() {
        // Only searchType 1 needs authorization. The tip also shows when the user is logged out,
        // because authorized() needs isLand.
        boolean tip = searchType == 1 && !authorized();
        vis(R.id.comm_img, tip);
        vis(R.id.text3, tip);
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    /** 每次回到页面：刷新授权相关视图和收藏状态。 */
    public void req_data() {
        // When logged out, the favourite state is cleared without a request. When logged in, the
        // list returned by getCollections(1, 100) is searched for this itemId.
        userState();
        if (!isLand) {
            setCollected(false);
            return;
        }
        RetrofitUtils.getService().getCollections(1, 100).enqueue(new RequestCallBack<CollectionModel>() {
            @Override
            public void onSuccess(Call<CollectionModel> call, Response<CollectionModel> response) {
                CollectionModel body = response.body();
                // A non-200 status or a missing list leaves the current favourite state unchanged.
                if (body.getStatus() != 200 || body.getData() == null || body.getData().getCollectList() == null) {
                    return;
                }
                boolean found = false;
                for (CollectionModel.DataBean.CollectListBean c : body.getData().getCollectList()) {
                    // Matches are combined with OR, so one match is enough and duplicate entries
                    // do no harm.
                    found |= itemId.equals(c.getGoodsId());
                }
                setCollected(found);
            }
        });
    }

    // ---------- 点击 ----------

    public void toCouponUrl(View view) {
        // This path skips the sale-status check that toLimitedCouponUrl applies.
        buy();
    }

    /** 底部购买：限时抢购只在抢购中可买。 */
    public void toLimitedCouponUrl(View view) {
        // The check applies only in limited mode. Status 0 shows "not started yet", and any other
        // status besides 1 shows "ended".
        if (isLimited() && recordsBean.getData().getStatus() != 1) {
            ToastUtil.toast(recordsBean.getData().getStatus() == 0 ? "抢购还未开始" : "本场抢购已结束");
            return;
        }
        buy();
    }

    public void toSubsidy(View view) {
        if (checkLogin()) {
            SubsidyDetailActivity.callMe(activity);
        }
    }

    public void toAccredit(View view) {
        if (!checkLogin()) {
            return;
        }
        if (authorized()) {
            ToastUtil.toast("淘宝账号已授权");
            return;
        }
        if (detailDialog == null) {
            // The dialog's button calls authorize with the dialog itself as prompt, so no separate
            // waiting dialog is shown in that flow.
            detailDialog = new CommDetailDialog(activity, v -> authorize(detailDialog));
        }
        detailDialog.show();
    }

    public void toShare(View view) {
        if (checkLogin()) {
            CreatShareActivity.callMe(activity, dataBean);
        }
    }

    public void toHome(View view) {
        Main2Activity.setCheck(0);
        // CLEAR_TOP together with SINGLE_TOP brings an existing Main2Activity to the front and
        // removes the activities above it, instead of stacking a new instance.
        activity.startActivity(new Intent(activity, Main2Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }

    public void scrollToTop(View view) {
        NestedScrollView scroll = root.findViewById(R.id.scrollview);
        scroll.fling(0);
        scroll.smoothScrollTo(0, 0);
        ((AppBarLayout) root.findViewById(R.id.app_bar)).setExpanded(true, true);
    }

    public void requestAgain(View view) {
        // Without a network the no-network view stays in place. With one, the views are swapped
        // and the login-dependent state is reloaded.
        if (!NetUtil.detectAvailable(activity)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        vis(R.id.no_net_view, false);
        vis(R.id.have_data_view, true);
        req_data();
    }

    /** 收藏 / 取消收藏（type 0 / 1）；取消后通知收藏页刷新。 */
    public void collect(View view) {
        if (!checkLogin()) {
            return;
        }
        // The action flips the cached state: 0 asks the server to add the favourite, 1 asks it to
        // remove it.
        final boolean add = !collected;
        RetrofitUtils.getService().getDosCollection(itemId, add ? 0 : 1, shopType(), null, goodsSign)
                .enqueue(new RequestCallBack<CollectModel>() {
                    @Override
                    public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                        if (response.body().getStatus() == 200) {
                            setCollected(add);
                            // The posted value is !add: true after a removal and false after an
                            // add.
                            LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(!add);
                        }
                        // The server message is shown whether or not the status was 200.
                        ToastUtil.toast(response.body().getMsg());
                    }
                });
    }

    // ---------- 购买与授权 ----------

    /** 登录 → 淘宝授权 → 取推广参数去手淘；京东、拼多多打开服务端给的商品链接。 */
    protected void buy() {
        // The fast-click check comes first to drop repeat taps. checkLogin() may itself start a
        // login flow and return false.
        if (Util.isFastClick() || !checkLogin()) {
            return;
        }
        // searchType 2 and 3 skip authorization entirely and go straight to the server for the
        // product link.
        if (searchType == 2 || searchType == 3) {
            // 京东（模块 6）/ 拼多多（模块 7）：商品链接向服务端取
            RetrofitUtils.getService().getModule(null, searchType == 2 ? 6 : 7, itemId, null).enqueue(new RequestCallBack<TransiitionModel>() {
                @Override
                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                    if (response.body().getStatus() != 200 || response.body().getData() == null) {
                        ToastUtil.toast("该商品暂时无法购买");
                    } else if (searchType == 2) {
                        Util.goJD(activity, response.body().getData().getUrl());
                    } else {
                        // searchType 3 opens getNoEvokeUrl() inside the in-app web activity,
                        // titled with the item title.
                        WebActivity.callMe(activity, response.body().getData().getNoEvokeUrl(), dataBean.getItemTitle());
                    }
                }
            });
            return;
        }
        // An unauthorized user gets authorize(null), which shows the waiting dialog. No purchase
        // follows, so the user taps buy again after authorizing.
        if (!authorized()) {
            authorize(null);
            return;
        }
        RetrofitUtils.getService().getParame(itemId, jumpType).enqueue(new RequestCallBack<ParameModel>() {
            @Override
            public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // The item id is saved under "tbItemId" before control passes to Util.toTB.
                    SharedInfo.getInstance().saveValue("tbItemId", itemId);
                    Util.toTB(activity, response.body().getData());
                } else {
                    ToastUtil.toast("该商品暂时无法购买");
                }
            }
        });
    }

    /** 未登录时按登录方式去登录（微信来源 10 = 商品详情）。 */
    protected boolean checkLogin() {
        // The stored flag (default false) is read on every call and cached in isLand, so
        // authorized() and req_data see the current login state. A login state of 1 starts the
        // WeChat login with source 10; otherwise LoginActivity opens with "1".
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (!isLand) {
            if (Util.loginState() == 1) {
                Util.weChatLogin(10);
            } else {
                LoginActivity.callMe(activity, "1");
            }
        }
        return isLand;
    }

    /** 已登录且淘宝已授权（userTaobaoAuthorization 1 = 未授权）。 */
    protected boolean authorized() {
        UserInfo u = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Logged out always gives false. Logged in with a flag of 1 gives false. Logged in with no
        // cached user or data gives true.
        return isLand && (u == null || u.getData() == null || u.getData().getUserTaobaoAuthorization() != 1);
    }

    /** 取授权地址走百川授权；prompt 为空时显示等待框。 */
    private void authorize(final CommDetailDialog prompt) {
        final UserInfo u = SharedInfo.getInstance().getEntity(UserInfo.class);
        // The waiting dialog is used only when there is no prompt dialog. failed() dismisses
        // authorizaDialog in both cases.
        final CommAuthorizaDialog wait = prompt == null ? authorizaDialog : null;
        if (wait != null) {
            wait.show();
        }
        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // When there is no cached user, an empty string is passed as the user id.
                    String userId = u == null || u.getData() == null ? "" : u.getData().getUserId();
                    // Both dialogs are passed on (one of them null) to Util.setAuthorization,
                    // together with the returned data.
                    Util.setAuthorization(activity, response.body().getData(), userId, "", wait, prompt);
                } else {
                    failed(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                failed("网络异常，请稍后再试");
            }

            private void failed(String msg) {
                authorizaDialog.dismiss();
                if (prompt != null) {
                    prompt.dismiss();
                }
                ToastUtil.toast(msg);
            }
        });
    }

    // ---------- 小工具 ----------

    private boolean isLimited() {
        // This needs type 4008 and session data; without either, the item shows as a normal
        // product.
        return type == 4008 && recordsBean != null && recordsBean.getData() != null;
    }

    private String platform() {
        // Any searchType other than 2 or 3, including unexpected values, falls through to the
        // itemType check, where "B" selects the second label.
        return searchType == 2 ? "京东" : searchType == 3 ? "拼多多" : "B".equals(dataBean.getItemType()) ? "天猫" : "淘宝";
    }

    /** 收藏用的店铺类型：1 淘宝，2 天猫，3 拼多多，4 京东。 */
    private int shopType() {
        // For example, searchType 1 with itemType "B" gives 2, and any other itemType gives 1.
        return searchType == 2 ? 4 : searchType == 3 ? 3 : "B".equals(dataBean.getItemType()) ? 2 : 1;
    }

    private void setCollected(boolean c) {
        collected = c;
        TextView t = tv(R.id.collect);
        // The label and its color change together, so the view always shows the state held in
        // collected.
        t.setText(c ? R.string.detail_collected : R.string.detail_collect);
        t.setTextColor(activity.getResources().getColor(c ? R.color.colorRed : R.color.text_2222));
    }

    /** 服务器时间到当天 periodTime（HH:mm）的毫秒数，解析失败为 0。 */
    protected static long millisUntil(String systemDate, String periodTime) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            long now = f.parse(systemDate).getTime();
            // substring(0, 11) keeps the date and the space that follows it. For example, a server
            // time of 10:15:30 with periodTime "12:00" gives 6,270,000 ms, while a periodTime
            // already past is clamped to 0. Bad or short strings are caught and also give 0.
            return Math.max(0, f.parse(systemDate.substring(0, 11) + periodTime + ":00").getTime() - now);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 在 id 视图上显示 HH:mm:ss 倒计时；没有剩余时间时只显示 00:00:00，返回 null。 */
    protected CountDownTimer countdown(int id, final String prefix, long millis) {
        final TextView t = tv(id);
        t.setText(prefix + hms(millis));
        // With zero or negative time the text is set once and no timer is created, so callers
        // store null.
        if (millis <= 0) {
            return null;
        }
        // The timer ticks every second, and onFinish writes the zero text so the view ends exactly
        // at 00:00:00.
        return new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                t.setText(prefix + hms(left));
            }

            @Override
            public void onFinish() {
                t.setText(prefix + hms(0));
            }
        }.start();
    }

    private static String hms(long millis) {
        // Rounding up to whole seconds means 1 ms left still shows 00:00:01. For example,
        // 3,661,500 ms becomes 3662 s, shown as 01:01:02.
        long s = (millis + 999) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    protected TextView tv(int id) {
        return root.findViewById(id);
    }

    protected void text(int id, CharSequence s) {
        tv(id).setText(s);
    }

    private void strike(int id, CharSequence s) {
        TextView t = tv(id);
        t.setText(s);
        // OR-ing keeps the paint's existing flags while adding strike-through.
        t.getPaint().setFlags(t.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    protected void vis(int id, boolean show) {
        // GONE, not INVISIBLE, so hidden views take up no layout space.
        root.findViewById(id).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
