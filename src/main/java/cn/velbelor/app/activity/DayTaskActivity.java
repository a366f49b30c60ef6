/*
 * Shows the daily task screen: it binds a DayTaskCtrl and records the page as DUIREDPACKET, the
 * same page type ExchangeActivity sets. The controller's getGoldchange runs on every resume,
 * including the first, so it is called again each time the page comes back to the front.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.DayTaskCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityDayTaskBinding;

public class DayTaskActivity extends BaseActivity {

    private DayTaskCtrl ctrl;
    private ActivityDayTaskBinding binding;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, DayTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes dayTaskId as the dayTask extra, which onCreate reads with a default of 1.
     */
    public static void callMe(Context context, int dayTaskId) {
        Intent intent = new Intent(context, DayTaskActivity.class);
        intent.putExtra("dayTask", dayTaskId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_day_task);

        int dayTaskId = getIntent().getIntExtra("dayTask", 1);
        ctrl = new DayTaskCtrl(binding, this);
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.DUIREDPACKET);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ctrl.getGoldchange();
    }
}
