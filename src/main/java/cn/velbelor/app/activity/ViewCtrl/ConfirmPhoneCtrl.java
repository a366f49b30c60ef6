/*
 * Recharges an entered phone number with one voucher. The constructor reads tableId and money from
 * the launching intent. toRecharge checks the trimmed number against the shared phone pattern
 * before sending, and closes the page only on status 200.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.velbelor.app.databinding.ActivityConfirmPhoneBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.CommonModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 确认充值：用一张话费券（tableId，面额 money 元）给输入的手机号充话费，成功后关闭页面。
 */
public class ConfirmPhoneCtrl {
    private final Activity activity;
    private final ActivityConfirmPhoneBinding binding;
    private final int tableId;

    public ConfirmPhoneCtrl(Activity activity, ActivityConfirmPhoneBinding binding, Intent intent) {
        this.activity = activity;
        this.binding = binding;
        // Missing extras default to 0, in which case the page shows "0元" and sends tableId 0.
        this.tableId = intent.getIntExtra("tableId", 0);
        binding.money.setText(intent.getIntExtra("money", 0) + "元");
    }

    public void toRecharge(View view) {
        String phone = binding.phoneEt.getText().toString().trim();
        if (!phone.matches(PhoneLoginCtrl.PHONE_REGEX)) {
            ToastUtil.toast("请输入正确的手机号");
            return;
        }
        RetrofitUtils.getService().rechargeTelephone(tableId, phone).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                // The server message is shown either way; on a non-200 status the page stays open
                // so the user can retry.
                ToastUtil.toast(response.body().getMsg());
                if (response.body().getStatus() == 200) {
                    activity.finish();
                }
            }
        });
    }
}
