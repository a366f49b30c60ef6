/*
 * Hosts an invite page in a WebView under a toolbar whose background goes from partly transparent
 * to opaque as the page scrolls. The title comes from the launch extras, with a default. Back
 * walks the web history before leaving, and the WebView is destroyed with the activity.
 */
package cn.velbelor.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.InviteWebCtrl;
import cn.velbelor.app.databinding.ActivityInviteWebBinding;
import cn.velbelor.app.utils.DpUtils;

/**
 * H5 邀请好友页：标题栏随页面下滑变实，右上角是活动规则
 */
public class InviteWebActivity extends BaseActivity {
    private ActivityInviteWebBinding binding;

    public static void callMe(Context context, String url, String title) {
        Intent intent = new Intent(context, InviteWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_web);
        String title = getIntent().getStringExtra("title");
        binding.setWebCtrl(new InviteWebCtrl(this, TextUtils.isEmpty(title) ? "邀请好友" : title));
        binding.leftTv.setOnClickListener(v -> onBackPressed());

        // mutate gives this toolbar its own drawable state, so the alpha changes don't reach other
        // views sharing the same background drawable.
        Drawable bar = binding.toolBar.getBackground().mutate();
        // 顶部半透明，下滑 150dp 后不透明
        bar.setAlpha(153);
        int full = DpUtils.dp2px(this, 150);
        // Alpha climbs linearly by up to 102 to reach 255 at 150dp: with full at 450px, a 225px
        // scroll gives 153 + 51 = 204, and anything past 450px stays at 255.
        binding.webView.setOnScrollListener(y -> bar.setAlpha(153 + Math.min(102, y * 102 / full)));

        WebView web = binding.webView;
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous web page while there is one; only on the first page does it
        // close the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed here so it does not outlive the page.
        binding.webView.destroy();
        super.onDestroy();
    }
}
