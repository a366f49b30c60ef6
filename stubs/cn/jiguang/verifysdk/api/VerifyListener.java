// Stand-in for the JVerification SDK (not served on Maven Central): one-tap login result.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
