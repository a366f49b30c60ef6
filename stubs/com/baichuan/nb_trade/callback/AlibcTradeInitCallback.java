// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): init result.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
