/*
 * Hosts the withdrawal screen: it binds a NewWirhdrawCtrl once in onCreate and records
 * PageType.WITHDRAW as the current page. Nothing is reloaded on resume, so any data loading rests
 * with the ctrl.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewWirhdrawCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityNewWirthdDetailrwBinding;

public class NewWirthdDetailrwActivity extends BaseActivity {
    private ActivityNewWirthdDetailrwBinding binding;
    private NewWirhdrawCtrl ctrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, NewWirthdDetailrwActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_wirthd_detailrw);
        ctrl = new NewWirhdrawCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.WITHDRAW);
    }

    @Override
    protected void onResume() {
        // Adds nothing to the base resume; the ctrl is not asked to refresh when the user returns.
        super.onResume();
    }
}
