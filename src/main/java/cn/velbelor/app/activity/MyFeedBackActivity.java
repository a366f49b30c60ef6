/*
 * Hosts the feedback list screen. onCreate binds the layout, builds a MyFeedBackCtrl from the
 * binding and this activity, sets it as the layout's ctrl and records the page in MyApplication.
 * onResume calls requestData(true) on the controller, so the list is requested again whenever the
 * screen returns to the foreground.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyFeedBackCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityMyFeedBackBinding;

public class MyFeedBackActivity extends BaseActivity {

    private ActivityMyFeedBackBinding binding;
    private MyFeedBackCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyFeedBackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_feed_back);
        ctrl = new MyFeedBackCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.MYFEEDBACK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ctrl.requestData(true);
    }
}
