/*
 * Hosts another red-package screen. onCreate binds the layout, builds a MyRedPackageCtrl from the
 * binding and this activity, and sets it as the layout's ctrl. It records the same REDBAG page as
 * MyPacketActivity, so MyApplication cannot tell the two apart. onResume calls req_data, so the
 * data reloads whenever the screen becomes visible.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyRedPackageCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityMyRedPackageBinding;

public class MyRedPackageActivity extends BaseActivity {

    private ActivityMyRedPackageBinding binding;
    private MyRedPackageCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyRedPackageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_red_package);
        ctrl = new MyRedPackageCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.REDBAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ctrl.req_data();
    }
}
