// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): Taobao login result.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String openId, String nick);

    void onFailure(int code, String msg);
}
