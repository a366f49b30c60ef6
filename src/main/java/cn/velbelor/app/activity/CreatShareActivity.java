/*
 * Shows the share-creation screen for one product: the detail object from the CreatShareModel
 * extra goes to a CreatShareCtrl bound to the layout. On create it requests external storage read
 * and write permission if writing is not granted. The system result is forwarded to
 * EasyPermissions, which calls back the granted and denied methods. Util.getCallShare runs on each
 * resume, and the page is recorded as CREATSHARE.
 */
package cn.velbelor.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.CreatShareCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityCreatShareBinding;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CreatShareActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityCreatShareBinding binding;
    private CreatShareCtrl ctrl;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;

    public static void callMe(Context context, NewCommoDetailModel.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(context, CreatShareActivity.class);
        intent.putExtra("CreatShareModel", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creat_share);
        dataBean = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CreatShareModel");
        ctrl = new CreatShareCtrl(binding, this, dataBean);
        binding.setViewCtrl(ctrl);
        verifyStoragePermissions(this);
        MyApplication.setPage(PageType.CREATSHARE);
    }

    // 申请权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    // 获取权限
    public static boolean verifyStoragePermissions(Context context) {
        try {
            @SuppressLint("MissingPermission") int permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        Util.getCallShare(this);
    }

    /**
     * Lets EasyPermissions match the result and call onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        EasyPermissions.somePermissionPermanentlyDenied(this,perms);
    }

    /**
     * For request code 16061 it checks both storage permissions again and only logs whether they
     * are held.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("xxx","onActivityResult:  权限回调 16061");
        if(requestCode==16061){
            boolean permissionEnough= EasyPermissions.hasPermissions(this,PERMISSIONS_STORAGE);
            if(permissionEnough){
                Log.i("xxx","onActivityResult: 权限成功");
            }else{
                Log.i("xxx","onActivityResult: 权限失败");
            }
        }
    }
}
