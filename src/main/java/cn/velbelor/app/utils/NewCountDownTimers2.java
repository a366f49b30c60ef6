/*
 * Countdown that ignores ticks and runs the given action once the time is up; cancelling it before
 * then skips the action.
 */
package cn.velbelor.app.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，结束时执行给定的动作（如重新请求数据）
 */
public class NewCountDownTimers2 extends CountDownTimer {
    private final Runnable onFinish;

    public NewCountDownTimers2(long millisInFuture, Runnable onFinish) {
        super(millisInFuture, 1000);
        this.onFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        onFinish.run();
    }
}
