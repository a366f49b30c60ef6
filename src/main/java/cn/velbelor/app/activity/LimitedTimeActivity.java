/*
 * Shows the limited-time sale page: onCreate builds a LimitedTimeCtrl on the binding and keeps it,
 * and onDestroy calls its stop method before the activity goes away.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.LimitedTimeCtrl;
import cn.velbelor.app.databinding.ActivityLimitedTimeActivityBinding;

/**
 * 限时抢购：今天的场次和选中场次的商品，点商品打开限时抢购详情（type 4008）
 */
public class LimitedTimeActivity extends BaseActivity {
    private LimitedTimeCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, LimitedTimeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLimitedTimeActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_limited_time_activity);
        ctrl = new LimitedTimeCtrl(binding, this);
        binding.setCtrl(ctrl);
    }

    @Override
    protected void onDestroy() {
        // The controller is held in a field so that it can be stopped here when the page is
        // destroyed.
        ctrl.stop();
        super.onDestroy();
    }
}
