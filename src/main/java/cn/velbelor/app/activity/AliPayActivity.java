/*
 * Opens the screen for registering or changing an Alipay account; callMe passes a mode extra that
 * onCreate reads and hands, with the binding, to AliPayCtrl.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.AliPayCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityAliPayBinding;

/**
 * 登记 / 修改支付宝，mode 见 AliPayCtrl
 */
public class AliPayActivity extends BaseActivity {

    public static void callMe(Context context, int mode) {
        context.startActivity(new Intent(context, AliPayActivity.class).putExtra("mode", mode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.setPage(PageType.ALIPAY);
        ActivityAliPayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ali_pay);
        // A launch without a "mode" extra falls back to mode 1.
        binding.setCtrl(new AliPayCtrl(binding, this, getIntent().getIntExtra("mode", 1)));
    }
}
