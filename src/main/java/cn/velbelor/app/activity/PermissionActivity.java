/*
 * Hosts the task permission settings screen: PermissionCtr is bound to the layout and receives
 * this activity as the permission callback. System permission results are passed to
 * EasyPermissions, which calls back onPermissionsGranted or onPermissionsDenied. Both callbacks
 * are empty, so the visible state is updated by checkPermission, which onResume runs each time the
 * screen returns to the front.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.PermissionCtr;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityPermissionBinding;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/*
任务权限设置页面
 */
public class PermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityPermissionBinding mBinding;
    private PermissionCtr mPermissionCtr;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        mPermissionCtr = new PermissionCtr(mBinding, this, this);
        mBinding.setCtrl(mPermissionCtr);
        MyApplication.setPage(PageType.PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class handles the result first; then EasyPermissions turns it into the granted
        // and denied callbacks below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a permission changed in system settings is re-checked when the
        // user comes back.
        mPermissionCtr.checkPermission();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
