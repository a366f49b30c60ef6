/*
 * A MarqueeTextView that marks itself selected as soon as it is created, which starts the marquee
 * right away.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 单行跑马灯文字：同 MarqueeTextView，创建时即选中
 */
public class ScrollTextView extends MarqueeTextView {

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(true);
    }
}
