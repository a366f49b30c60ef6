// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): analysis tool switch, ignored.
package com.alibaba.baichuan.trade.common.utils;

public class AlibcCommonUtils {
    public static void setOpenAnalysisTool(boolean open) {
    }
}
