// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): init answers onSuccess on the main
// thread.
package com.baichuan.nb_trade.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {
    public static boolean inited;

    public static void asyncInit(Context context, Map<String, Object> params, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            inited = true;
            callback.onSuccess();
        });
    }
}
