/*
 * Opens a screen for one module and activity, whose name and id arrive as the intent extras set by
 * callMe. Both values go to a TodayHotCtrl together with the binding and the support fragment
 * manager, and the status and navigation bars are then styled with ImmersionBar.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.TodayHotCtrl;
import cn.velbelor.app.databinding.ActivityTodayHotBinding;

import com.gyf.immersionbar.ImmersionBar;

public class TodayHotActivity extends BaseActivity {
private ActivityTodayHotBinding binding;
private String moduleName;
private String activityId;
private TodayHotCtrl ctrl;
    public static void callMe(Context context, String moduleName, String activityId) {
        Intent intent = new Intent(context, TodayHotActivity.class);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_today_hot);
        // Both extras are null if the activity is started without callMe; they are passed on to
        // the controller unchecked.
        moduleName = getIntent().getStringExtra("moduleName");
        activityId = getIntent().getStringExtra("activityId");
        ctrl = new TodayHotCtrl(binding, this, getSupportFragmentManager(), moduleName, activityId);
        binding.setCtrl(ctrl);
        // init applies the chained settings: an accent-colored status bar, the toolBar view as the
        // title bar, and a white navigation bar with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorAccent)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
