/*
 * Opens the subsidy detail screen. It binds the layout to a SubsidyDetailkCtrl, sets it as the
 * layout's viewCtrl variable, records the current page in MyApplication, and asks the controller
 * for data each time the screen resumes.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.SubsidyDetailkCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivitySubsidyDetailBinding;

public class SubsidyDetailActivity extends BaseActivity {
    private ActivitySubsidyDetailBinding binding;
    private SubsidyDetailkCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, SubsidyDetailActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subsidy_detail);
        ctrl=new SubsidyDetailkCtrl(binding,this);
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.SUBSUDY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the data reloads
        // when the user returns from another screen. The true argument is passed to the controller
        // unchanged.
        ctrl.getData(true);
    }
}
