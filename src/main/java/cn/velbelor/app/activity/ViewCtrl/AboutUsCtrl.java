/*
 * Reuses SettingCtrl's actions for the About Us page and adds a privacy policy handler.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.velbelor.app.databinding.ActivitySettingBinding;

/**
 * 关于我们：版本、检查更新、清除缓存、用户协议都与设置页相同，沿用 SettingCtrl。
 * SettingCtrl 把账号和版本状态写进设置页的绑定，这里给它一份不显示的设置页绑定。
 */
public class AboutUsCtrl extends SettingCtrl {

    public AboutUsCtrl(Context context) {
        // The settings binding is inflated without a parent and never attached, so SettingCtrl
        // writes into views that are never shown.
        super(ActivitySettingBinding.inflate(LayoutInflater.from(context)), context);
    }

    // 隐私政策
    public void toYins(View view) {
        toPrivacyPolicy(view);
    }
}
