// Stand-in for the JD Kepler SDK (not served on Maven Central): init answers onSuccess; opening a JD page
// answers "JD app not installed" (status 3, no JD app here) on the main thread.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    public static final int STATUS_NOT_INSTALLED = 3;
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();
    public static boolean inited;

    public static void asyncInitSdk(Application app, String key, String secret, AsyncInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            inited = true;
            listener.onSuccess();
        });
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter param, OpenAppAction action) {
        new Handler(Looper.getMainLooper()).post(() -> action.onStatus(STATUS_NOT_INSTALLED, "jd app not installed"));
    }
}
