/*
 * Hosts the invite screen, whose logic lives in NewInviteCtrl bound to the layout. On every
 * resume, it has the ctrl reload its two data sets and calls Util.getCallShare.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl;
import cn.velbelor.app.databinding.ActivityNewInviteBinding;
import cn.velbelor.app.utils.Util;

/*
新的邀请
 */
public class NewInviteActivity extends BaseActivity {

    private ActivityNewInviteBinding binding;
    private NewInviteCtrl ctrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, NewInviteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_invite);
        // Built once per creation; onResume relies on it being non-null.
        ctrl = new NewInviteCtrl(binding, this);
        binding.setViewCtrl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the invite data is refreshed
        // after other pages.
        ctrl.re_data();
        ctrl.pop_data();
        Util.getCallShare(NewInviteActivity.this);
    }

}
