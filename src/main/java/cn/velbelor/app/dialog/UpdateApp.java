/*
 * Shows an update prompt the moment it is constructed, using the shared prompt layout. The cancel
 * button just closes it. The confirm button queues the given download URL with the system
 * DownloadManager, shows a toast and closes.
 */
package cn.velbelor.app.dialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.ToastUtil;

/**
 * 新版本提示：创建即弹出，“立即更新”交给系统下载管理器下载安装包
 */
public class UpdateApp extends Dialog {

    /**
     * Constructing the dialog also fills and shows it, so callers need no separate show call.
     */
    public UpdateApp(final Context context, final String downLoadUrl) {
        super(context);
        setContentView(R.layout.dialog_home_prompt);
        ((TextView) findViewById(R.id.prompt_title)).setText(R.string.home_update_title);
        ((TextView) findViewById(R.id.prompt_text)).setText(R.string.update_msg);
        TextView later = findViewById(R.id.prompt_cancel);
        later.setText(R.string.home_update_later);
        later.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.prompt_ok);
        ok.setText(R.string.home_update_now);
        ok.setOnClickListener(v -> {
            // DownloadManager.Request accepts only http and https URIs and throws for any other
            // scheme.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl));
            request.setTitle(context.getString(R.string.app_name));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            ToastUtil.toast("正在下载新版本");
            dismiss();
        });
        show();
    }
}
