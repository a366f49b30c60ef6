/*
 * Notification listener bound by the system that, for each posted notification, only writes the
 * posting app's package name to the debug log; removals and other events keep the base behavior.
 */
package cn.velbelor.app.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

/**
 * 通知监听服务；MyApplication.toggleNotificationListenerService 重新绑定它
 */
public class MyNotificationListenerService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Log.d("NotificationListener", "posted: " + sbn.getPackageName());
    }
}
