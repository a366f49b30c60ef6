// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): debug switches, ignored.
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {
    public static void turnOnDebug() {
    }

    public static void openErrorLog() {
    }
}
