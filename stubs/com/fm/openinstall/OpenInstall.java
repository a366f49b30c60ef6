// Stand-in for the OpenInstall SDK (not served on Maven Central): install parameters come from the system
// properties "openinstall.data" (raw data, e.g. a JSON string) and "openinstall.channel"; each getInstall
// answers once on the main thread.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static boolean inited;

    public static void setDebug(boolean on) {
    }

    public static void init(Context context) {
        inited = true;
    }

    public static void getInstall(AppInstallAdapter adapter) {
        AppData data = new AppData(System.getProperty("openinstall.channel", ""),
                System.getProperty("openinstall.data", ""));
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(data));
    }
}
