// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): debug switches, recorded.
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {
    public static boolean debug;
    public static boolean errorLog;

    public static void turnOnDebug() {
        debug = true;
    }

    public static void openErrorLog() {
        errorLog = true;
    }
}
