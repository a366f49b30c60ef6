/*
 * Taobao authorization prompt whose confirm button hands off to the caller's listener and then
 * locks until the dialog is shown again.
 */
package cn.velbelor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.R;

/**
 * 详情页的淘宝授权提示：“去授权”交给调用方（取授权地址后 Util.setAuth 在淘宝登录成功时关掉本框），
 * 点过后按钮变成“授权中…”直到下次打开；“暂不授权”直接关闭。
 */
public class CommDetailDialog extends Dialog {
    private final View.OnClickListener onAuthorize;
    private TextView ok;

    public CommDetailDialog(Context context, View.OnClickListener onAuthorize) {
        super(context);
        this.onAuthorize = onAuthorize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_taobao_auth);
        ((TextView) findViewById(R.id.auth_msg)).setText(R.string.auth_dialog_msg);
        ok = findViewById(R.id.auth_ok);
        ok.setOnClickListener(v -> {
            // Disabled before calling out, so repeated taps cannot start authorization twice.
            ok.setEnabled(false);
            ok.setText(R.string.auth_dialog_busy);
            onAuthorize.onClick(v);
        });
        findViewById(R.id.auth_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already assigned ok before the first onStart, so every show resets the
        // button to its ready text and re-enables it.
        ok.setEnabled(true);
        ok.setText(R.string.auth_dialog_ok);
    }
}
