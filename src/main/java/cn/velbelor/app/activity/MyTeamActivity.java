/*
 * Hosts the team screen using the ActivityMyFunsBinding layout. onCreate builds a MyTeamCtrl from
 * the binding and this activity, sets it as the layout's ctrl and records the TEAM page in
 * MyApplication. onResume does nothing beyond the superclass call, so unlike the sibling screens
 * nothing is requested again when the user returns here.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyTeamCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityMyFunsBinding;

public class MyTeamActivity extends BaseActivity {

    private ActivityMyFunsBinding binding;
    private MyTeamCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyTeamActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_funs);
        ctrl = new MyTeamCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.TEAM);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
