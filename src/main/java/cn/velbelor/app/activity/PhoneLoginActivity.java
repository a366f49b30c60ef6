/*
 * Shows the phone login screen through data binding, handing the binding and this activity to a
 * PhoneLoginCtrl that the layout uses as its ctrl variable. Pressing back opens Main2Activity and
 * closes this screen, rather than returning to whatever lay beneath it.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.PhoneLoginCtrl;
import cn.velbelor.app.databinding.ActivityPhoneLoginBinding;

public class PhoneLoginActivity extends BaseActivity{
    private ActivityPhoneLoginBinding binding;
    private PhoneLoginCtrl ctrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        // With CLEAR_TOP, if a login screen is already in the task, the activities above it are
        // removed, so a second copy is not stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        ctrl = new PhoneLoginCtrl(binding, this, this);
        binding.setCtrl(ctrl);

    }
    @Override
    public void onBackPressed() {
        Main2Activity.callMe(this);
        finish();
    }

}
