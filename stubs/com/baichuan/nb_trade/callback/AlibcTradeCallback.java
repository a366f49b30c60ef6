// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): trade page result.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeCallback {
    void onSuccess(int tradeResult);

    void onFailure(int code, String msg);
}
