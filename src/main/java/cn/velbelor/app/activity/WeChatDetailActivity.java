/*
 * Hosts the withdrawal record list. It binds the layout to a WeChatDetailCtrl, sets it as the
 * layout's ctrl variable and records the current page in MyApplication. It takes no extras and
 * does no work on resume.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.WeChatDetailCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityWeChatDetailBinding;

public class WeChatDetailActivity extends BaseActivity {
    private ActivityWeChatDetailBinding binding;
    private WeChatDetailCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, WeChatDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_we_chat_detail);
        ctrl = new WeChatDetailCtrl(binding, this);
        binding.setCtrl(ctrl);
        // The page is recorded only in onCreate, not in onResume, so returning to this screen from
        // another one does not record it again.
        MyApplication.setPage(PageType.WECHATDETAIL);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
