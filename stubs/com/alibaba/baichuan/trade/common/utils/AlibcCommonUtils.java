// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): analysis tool switch, recorded.
package com.alibaba.baichuan.trade.common.utils;

public class AlibcCommonUtils {
    public static boolean openAnalysisTool;

    public static void setOpenAnalysisTool(boolean open) {
        openAnalysisTool = open;
    }
}
