/*
 * Static helpers that turn amounts, sales counts and timestamps into display strings, each
 * building a new formatter per call.
 */
package cn.velbelor.app.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 数字、时间格式化
 */
public class NumFormat {

    // 最多两位小数，去掉末尾的 0
    public static String getNum(double num) {
        return new DecimalFormat("0.##").format(num);
    }

    // 固定两位小数
    public static String getNumtwo(double num) {
        return new DecimalFormat("0.00").format(num);
    }

    public static double convertToDouble(String number, double defaultValue) {
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    // 销量：过万显示 x.x万
    public static String getPersonNumberStr3(String num) {
        double n = convertToDouble(num, 0);
        // 15300 becomes 1.53 and shows 1.5万; values under 10000, and text that fails to parse
        // (read as 0), go through getNum.
        return n >= 10000 ? new DecimalFormat("0.#").format(n / 10000) + "万" : getNum(n);
    }

    public static String longToString(long time) {
        // Zero or negative times give an empty string; the pattern uses the device's default time
        // zone.
        return time <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    // 年-月-日-时:分（MyFeedAdapter 按 "-" 拆成四段）
    public static String longToString2(long time) {
        return time <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd-HH:mm").format(new Date(time));
    }
}
