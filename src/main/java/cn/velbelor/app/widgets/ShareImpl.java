/*
 * Handles the SDK's url navigation by opening the url in the app's WebActivity; returning true
 * tells the SDK the url was handled.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.text.TextUtils;

import cn.velbelor.app.activity.WebActivity;

import com.alibaba.alibctriver.AlibcNavigateCenter;

/**
 * 百川页面跳转：链接在 app 自己的 WebActivity 中打开（MyWebView 接淘宝授权回调）。
 */
public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {

    @Override
    public boolean openUrl(Context context, String url) {
        // A null context, or a null or empty url, returns false and opens nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        WebActivity.callMe(context, url, "", "taobao");
        return true;
    }
}
