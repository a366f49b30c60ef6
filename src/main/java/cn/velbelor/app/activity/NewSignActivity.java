/*
 * Hosts the sign-in screen, built on NewSignCtrl, which receives the "dayTask" value from callMe.
 * The title's right button opens GoldDetailActivity. Each resume reloads four data sets through
 * the ctrl, and a matching activity result triggers addToGroupExchange.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewSignCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityNewSignBinding;
import cn.velbelor.app.utils.Util;

public class NewSignActivity extends BaseActivity {
    private ActivityNewSignBinding binding;
    private NewSignCtrl ctrl;

    public static void callMe(Context context,int state) {
        Intent intent = new Intent(context, NewSignActivity.class);
        intent.putExtra("dayTask",state);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_sign);
        // Defaults to 1 when callMe was not used and the extra is missing.
        int dayTask=getIntent().getIntExtra("dayTask",1);
        ctrl = new NewSignCtrl(this, binding,dayTask);
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.NEWSIGN);
        binding.include.rightBtnId.rightText.setText("明细");
        binding.include.rightBtnId.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick filters repeated taps, so quick double taps do not open the detail
                // page twice.
                if (!Util.isFastClick()) {
                    GoldDetailActivity.callMe(NewSignActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All four loads run on every resume, in this order, so returning from the gold-detail
        // page shows fresh values.
        ctrl.getdata();
        ctrl.getTask();
        ctrl.refres_data();
        ctrl.getGold();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 12 with the custom result code 200; any other pair is
        // ignored.
        if (resultCode == 200 && requestCode == 12) {
            if (!Util.isFastClick()) {
                ctrl.addToGroupExchange();
            }

        }
    }
}
