/*
 * Reward dialog built around a caller-given layout. Optional money, days and close views are
 * filled or wired when present. show schedules an automatic dismiss when a display time is set,
 * and dismiss cancels it.
 */
package cn.velbelor.app.mvvm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.velbelor.app.R;

/**
 * 金币 / 红包奖励弹窗。布局里可有 sign_money（数额）、sign_days（天数）、sign_close（关闭）；
 * 设了显示时长则到时自动关闭。
 */
public class SignPacketDialog extends Dialog {
    private long displayTime;
    /**
     * One shared Runnable instance lets removeCallbacks find and cancel the exact task that show
     * posted.
     */
    private final Runnable autoDismiss = this::dismiss;

    public SignPacketDialog(Context context, int layoutId) {
        super(context);
        // The no-title feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View close = findViewById(R.id.sign_close);
        if (close != null) close.setOnClickListener(v -> dismiss());
    }

    public void setMoney(String money) {
        setText(R.id.sign_money, money);
    }

    public void setDays(String days) {
        setText(R.id.sign_days, days);
    }

    /**
     * @param displayTime 显示多少毫秒后自动关闭，0 为不自动关闭
     */
    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    private void setText(int id, String text) {
        TextView tv = findViewById(id);
        if (tv != null) tv.setText(text);
    }

    @Override
    public void show() {
        super.show();
        // Posted on the decor view; for example, setDisplayTime(3000) closes the dialog about
        // three seconds after show.
        if (displayTime > 0) getWindow().getDecorView().postDelayed(autoDismiss, displayTime);
    }

    @Override
    public void dismiss() {
        // Cancelling first stops a pending auto-close when the user closes early; a call on a
        // dialog that is no longer showing then returns without doing anything more.
        if (getWindow() != null) getWindow().getDecorView().removeCallbacks(autoDismiss);
        if (!isShowing()) return;
        try {
            super.dismiss();
        } catch (IllegalArgumentException ignored) {
            //页面已关闭
        }
    }
}
