// Stand-in for the JVerification SDK (not served on Maven Central): auth page events.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
