/*
 * Detail controller for the cash-gift product page, built on CommoDetailCtrl and overriding only
 * the bottom bar and the logged-in state. Everything here keys off tlj(), the gift amount parsed
 * from the product data: it sets the prices, whether the gift row and its countdown show, and
 * whether exchanging is allowed. Exchanging goes through the inherited buy flow.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.FreeActivity;
import cn.velbelor.app.databinding.ActivityNewCommoDetailBinding;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 淘礼金商品详情（NewCommoDetailActivity，首页 itemTop 7 的淘宝商品）。商品信息、收藏、分享、限时抢购同
 * CommoDetailCtrl；淘礼金金额为 hbMoney，当天有效。底栏：已授权“兑换淘礼金”，未授权“授权后领取”，
 * 另有“立即购买”。
 */
public class NewCommoDetailCtrl extends CommoDetailCtrl {

    public NewCommoDetailCtrl(ActivityNewCommoDetailBinding binding, Activity activity, NewCommoDetailModel.DataBeanX.DataBean dataBean,
                              NewCommoDetailModel recordsBean, String itemId, boolean isLand, FragmentManager fm,
                              int type, int jumpType) {
        // The binding's root view is passed as the view tree the base class works on.
        super(binding.getRoot(), activity, dataBean, recordsBean, itemId, isLand, fm, type, jumpType, 1, null);
    }

    public NewCommoDetailCtrl(ActivityNewCommoDetailBinding binding, Activity activity, NewCommoDetailModel.DataBeanX.DataBean dataBean,
                              String itemId, boolean isLand, FragmentManager fm, int jumpType) {
        // The shorter form passes no records model and type 0.
        this(binding, activity, dataBean, null, itemId, isLand, fm, 0, jumpType);
    }

    /** 兑换淘礼金：登录、授权后带推广参数去手淘下单，下单时抵扣淘礼金。 */
    public void totljExchang(View view) {
        // A zero or unparseable amount counts as used up, so buy() is never reached.
        if (tlj() <= 0) {
            ToastUtil.toast("该商品的淘礼金已领完");
            return;
        }
        buy();
    }

    /** 免单兑换：去 0 元购专区。 */
    public void freeExchange(View view) {
        // Only a logged-in user is sent on; checkLogin decides what everyone else sees.
        if (checkLogin()) {
            FreeActivity.callMe(activity);
        }
    }

    @Override
    protected void bottom(boolean limited, boolean hasCoupon, boolean hasSubsidy) {
        // Formatted once and reused, so all four labels show the same figure.
        String money = "¥" + NumFormat.getNum(tlj());
        text(R.id.tlj_text, "淘礼金" + money + "，兑换后到手");
        text(R.id.tlj_price, "淘礼金" + money);
        text(R.id.have_price, money);
        text(R.id.no_price, money);
        text(R.id.purchase_time, itemPrice.get());
        // The gift row appears only for a positive amount; layout11 is always hidden and the
        // purchase button always shown.
        vis(R.id.layout18, tlj() > 0);
        vis(R.id.layout11, false);
        vis(R.id.purchase, true);
        // 淘礼金当天 24 点前有效
        if (tlj() > 0) {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            // 59 000 ms is added to the time until 23:59, so the countdown runs to 23:59:59. The
            // timer is kept in the inherited timer2 field.
            timer2 = countdown(R.id.tlj_time, "剩余 ", millisUntil(now, "23:59") + 59_000);
        }
    }

    @Override
    protected void userState() {
        // Exactly one of the two layouts is visible: have_layout once authorized, no_coun
        // otherwise.
        boolean ok = authorized();
        vis(R.id.have_layout, ok);
        vis(R.id.no_coun, !ok);
    }

    private double tlj() {
        // The fallback 0 makes a missing or non-numeric amount count as no gift.
        return NumFormat.convertToDouble(dataBean.getHbMoney(), 0);
    }
}
