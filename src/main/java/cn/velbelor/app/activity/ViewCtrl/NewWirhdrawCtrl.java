/*
 * Runs the withdraw page: an observable holds the withdrawable balance, and WeChatDetailCtrl owns
 * the paged withdrawal history on the same refresh layout. Pull-to-refresh reloads both, and a
 * successful withdrawal writes the new balance from the reply and reloads the history's first
 * page. withdraw() checks the typed amount against the balance last shown before sending anything.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import cn.velbelor.app.databinding.ActivityNewWirthdDetailrwBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.BalanceModel;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.UserInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现页：可提现余额、提现到微信、提现明细（分页）。
 */
public class NewWirhdrawCtrl {
    // 可提现余额
    public ObservableField<String> balance = new ObservableField<>("0.00");

    private ActivityNewWirthdDetailrwBinding binding;
    // 提现明细（分页）
    private WeChatDetailCtrl detail;

    /**
     * The balance request is sent before the history controller exists; the history itself loads
     * only when getData is called.
     */
    public NewWirhdrawCtrl(ActivityNewWirthdDetailrwBinding binding, Activity activity) {
        this.binding = binding;
        getBalance();
        detail = new WeChatDetailCtrl(activity, binding.refreshLayout, binding.rec, binding.noData);
        // This listener reloads both the balance and the first history page.
        binding.refreshLayout.setOnRefreshListener(l -> {
            getBalance();
            detail.getData(true);
        });
    }

    public void getBalance() {
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Without a stored user no request is sent and the balance keeps its last value.
        if (userInfo == null || userInfo.getData() == null) return;
        RetrofitUtils.getService().getBalance(userInfo.getData().getUserId())
                .enqueue(new RequestCallBack<BalanceModel>() {
                    @Override
                    public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // The withdrawable figure is formatted to two decimals before it is
                            // shown.
                            balance.set(NumFormat.getNumtwo(response.body().getData().getWithdrawable3()));
                        }
                    }
                });
    }

    /** 提现到微信 */
    public void withdraw(View view) {
        // Repeated quick taps are dropped so one tap cannot send two withdrawals.
        if (Util.isFastClick()) return;
        String amount = binding.edt.getText().toString().trim();
        // The -1 fallback makes blank or non-numeric input fail the check below: "abc" gives -1
        // and "0" gives 0, both rejected.
        double value = NumFormat.convertToDouble(amount, -1);
        if (value <= 0) {
            ToastUtil.toast("请输入正确的提现金额");
            return;
        }
        // Compared with the balance last shown, parsed with fallback 0; example: entering 50
        // against "30.00" is refused.
        if (value > NumFormat.convertToDouble(balance.get(), 0)) {
            ToastUtil.toast("可提现余额不足");
            return;
        }
        RetrofitUtils.getService().withdraw(amount).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // The server message is shown whether the withdrawal succeeded or not.
                ToastUtil.toast(response.body().getMsg());
                if (response.body().getStatus() == 200) {
                    binding.edt.setText("");
                    // The reply's data is taken as the new balance string as is.
                    balance.set(response.body().getData());
                    detail.getData(true);
                }
            }
        });
    }
}
