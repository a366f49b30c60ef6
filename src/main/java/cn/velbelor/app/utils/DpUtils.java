/*
 * Converts dp to pixels with rounding: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
 */
package cn.velbelor.app.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DpUtils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
