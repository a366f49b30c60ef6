// Stand-in for the JVerification SDK (not served on Maven Central): init result callback.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
