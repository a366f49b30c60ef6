/*
 * Shows the About Us screen: it records the page type, inflates the data-bound layout and hands
 * its actions to AboutUsCtrl. It also wires the merchant row and a logout row that appears only
 * for a logged-in user.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.AboutUsCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityAboutUsBinding;
import cn.velbelor.app.utils.SharedInfo;

/**
 * 关于我们：版本号、检查更新、清除缓存、用户协议、隐私政策、商家合作
 */
public class AboutUsActivity extends BaseActivity {

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.setPage(PageType.ABOUTUS);
        ActivityAboutUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.setCtrl(new AboutUsCtrl(this));
        binding.layout1.setOnClickListener(v -> MerchantActivity.callMe(this));
        // The stored "isLand" flag, false when unset, marks a logged-in user; otherwise the logout
        // row is GONE and takes no space.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        binding.loginOut.setVisibility(isLand ? View.VISIBLE : View.GONE);
        // Logout goes through SettingActivity's shared confirmation dialog, which finishes this
        // page on confirm.
        binding.loginOut.setOnClickListener(v -> SettingActivity.logout(this));
    }
}
