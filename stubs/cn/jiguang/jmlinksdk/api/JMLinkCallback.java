// Stand-in for the JMLink SDK (not served on Maven Central): deep-link callback.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public interface JMLinkCallback {
    void execute(Map<String, String> params, Uri uri);
}
