/*
 * Counts down by posting tick on the view once a second; left drives the label and keeps
 * setEnabled from enabling the button. When it reaches 0, the text captured in the constructor and
 * the last requested state come back.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：start() 后倒计时 60 秒，期间不可点
 */
public class TimeButton extends Button {
    private static final int TOTAL = 60;
    private int left;               //剩余秒数，0 为未倒计时
    private boolean wanted = true;  //外部要求的可用状态，倒计时结束后恢复
    private CharSequence normalText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left > 0) {
                setText(left + "s后重新获取");
                postDelayed(this, 1000);
            } else {
                setText(normalText);
                TimeButton.super.setEnabled(wanted);
            }
        }
    };

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalText = getText();
    }

    public void start() {
        removeCallbacks(tick);
        // Set to 61 because tick decrements first: 60s shows at once, 1s shows after 59 seconds,
        // and the tick at 60 seconds restores the button.
        left = TOTAL + 1;
        super.setEnabled(false);
        tick.run();
    }

    /**
     * 停止倒计时（如发送失败）
     */
    public void reset() {
        removeCallbacks(tick);
        // Setting 1 makes the immediate tick reach 0 and restore the button at once.
        left = 1;
        tick.run();
    }

    public boolean isCounting() {
        return left > 0;
    }

    @Override
    public void setEnabled(boolean enabled) {
        wanted = enabled;
        super.setEnabled(enabled && left == 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
