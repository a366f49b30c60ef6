// Stand-in for the NetEase Qiyu SDK (not served on Maven Central): records init, the visitor profile and
// how many service windows were asked for (no chat UI is shown).
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    public static String appKey;
    public static YSFUserInfo userInfo;
    public static int serviceOpenCount;
    private static boolean inited;

    public static void init(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appKey = key;
        inited = true;
    }

    public static boolean isInit() {
        return inited;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
    }

    public static void setUserInfo(YSFUserInfo info) {
        userInfo = info;
    }

    public static void logout() {
        userInfo = null;
    }

    /** source: ConsultSource in the real SDK; the app passes null */
    public static void openServiceActivity(Context context, String title, Object source) {
        serviceOpenCount++;
    }
}
