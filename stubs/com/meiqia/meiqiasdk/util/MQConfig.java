// Stand-in for the Meiqia SDK (not served on Maven Central): init records the key and answers with this
// process's client id on the main thread; UI settings are read by the stand-in chat screen.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {
    public static boolean isShowClientAvatar;
    public static String appKey;
    public static String clientId;

    public static void init(Context context, String key, OnInitCallback callback) {
        appKey = key;
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        String id = clientId;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
    }

    public static class ui {
        public enum MQTitleGravity {
            LEFT
        }

        public static MQTitleGravity titleGravity;
        public static int backArrowIconResId;
    }
}
