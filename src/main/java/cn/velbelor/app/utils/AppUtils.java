/*
 * Wraps the notification permission check, which is delegated to Util, and opens the settings
 * screen where the user can turn notifications on.
 */
package cn.velbelor.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 通知权限：检查与打开设置页。
 */
public class AppUtils {

    // 通知权限是否打开（与 Util.isNotificationEnabled 同一检查）
    public static boolean isNotificationPermissionOpen(Context context) {
        return Util.isNotificationEnabled(context);
    }

    // 打开本应用的通知设置（8.0 以下打开应用详情页）
    public static void openPermissionSetting(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK is required when the context is not an Activity, such as the application
        // context, otherwise startActivity throws.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
