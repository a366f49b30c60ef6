/*
 * A subclass of TimeButton that adds nothing, so its countdown behaves exactly the same way.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 支付宝页的获取验证码按钮：与 TimeButton 相同的 60 秒倒计时
 */
public class TimeButton1 extends TimeButton {

    public TimeButton1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
