/*
 * Fixes the corner radius at 2dp and rounds the float size to an int, so 10.6 becomes 11.
 */
package cn.velbelor.app.widgets;

import android.content.Context;

/**
 * 列表标题前的圆角标签（2dp 圆角），画法同 CommIconTextSpan
 */
public class IconTextSpan extends CommIconTextSpan {

    public IconTextSpan(Context context, int bgColor, String text, float textSize, int textColor) {
        super(context, bgColor, text, Math.round(textSize), textColor, 2);
    }
}
