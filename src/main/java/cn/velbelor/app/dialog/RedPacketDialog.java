/*
 * Fills the shared home prompt layout as a new-user red packet, setting title, amount and both
 * buttons in onCreate. The confirm path dismisses and starts a login. The close path dismisses and
 * posts INDEX_DIALOG, and showing the dialog posts INDEX_DIA.
 */
package cn.velbelor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;

/**
 * 未登录用户的新人红包：onOff 为 true 时显示金额。“立即领取”走登录；
 * 显示时发 Bus INDEX_DIA（首页弹屏广告让路），用户点关闭后发 INDEX_DIALOG（这时再弹广告）。
 * type：0 未登录新人红包（目前只有这一种）。
 */
public class RedPacketDialog extends Dialog {
    private final String sumMoney;
    private final boolean onOff;

    public RedPacketDialog(Context context, int type, String sumMoney, boolean onOff) {
        super(context);
        this.sumMoney = sumMoney;
        this.onOff = onOff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_prompt);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.prompt_title)).setText(R.string.home_red_title);
        ((TextView) findViewById(R.id.prompt_text)).setText(onOff ? "¥" + sumMoney : getContext().getString(R.string.home_red_hidden));
        TextView ok = findViewById(R.id.prompt_ok);
        ok.setText(R.string.home_red_get);
        ok.setOnClickListener(v -> {
            dismiss();
            // loginState values other than 1 and 2 only close the dialog.
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(getContext(), "1");
            }
        });
        TextView cancel = findViewById(R.id.prompt_cancel);
        cancel.setText(R.string.home_close);
        cancel.setOnClickListener(v -> {
            dismiss();
            // Only the close button posts this; claiming through login does not.
            LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).postValue(true);
        });
        // Registered in onCreate, which runs inside the first show(), so the event still fires for
        // that first showing.
        setOnShowListener(d -> LiveDataBus.get().with("INDEX_DIA", Boolean.class).postValue(true));
    }
}
