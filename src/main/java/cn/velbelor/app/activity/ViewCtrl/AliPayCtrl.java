/*
 * Drives the screen for binding a payment account. The constructor links each input's clear-button
 * flag to its text. In any mode but 1, when a cached user exists, it also fills the phone from
 * that user and disables the field. getCode checks the phone and starts the countdown button
 * before the request goes out, and resets the button on a non-200 status or a network failure.
 * aliPay checks the four inputs in a fixed order and closes the activity only when the server
 * returns status 200.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.databinding.ActivityAliPayBinding;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.UserInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登记 / 修改支付宝。mode 1：还没有手机号，手机号自己填；2：修改已登记的支付宝；
 * 3：已有手机号，登记支付宝。2、3 的手机号是账号的手机号，不能改。
 * isGone1/2/3：账号、姓名、手机号输入框的清除按钮是否显示。
 */
public class AliPayCtrl {
    /**
     * Each flag turns true once its field holds any text and false again when the field is
     * emptied; the layout reads these flags through data binding.
     */
    public ObservableField<Boolean> isGone1 = new ObservableField<>(false);
    public ObservableField<Boolean> isGone2 = new ObservableField<>(false);
    public ObservableField<Boolean> isGone3 = new ObservableField<>(false);

    private final ActivityAliPayBinding binding;
    private final Activity activity;

    public AliPayCtrl(ActivityAliPayBinding binding, Activity activity, int mode) {
        this.binding = binding;
        this.activity = activity;
        watch(binding.account, isGone1);
        watch(binding.name, isGone2);
        // If there is no cached user, the code takes the mode-1 path, so the phone field stays
        // editable instead of being filled with nothing.
        UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
        UserInfo.DataBean user = info == null ? null : info.getData();
        if (mode == 1 || user == null) {
            // Only an editable phone field gets a watcher. In modes 2 and 3 the field is disabled,
            // so isGone3 stays false and no clear button appears for it.
            watch(binding.phone, isGone3);
            return;
        }
        binding.phone.setText(user.getAlipayPhoneNumber());
        binding.phone.setEnabled(false);
        binding.text5.setText("验证码将发送到 " + Util.formatPhoneNum(user.getAlipayPhoneNumber()));
        if (mode == 2) {
            binding.name.setText(user.getUserRealName());
            binding.account.setText(user.getAlipayAccount());
        }
    }

    /**
     * The flag follows the raw length, spaces included, while text() trims. A field holding only
     * spaces therefore shows its clear button but still counts as empty on submit.
     */
    private static void watch(EditText editText, final ObservableField<Boolean> show) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show.set(s.length() > 0);
            }
        });
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Setting empty text fires the watcher, which sets this field's flag back to false and hides
     * its own clear button; delete2 and delete3 work the same way.
     */
    public void delete1(View view) {
        binding.account.setText("");
    }

    public void delete2(View view) {
        binding.name.setText("");
    }

    public void delete3(View view) {
        binding.phone.setText("");
    }

    // 手机号不对不发；发送失败时倒计时停下
    public void getCode(View view) {
        // The value is trimmed so that stray spaces around the number don't fail the pattern.
        String phone = text(binding.phone);
        if (!phone.matches(PhoneLoginCtrl.PHONE_REGEX)) {
            ToastUtil.toast("请输入正确的手机号");
            return;
        }
        // The countdown starts before the reply arrives, which blocks repeat taps while the
        // request is in flight.
        binding.timeButton.start();
        RetrofitUtils.getService().getCode(phone).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                ToastUtil.toast(response.body().getMsg());
                // A non-200 status resets the button so the user can ask for a new code at once
                // instead of waiting out the countdown.
                if (response.body().getStatus() != 200) {
                    binding.timeButton.reset();
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                ToastUtil.toast("请检查网络连接！");
                binding.timeButton.reset();
            }
        });
    }

    // 提交：四项都要填，成功后关闭（设置页回来时刷新）
    public void aliPay(View view) {
        String name = text(binding.name);
        String account = text(binding.account);
        String phone = text(binding.phone);
        String code = text(binding.code);
        // Checks run in the order name, account, phone, code, and only the first failure is shown.
        // For example, an empty name together with a bad phone shows only the name message, and
        // nothing is sent.
        if (name.isEmpty()) {
            ToastUtil.toast("请输入真实姓名");
        } else if (account.isEmpty()) {
            ToastUtil.toast("请输入支付宝账号");
        } else if (!phone.matches(PhoneLoginCtrl.PHONE_REGEX)) {
            ToastUtil.toast("请输入正确的手机号");
        } else if (code.isEmpty()) {
            ToastUtil.toast("请输入验证码");
        } else {
            RetrofitUtils.getService().bindAlipay(name, account, phone, code).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    ToastUtil.toast(response.body().getMsg());
                    if (response.body().getStatus() == 200) {
                        // On any other status the page stays open with the server's message, so
                        // the user can correct the input and submit again.
                        activity.finish();
                    }
                }
            });
        }
    }

    // 联系客服
    public void conversation(View view) {
        // The support page is a path under the API base URL, opened inside the in-app web
        // activity.
        WebActivity.callMe(activity, ApiConfig.BASE_URL + "syapp/kf", "我的客服");
    }
}
