/*
 * Hosts the red task screen. onCreate inflates its data-bound layout and binds a RedTaskCtrl as
 * the layout's viewCtrl. onResume and onPause report the page to Umeng analytics. It extends
 * AppCompatActivity directly, so nothing from BaseActivity applies here.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.RedTaskCtrl;
import cn.velbelor.app.databinding.ActivityRedTaskBinding;

import com.umeng.analytics.MobclickAgent;

public class RedTaskActivity extends AppCompatActivity {

    private ActivityRedTaskBinding binding;
    private RedTaskCtrl ctrl;
    public static void callMe(Context context) {
        Intent intent = new Intent(context, RedTaskActivity.class);
        context.startActivity(intent);
    }
    String content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_red_task);
        ctrl = new RedTaskCtrl(binding, this, this);
        binding.setViewCtrl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent onResume and onPause calls form a pair. Removing either one leaves
        // this page's session timing unbalanced in the analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
