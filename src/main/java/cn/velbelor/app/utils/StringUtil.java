/*
 * Null-and-blank checks and trimming of trailing zeros for display.
 */
package cn.velbelor.app.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isNotNull(String str) {
        // Blank strings and the literal text null both count as empty.
        return str != null && str.trim().length() > 0 && !"null".equals(str);
    }

    public static String getString(Object obj) {
        return obj == null ? "" : subZeroAndDot(String.valueOf(obj));
    }

    // 去掉小数末尾多余的 0 和小数点
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            // 12.500 becomes 12.5 and 3.0 becomes 3; a string starting with a dot is left alone.
            s = s.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return s;
    }
}
