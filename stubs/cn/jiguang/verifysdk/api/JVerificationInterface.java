// Stand-in for the JVerification SDK (not served on Maven Central): init answers 8000, loginAuth answers 6000
// with a fresh token on the main thread; the UI config is kept in uiConfig.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class JVerificationInterface {
    public static JVerifyUIConfig uiConfig;

    public static void init(Context context, RequestCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(8000, "init success"));
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener pageListener) {
        String token = UUID.randomUUID().toString();
        // 运营商固定为中国移动 "CM"
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(6000, token, "CM"));
    }
}
