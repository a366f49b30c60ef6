/*
 * Handles the login screen's actions: WeChat login with a source code, switching to phone login,
 * opening the agreement and privacy pages, and closing. The two static openers build their page
 * URLs from HTML_URL1 and Util.parameter(), and they work with any Context, so other screens can
 * call them.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.PhoneLoginActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.utils.Util;

/**
 * 登录页：微信登录、手机号登录、协议
 */
public class LoginCtrl {
    private final Activity activity;
    private final int source;   //微信登录来源，callMe 传入

    public LoginCtrl(Activity activity, String type) {
        this.activity = activity;
        // Falls back to 1 when type does not parse. For example, "3" gives 3, while "abc" or null
        // give 1, because parseInt throws NumberFormatException for both.
        int s = 1;
        try {
            s = Integer.parseInt(type);
        } catch (NumberFormatException ignored) {
        }
        this.source = s;
    }

    /**
     * 微信登录，结果由微信回调页保存
     */
    public void weChatLogin(View view) {
        Util.weChatLogin(source);
    }

    /**
     * 手机号登录
     */
    public void toPhone(View view) {
        PhoneLoginActivity.callMe(activity);
        // Finishing means back from phone login does not return to this screen.
        activity.finish();
    }

    /**
     * 用户协议
     */
    public void toAgreement(View view) {
        openAgreement(activity);
    }

    /**
     * 隐私政策
     */
    public void toPrivacy(View view) {
        openPrivacy(activity);
    }

    public void cancle(View view) {
        activity.finish();
    }

    public static void openAgreement(Context context) {
        // The agreement URL is HTML_URL1 plus a fixed path plus Util.parameter().
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "serviseContract/syxy.html" + Util.parameter(),
                context.getString(R.string.mine_agreement));
    }

    public static void openPrivacy(Context context) {
        // The privacy URL is built the same way, with its own path and title.
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "privacyPolicy/index.html" + Util.parameter(),
                context.getString(R.string.mine_yinsi));
    }
}
