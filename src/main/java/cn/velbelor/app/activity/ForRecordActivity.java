/*
 * Hosts a data-bound screen driven by ForRecordCtrl, which is created once in onCreate and asked
 * for its data each time the screen resumes.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.ForRecordCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityForRecordBinding;

public class ForRecordActivity extends BaseActivity {
    private ActivityForRecordBinding binding;
    private ForRecordCtrl ctrl;

    public static void callMe(Context context) {
        final Intent intent = new Intent(context, ForRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_for_record);
        ctrl = new ForRecordCtrl(binding, this);
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.FORRECORD);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return from another screen, calling getData(true)
        // each time.
        ctrl.getData(true);
    }
}
