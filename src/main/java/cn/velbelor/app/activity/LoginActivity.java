/*
 * Login page: the type extra goes to LoginCtrl, and the privacy link calls the controller's
 * toPrivacy. Each resume checks the stored login flag, so the page closes itself once a login has
 * completed elsewhere.
 */
package cn.velbelor.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.LoginCtrl;
import cn.velbelor.app.databinding.ActivityLoginBinding;
import cn.velbelor.app.utils.SharedInfo;

/**
 * 登录页（登录方式为手机登录时由各登录入口打开）
 */
public class LoginActivity extends BaseActivity {

    /**
     * @param type 微信登录来源，入口都传 "1"
     */
    public static void callMe(Context context, String type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        // A non-Activity caller needs FLAG_ACTIVITY_NEW_TASK to start this page.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // A missing type extra reaches LoginCtrl as null.
        LoginCtrl ctrl = new LoginCtrl(this, getIntent().getStringExtra("type"));
        binding.setCtrl(ctrl);
        findViewById(R.id.privacy).setOnClickListener(ctrl::toPrivacy);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从微信授权回来已登录，关闭登录页
        if ((boolean) SharedInfo.getInstance().getValue("isLand", false)) finish();
    }
}
