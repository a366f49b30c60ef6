// Stand-in for the NetEase Qiyu SDK (not served on Maven Central): records init, options, the visitor
// profile and the service windows asked for (no chat UI is shown).
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    public static String appKey;
    public static YSFOptions options;
    public static UnicornImageLoader imageLoader;
    public static YSFUserInfo userInfo;
    public static String lastServiceTitle;
    public static int serviceOpenCount;
    private static boolean inited;

    public static void init(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appKey = key;
        options = ysfOptions;
        imageLoader = loader;
        inited = true;
    }

    public static boolean isInit() {
        return inited;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static void setUserInfo(YSFUserInfo info) {
        userInfo = info;
    }

    public static void logout() {
        userInfo = null;
    }

    /** source: ConsultSource in the real SDK; the app passes null */
    public static void openServiceActivity(Context context, String title, Object source) {
        lastServiceTitle = title;
        serviceOpenCount++;
    }
}
