/*
 * Hosts the search screen. It inflates the data-binding layout and hands the binding to a
 * SuperSearchCtrl, which is then set as the layout's ctrl variable. It reads no intent extras and
 * does no work on resume.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.SuperSearchCtrl;
import cn.velbelor.app.databinding.ActivitySuperSearchBinding;

public class SuperSearchActivity extends BaseActivity {
    private ActivitySuperSearchBinding binding;
    private SuperSearchCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, SuperSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_super_search);
        // The controller is built after setContentView because its constructor takes the binding
        // that call returns.
        ctrl = new SuperSearchCtrl(binding, this);
        binding.setCtrl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
