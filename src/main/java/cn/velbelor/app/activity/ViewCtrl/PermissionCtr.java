/*
 * Shows, for each permission row, whether it is granted and lets the user act on it.
 * checkPermission reads the current grant state through EasyPermissions (and Util for
 * notifications) and paints each status label. The req* click handlers either show the system
 * prompt for a missing group, using a request code per group, or open this app's system settings
 * page when the group is already granted. Prompt results go to the hosting activity, so the labels
 * change only when checkPermission runs again.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.ActivityPermissionBinding;
import cn.velbelor.app.utils.Util;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限管理：每行显示权限是否已开启。未开启的点击后申请（结果回到 PermissionActivity，
 * 回到页面时 checkPermission 重新显示）；已开启的和通知打开系统设置（在那里关闭）。
 */
public class PermissionCtr {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    /**
     * Storage covers both read and write, and hasPermissions is true only when every entry in the
     * array is granted, so one missing entry makes the row show as off.
     */
    private static final String[] PIC = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] MIC = {Manifest.permission.RECORD_AUDIO};
    private static final String[] DEVICES = {Manifest.permission.READ_PHONE_STATE};

    private final ActivityPermissionBinding binding;
    private final Activity activity;

    public PermissionCtr(ActivityPermissionBinding binding, Activity activity, Activity callbacks) {
        this.binding = binding;
        this.activity = activity;
    }

    public void checkPermission() {
        show(binding.cameraStatus, EasyPermissions.hasPermissions(activity, CAMERA));
        show(binding.picStatus, EasyPermissions.hasPermissions(activity, PIC));
        // This row also checks PIC, so it always shows the same state as the picture row.
        show(binding.cunChuStatus, EasyPermissions.hasPermissions(activity, PIC));
        show(binding.micStatus, EasyPermissions.hasPermissions(activity, MIC));
        show(binding.devicesStatus, EasyPermissions.hasPermissions(activity, DEVICES));
        show(binding.noticeStatus, Util.isNotificationEnabled(activity));
    }

    /**
     * A granted permission shows the enabled label in gray; a missing one shows the go-to-settings
     * label in red.
     */
    private void show(TextView status, boolean on) {
        status.setText(on ? "已开启" : "去设置");
        status.setTextColor(activity.getResources().getColor(on ? R.color.text_gray : R.color.colorRed));
    }

    public void reqCamera(View view) {
        // Request codes 1 to 4 tell the activity's permission result callback which group was
        // asked for.
        request(CAMERA, 1);
    }

    public void reqPic(View view) {
        request(PIC, 2);
    }

    public void reqMic(View view) {
        request(MIC, 3);
    }

    public void reqDevices(View view) {
        request(DEVICES, 4);
    }

    /**
     * Notifications are not requested at runtime here, so this always opens the app's notification
     * settings, whether they are on or off.
     */
    public void reqNotice(View view) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * If every permission in perms is already granted, the app details settings page for this
     * package opens, where the user can revoke them; otherwise the system prompt is shown.
     */
    private void request(String[] perms, int requestCode) {
        if (EasyPermissions.hasPermissions(activity, perms)) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }
}
