/*
 * Shows the withdrawal screen through a WEChatWirthdrawCtrl bound to the layout and set as its
 * ctrl variable, and reloads its data on every resume. The toolbar's right_text view becomes a
 * visible link to the record list in WeChatDetailActivity. Tapping text4 shows img for six
 * seconds.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.WEChatWirthdrawCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityWechatWirthdrawBinding;
import cn.velbelor.app.utils.Util;

public class WEChatWirthdrawActivity extends BaseActivity {
    private ActivityWechatWirthdrawBinding binding;
    private WEChatWirthdrawCtrl chatWirthdrawCtrl;
    private TextView textView;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, WEChatWirthdrawActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wechat_wirthdraw);
        chatWirthdrawCtrl = new WEChatWirthdrawCtrl(binding, this);
        binding.setCtrl(chatWirthdrawCtrl);
        MyApplication.setPage(PageType.WECHATWIRTHDRAW);
        // This view is found with findViewById rather than through the binding, then given its
        // label, color and visibility in code.
        textView = findViewById(R.id.right_text);
        textView.setText("提现记录");
        textView.setTextColor(getResources().getColor(R.color.line_black));
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.isFastClick drops rapid repeat taps, so a double tap opens the record list
                // once.
                if (!Util.isFastClick()) {
                    WeChatDetailActivity.callMe(WEChatWirthdrawActivity.this);
                }
            }
        });
        binding.text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.img.setVisibility(View.VISIBLE);
                // Each tap posts its own hide task, so a second tap does not extend the display.
                // For example, taps at 0 s and 4 s both show img, but the first task still hides
                // it at 6 s.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.img.setVisibility(View.GONE);
                    }
                },6000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so the data refreshes after
        // returning from the record list.
        chatWirthdrawCtrl.req_Data();
    }
}
