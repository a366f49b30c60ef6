/*
 * Builds an update prompt whose behaviour is fixed by a force flag set in the constructor;
 * showUpdateDialog then fills the layout and shows it. In force mode the dialog cannot be
 * cancelled and the later button is hidden. The update button also opens the URL without closing
 * the dialog.
 */
package cn.velbelor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.R;

/**
 * 版本更新提示。forceUpdate "2" 强制更新：不能关掉，只能去下载；"1" 可以“以后再说”。
 * “立即更新”交给系统打开下载地址。
 */
public class UpdateDialog extends Dialog {
    private final boolean force;

    public UpdateDialog(Context context, String forceUpdate) {
        super(context);
        // Only the exact string "2" forces; "1", any other value or null give a dismissible
        // dialog.
        force = "2".equals(forceUpdate);
    }

    public void showUpdateDialog(final Context context, final String url, String description) {
        setContentView(R.layout.dialog_home_prompt);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(!force);
        ((TextView) findViewById(R.id.prompt_title)).setText(R.string.home_update_title);
        ((TextView) findViewById(R.id.prompt_text)).setText(description);
        TextView ok = findViewById(R.id.prompt_ok);
        ok.setText(R.string.home_update_now);
        ok.setOnClickListener(v -> {
            // ACTION_VIEW lets the system pick an app for the URL; with force on, the dialog stays
            // up behind it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            if (!force) {
                dismiss();
            }
        });
        TextView later = findViewById(R.id.prompt_cancel);
        later.setText(R.string.home_update_later);
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        show();
    }
}
