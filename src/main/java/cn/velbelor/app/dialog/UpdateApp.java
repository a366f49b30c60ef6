package cn.velbelor.app.dialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.ToastUtil;

/**
 * 新版本提示：创建即弹出，“立即更新”交给系统下载管理器下载安装包
 */
public class UpdateApp extends Dialog {

    public UpdateApp(final Context context, final String downLoadUrl) {
        super(context);
        setContentView(R.layout.dialog_update_app);
        findViewById(R.id.update_later).setOnClickListener(v -> dismiss());
        findViewById(R.id.update_now).setOnClickListener(v -> {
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
