/*
 * Collects a new phone number for binding. sendCode validates it and asks the server for a code;
 * on status 200 it sets waiting and opens GetVcodeActivity with the number. A FINISH_PAGE message
 * then closes this page, but only once waiting is set. When a valid current number is passed in,
 * the page shows it and records a different page type.
 */
package cn.velbelor.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.PhoneLoginCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.TopBarBlackBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 绑定 / 修改手机号：填号码，发验证码后到 GetVcodeActivity 输入，绑定成功后一起关闭
 */
public class BindingPhoneActivity extends BaseActivity {
    private String phone;      //当前绑定的号码，没有则为空
    /**
     * Set only after a code request succeeds; it gates the FINISH_PAGE observer.
     */
    private boolean waiting;   //已去输入验证码

    /**
     * @param phone 当前绑定的手机号（可为空）
     * @param type  1：账号手机号
     */
    public static void callMe(Context context, String phone, int type) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra("phone");
        // Change mode applies only when the passed number matches PHONE_REGEX; a null or malformed
        // value counts as a first binding.
        boolean change = phone != null && phone.matches(PhoneLoginCtrl.PHONE_REGEX);
        MyApplication.setPage(change ? PageType.BINDPHONE1 : PageType.BINDPHONE);
        setContentView(R.layout.activity_binding_phone);
        // The layout is set without DataBindingUtil, so only the top bar include is bound here,
        // with the default component.
        TopBarBlackBinding.bind(findViewById(R.id.top_bar), DataBindingUtil.getDefaultComponent());
        if (change) {
            TextView cur = findViewById(R.id.cur_phone);
            cur.setText(getString(R.string.bind_current, Util.formatPhoneNum(phone)));
            cur.setVisibility(View.VISIBLE);
        }
        EditText phoneEt = findViewById(R.id.phone_et);
        Button next = findViewById(R.id.btn_next);
        next.setOnClickListener(v -> sendCode(phoneEt.getText().toString().trim(), next));
        // 验证码页绑定成功后关闭本页（只认本页发起之后的消息）
        LiveDataBus.get().with("FINISH_PAGE").observe(this, o -> {
            if (waiting) finish();
        });
    }

    private void sendCode(String p, Button next) {
        if (!p.matches(PhoneLoginCtrl.PHONE_REGEX)) {
            ToastUtil.toast("请输入正确的手机号");
            return;
        }
        // Compared against the currently bound number, so re-binding the same number is refused
        // before any request.
        if (p.equals(phone)) {
            ToastUtil.toast("新手机号与当前绑定的相同");
            return;
        }
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        // Disabled while the request is in flight so repeated taps can't send several codes; each
        // callback path turns it back on.
        next.setEnabled(false);
        RetrofitUtils.getService().getCode(p).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                next.setEnabled(true);
                // The server message is shown whatever the status; only status 200 moves on to the
                // code entry page.
                ToastUtil.toast(response.body().getMsg());
                if (response.body().getStatus() == 200) {
                    waiting = true;
                    startActivity(new Intent(BindingPhoneActivity.this, GetVcodeActivity.class).putExtra("BindPhone", p));
                }
            }

            @Override
            public void onFailed(Call<CodeModel> call, Response<CodeModel> response) {
                next.setEnabled(true);
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                next.setEnabled(true);
            }
        });
    }
}
