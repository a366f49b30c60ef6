/*
 * Drives the "mine" page: it shows login state, user name and avatar, and three wallet amounts,
 * and routes taps on the page's entries. req_data reads the local "isLand" flag from SharedInfo.
 * When the flag is false it zeroes the amounts and stops. When it is true it fires two independent
 * async requests, one for the profile and one for balances, whose callbacks update the binding in
 * whichever order they return. Entry methods that need an account go through checkLogin, which
 * starts login() and blocks navigation while the flag is false.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.FeedbackActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.MyHistoryActivity;
import cn.velbelor.app.activity.MyIncomeActivity;
import cn.velbelor.app.activity.MyOrderActivity;
import cn.velbelor.app.activity.MyRedPackageActivity;
import cn.velbelor.app.activity.MyTeamActivity;
import cn.velbelor.app.activity.NewInviteActivity;
import cn.velbelor.app.activity.SettingActivity;
import cn.velbelor.app.activity.SubsidyDetailActivity;
import cn.velbelor.app.activity.TeamOrderActivity;
import cn.velbelor.app.activity.WEChatWirthdrawActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.databinding.MineNewFragmentBinding;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.BalanceModel;
import cn.velbelor.app.viewModel.UserInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的：登录状态、昵称头像、钱包三项金额，以及各入口。
 * 要登录的入口未登录时先走登录（Util.loginState：1 微信，2 登录页）。
 */
public class MineFragmentCtrl {
    /**
     * Starts false, so the page shows the logged-out state until req_data runs.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Despite its name, showMoney fills this from the third amount (getWithdrawable3), prefixed
     * with the header label.
     */
    public ObservableField<String> withdrawable1 = new ObservableField<>();   //头部的可提现余额

    private final MineNewFragmentBinding binding;
    private final Context context;

    public MineFragmentCtrl(MineNewFragmentBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        // req_data hides mineName while logged in, so in that state only mineLogin can still reach
        // login() from here.
        binding.mineLogin.setOnClickListener(v -> login());
        binding.mineName.setOnClickListener(v -> login());
        binding.versionStatus.setText("v" + Util.getVersion());
    }

    /**
     * Reads the local login flag and defaults to false when it was never stored; the cast expects
     * the stored value to be a Boolean.
     */
    private static boolean isLand() {
        return (boolean) SharedInfo.getInstance().getValue("isLand", false);
    }

    /**
     * 按本地登录状态显示，登录了再取用户信息和金额
     */
    public void req_data() {
        boolean land = isLand();
        isLogin.set(land);
        // The name view doubles as a login prompt, so it is visible only when logged out.
        binding.mineName.setVisibility(land ? View.GONE : View.VISIBLE);
        if (!land) {
            // Null renders every amount as the formatted value of 0 and sends no request.
            showMoney(null);
            return;
        }
        // This request and the balance request below are not chained; neither waits for the other.
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                // The profile is saved through SharedInfo before name and avatar are set; any
                // other status not listed below is ignored.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    SharedInfo.getInstance().saveEntity(response.body());
                    name.set(response.body().getData().getUserName());
                    GlideUtil.load(context, response.body().getData().getUserImgUrl(), binding.imageView4);
                } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301 || !isLand()) {
                    // 登录失效（或回复前登录已被清掉）：Util 清掉本地登录并重新登录，页面回到未登录
                    Util.refreshUserInfo();
                    // Resets only the login display; the amounts shown earlier stay until the next
                    // req_data.
                    isLogin.set(false);
                    binding.mineName.setVisibility(View.VISIBLE);
                }
            }
        });
        RetrofitUtils.getService().getMineData().enqueue(new RequestCallBack<BalanceModel>() {
            @Override
            public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                // On a non-200 status or null data the previously shown amounts are left as they
                // are.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    showMoney(response.body().getData());
                }
            }
        });
    }

    /**
     * Null stands for "logged out" and maps each amount to 0 before formatting.
     */
    private void showMoney(BalanceModel.DataBean data) {
        binding.withdrawable1.setText(NumFormat.getNumtwo(data == null ? 0 : data.getWithdrawable1()));
        binding.withdrawable2.setText(NumFormat.getNumtwo(data == null ? 0 : data.getWithdrawable2()));
        String balance = NumFormat.getNumtwo(data == null ? 0 : data.getWithdrawable3());
        binding.withdrawable3.setText(balance);
        // The header reuses the same formatted string as withdrawable3, e.g. "可提现余额 ¥" followed by
        // that text.
        withdrawable1.set("可提现余额 ¥" + balance);
    }

    private void login() {
        // Any state other than 1 or 2 does nothing.
        int loginState = Util.loginState();
        if (loginState == 1) {   //快捷登录
            Util.weChatLogin(1);
        } else if (loginState == 2) {  //手机登录
            LoginActivity.callMe(context, "1");
        }
    }

    // 已登录返回 true，否则先去登录
    private boolean checkLogin() {
        // Checks only the locally stored flag; no server round trip.
        if (isLand()) {
            return true;
        }
        login();
        return false;
    }

    public void toMyIncome(View view) {
        if (checkLogin()) MyIncomeActivity.callMe(context);
    }

    public void toSubsidy(View view) {
        if (checkLogin()) SubsidyDetailActivity.callMe(context);
    }

    public void toMyOrder(View view) {
        if (checkLogin()) context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    public void toWithdraw(View view) {
        if (checkLogin()) WEChatWirthdrawActivity.callMe(context);
    }

    public void toHongbao(View view) {
        if (checkLogin()) MyRedPackageActivity.callMe(context);
    }

    public void toTeam(View view) {
        if (checkLogin()) MyTeamActivity.callMe(context);
    }

    public void toTeamOrder(View view) {
        if (checkLogin()) TeamOrderActivity.callMe(context);
    }

    public void toFeedBack(View view) {
        if (checkLogin()) FeedbackActivity.callMe(context);
    }

    public void toInvite(View view) {
        if (checkLogin()) NewInviteActivity.callMe(context);
    }

    // 足迹页自己处理未登录
    public void toHistory(View view) {
        MyHistoryActivity.callMe(context, 0);
    }

    public void toSetting(View view) {
        SettingActivity.callMe(context);
    }

    public void toAgreement(View view) {
        LoginCtrl.openAgreement(context);
    }

    /**
     * 两行网页入口：帮助中心那行（含 iv10）打开帮助中心，另一行是我的客服
     */
    public void toWeb(View view) {
        // Works only if toWeb is bound on the view that is iv10's direct parent; any other view
        // bound to toWeb falls to the customer-service page.
        if (view == binding.iv10.getParent()) {
            Util.toHelper(context);
        } else {
            // Opens BASE_URL + "syapp/kf" with the my_service string as the title.
            WebActivity.callMe(context, ApiConfig.BASE_URL + "syapp/kf", context.getString(R.string.my_service));
        }
    }
}
