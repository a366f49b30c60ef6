// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): records what it is asked to open.
// No Taobao client here: openByUrl degrades to H5 through the app's registered navigator; openByCode only
// records. Callbacks run on the main thread.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;

import java.util.Map;

public class AlibcTrade {
    public static String lastUrl;
    public static String lastCode;
    public static AlibcBizParams lastBizParams;
    public static AlibcTaokeParams lastTaokeParams;

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        lastUrl = url;
        lastTaokeParams = taokeParams;
        new Handler(Looper.getMainLooper()).post(() -> {
            AlibcNavigateCenter.IUrlNavigate nav = AlibcNavigateCenter.navigate;
            boolean h5 = showParams != null && showParams.degradeType == AlibcDegradeType.H5;
            if (h5 && nav != null && nav.openUrl(activity, url)) {
                callback.onSuccess(0);
            } else {
                callback.onFailure(-1, "taobao client not installed");
            }
        });
    }

    public static void openByCode(Context context, String code, AlibcBizParams bizParams,
                                  AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                  Map<String, String> trackParams, AlibcTradeCallback callback) {
        lastCode = code;
        lastBizParams = bizParams;
        lastTaokeParams = taokeParams;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0));
    }
}
