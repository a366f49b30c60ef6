/*
 * Runs the phone-number plus SMS-code login screen. A text watcher keeps isEnable in step with
 * whether the phone field matches PHONE_REGEX. getCode starts the countdown button before asking
 * the server for a code and resets it on any failure. Login checks the input, sends one request at
 * a time guarded by logging, then saves the login and returns to Main2Activity. The other handlers
 * open the agreement and privacy pages, hand off to Util.weChatLogin, or close the screen through
 * the back handling.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.databinding.ActivityPhoneLoginBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.UserInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 手机号 + 短信验证码登录
 */
public class PhoneLoginCtrl {
    /**
     * A 1 followed by exactly ten digits, eleven in all: 13812345678 passes, 1381234567 (ten
     * digits) fails.
     */
    public static final String PHONE_REGEX = "^1\\d{10}$";

    //手机号填满 11 位才能获取验证码
    public ObservableField<Boolean> isEnable = new ObservableField<>(false);

    private final ActivityPhoneLoginBinding binding;
    private final Activity activity;
    private final Context context;
    private boolean logging;   //登录请求中

    public PhoneLoginCtrl(ActivityPhoneLoginBinding binding, Activity activity, Activity context) {
        this.binding = binding;
        this.activity = activity;
        this.context = context;
        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before matching, so spaces around the number do not keep the
                // flag false.
                isEnable.set(s.toString().trim().matches(PHONE_REGEX));
            }
        });
        // Finds the privacy view by id on the bound root and opens the privacy page with the
        // context given to the constructor.
        binding.getRoot().findViewById(R.id.privacy).setOnClickListener(v -> LoginCtrl.openPrivacy(context));
    }

    private String phone() {
        return binding.phoneEt.getText().toString().trim();
    }

    /**
     * 获取验证码：先开始倒计时，发送失败再停下
     */
    public void getCode(View view) {
        String phone = phone();
        // Checked again on tap, independent of isEnable.
        if (!phone.matches(PHONE_REGEX)) {
            ToastUtil.toast("请输入正确的手机号");
            return;
        }
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        // The countdown begins at once, and each failure path below calls reset so the user can
        // ask again.
        binding.timeButton.start();
        RetrofitUtils.getService().getCode(phone).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                ToastUtil.toast(response.body().getMsg());
                // A reply with a status other than 200 counts as not sent: the server message is
                // still shown, then the countdown stops.
                if (response.body().getStatus() != 200) binding.timeButton.reset();
            }

            @Override
            public void onFailed(Call<CodeModel> call, Response<CodeModel> response) {
                // Both the error-response and the network-failure callbacks stop the countdown.
                binding.timeButton.reset();
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                binding.timeButton.reset();
            }
        });
    }

    public void Login(View view) {
        String phone = phone();
        String code = binding.pwdEt.getText().toString().trim();
        if (!phone.matches(PHONE_REGEX)) {
            ToastUtil.toast("请输入正确的手机号");
            return;
        }
        // The code must be exactly four characters after trimming; "123" or "12345" is rejected
        // before any request.
        if (code.length() != 4) {
            ToastUtil.toast("请输入4位验证码");
            return;
        }
        // Set only after validation passes, so a rejected tap never blocks later tries; a tap
        // while a request is pending is ignored, and every callback below clears the flag.
        if (logging) return;
        logging = true;
        RetrofitUtils.getService().phoneLogin(phone, code).enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                // Cleared first, so the early return on a bad code still allows another try.
                logging = false;
                UserInfo info = response.body();
                // Status 200 with null data is treated as a wrong or expired code too.
                if (info.getStatus() != 200 || info.getData() == null) {
                    ToastUtil.toast("验证码错误或已失效");
                    return;
                }
                // The phone number is saved under "loginPhone" before Util.saveLogin stores the
                // returned user info.
                SharedInfo.getInstance().saveValue("loginPhone", phone);
                Util.saveLogin(info);
                // 回到已有的首页
                Intent intent = new Intent(activity, Main2Activity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a Main2Activity already in the task and removes
                // the activities above it instead of stacking a new one; finish then closes this
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onFailed(Call<UserInfo> call, Response<UserInfo> response) {
                logging = false;
                ToastUtil.toast("登录失败，请稍后再试");
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                logging = false;
                ToastUtil.toast("请检查网络连接！");
            }
        });
    }

    /**
     * 改用微信登录
     */
    public void toPhone(View view) {
        // Hands off to Util.weChatLogin with argument 1.
        Util.weChatLogin(1);
    }

    public void toAgreement(View view) {
        LoginCtrl.openAgreement(context);
    }

    /**
     * 关闭：同返回键，回首页
     */
    public void cancle(View view) {
        // Goes through the activity's own back handling, so whatever it does on back happens here
        // too.
        activity.onBackPressed();
    }
}
