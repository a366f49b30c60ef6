package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 提现明细（运营位 jumpType 12、补贴明细页按钮）：与 NewWirthdDetailrwActivity 是同一个提现页
 * （余额 + 提现 + 提现明细），这里只保留入口名。
 */
public class WithdrawDetailActivity extends NewWirthdDetailrwActivity {

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, WithdrawDetailActivity.class));
    }
}
