/*
 * Shows the phone confirmation screen: it binds a ConfirmPhoneCtrl built from this activity, the
 * binding and the launching intent, and records CONFIRMPHONE as the current page.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.ConfirmPhoneCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityConfirmPhoneBinding;

public class ConfirmPhoneActivity extends BaseActivity {

    private ActivityConfirmPhoneBinding binding;
    private ConfirmPhoneCtrl ctrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, ConfirmPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts mId under tableId and money under money; the controller receives the whole intent to
     * read them.
     */
    public static void callMe(Context context, int mId, int money) {
        Intent intent = new Intent(context, ConfirmPhoneActivity.class);
        intent.putExtra("tableId", mId);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_phone);
        ctrl = new ConfirmPhoneCtrl(this, binding,getIntent());
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.CONFIRMPHONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
