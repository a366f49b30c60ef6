// Stand-in for the JMLink SDK (not served on Maven Central): routes a Uri's query parameters to the callback
// registered under the Uri's last path segment, else to the default callback (synchronously).
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();
    private final Map<String, JMLinkCallback> callbacks = new HashMap<>();
    private JMLinkCallback defaultCallback;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    public void init(Context context) {
    }

    public void registerDefault(JMLinkCallback callback) {
        defaultCallback = callback;
    }

    public void register(String key, JMLinkCallback callback) {
        callbacks.put(key, callback);
    }

    public void unregisterDefault() {
        defaultCallback = null;
    }

    public void unregister(String key) {
        callbacks.remove(key);
    }

    public void router(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        String key = uri.getLastPathSegment();
        JMLinkCallback callback = key == null ? null : callbacks.get(key);
        if (callback == null) {
            callback = defaultCallback;
        }
        if (callback != null) {
            callback.execute(params, uri);
        }
    }
}
