/*
 * Hosts the money account screen. onCreate binds the layout, hands the binding and this activity
 * to an AccountCtrl, exposes it as the layout's ctrl variable and records the page in
 * MyApplication. onResume calls req_data on that controller, so the data is requested again each
 * time the screen becomes visible.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.AccountCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityMoneyAccountBinding;

public class MoneyAccountActivity extends BaseActivity {

    private ActivityMoneyAccountBinding binding;
    private AccountCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MoneyAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_account);
        ctrl = new AccountCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.MONEYACCOUNT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ctrl.req_data();
    }
}
