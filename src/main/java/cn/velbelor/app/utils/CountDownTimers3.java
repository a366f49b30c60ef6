/*
 * Ticks every 1000 ms once the caller calls start(), setting the view on each tick and once more
 * at the end.
 */
package cn.velbelor.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 限时抢购倒计时：每秒把剩余时间按 HH:mm:ss 写进 TextView，结束时显示 00:00:00
 */
public class CountDownTimers3 extends CountDownTimer {
    private final TextView view;

    public CountDownTimers3(long millisInFuture, TextView view) {
        super(millisInFuture, 1000);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 3725000 ms gives 3725 s and shows 01:02:05; hours do not wrap at 24, so 90000 s shows
        // 25:00:00.
        long s = millisUntilFinished / 1000;
        view.setText(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    public void onFinish() {
        view.setText("00:00:00");
    }
}
