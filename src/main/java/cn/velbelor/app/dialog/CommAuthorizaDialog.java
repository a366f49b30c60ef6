/*
 * Shows a wait box while Taobao authorization runs, with a close button as its only control.
 */
package cn.velbelor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.R;

/**
 * 淘宝未授权时的等待框：调用方先 show()，再取授权地址交给 Util.setAuthorization；
 * 淘宝登录成功后由 Util.setAuth 关掉，授权结束（Bus INDEX_AUTHORIZATION）时调用方也会关掉。
 * 用户可以点“暂不授权”自己关。
 */
public class CommAuthorizaDialog extends Dialog {

    public CommAuthorizaDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_taobao_auth);
        // Taps outside do not close it, but the back key still can, because cancelable is left on.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.auth_msg)).setText(R.string.auth_dialog_wait);
        // Hiding the confirm button leaves closing as the only action.
        findViewById(R.id.auth_ok).setVisibility(View.GONE);
        findViewById(R.id.auth_close).setOnClickListener(v -> dismiss());
    }
}
