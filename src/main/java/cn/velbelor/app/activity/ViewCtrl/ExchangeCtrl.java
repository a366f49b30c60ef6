/*
 * Redeems a code typed into the exchange screen. The trimmed input goes to exchangeRedCode, the
 * server's message is always toasted, and the activity closes only on status 200.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.view.View;

import cn.velbelor.app.databinding.ActivityExchangeBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.CommonModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 兑换红包：输入兑换码兑换，成功后回到我的红包；空码不提交，错误的码提示服务端的原因。
 */
public class ExchangeCtrl {
    private final ActivityExchangeBinding binding;
    private final Activity activity;

    public ExchangeCtrl(ActivityExchangeBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void exchange(View view) {
        // Because of the trim, input made only of spaces counts as empty and is never sent.
        String code = binding.etConversionCode.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtil.toast("请输入兑换码");
            return;
        }
        RetrofitUtils.getService().exchangeRedCode(code).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                // Both success and error texts come from the server's msg field.
                ToastUtil.toast(response.body().getMsg());
                if (response.body().getStatus() == 200) {
                    // Finishing returns to whichever screen started this one.
                    activity.finish();
                }
            }
        });
    }
}
