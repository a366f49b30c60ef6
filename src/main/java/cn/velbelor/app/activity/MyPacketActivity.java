/*
 * Hosts the "my red packets" screen. onCreate binds the layout and builds a MyPacketCtrl from the
 * binding and this activity, which is passed twice as two separate parameters. It exposes the
 * controller as the layout's viewCtrl variable and records the REDBAG page. onResume calls
 * packetList(true), so the list is requested again on every return.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyPacketCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityMyPacketBinding;

/**
 * 我的红包
 */
public class MyPacketActivity extends BaseActivity {

    private ActivityMyPacketBinding binding;
    private MyPacketCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyPacketActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_packet);
        ctrl = new MyPacketCtrl(binding, this, this);
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.REDBAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ctrl.packetList(true);
    }
}
