// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): holds the app's URL navigator, which
// AlibcTrade uses to open a page as H5 (no Taobao client here).
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {
    public interface IUrlNavigate {
        /** 打开链接，处理了返回 true */
        boolean openUrl(Context context, String url);
    }

    public static IUrlNavigate navigate;

    public static void registerNavigateUrl(IUrlNavigate urlNavigate) {
        navigate = urlNavigate;
    }
}
