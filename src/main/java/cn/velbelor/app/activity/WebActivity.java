/*
 * Hosts a WebView with JavaScript and DOM storage turned on, opened through callMe or
 * callMeForResult with url, title and type extras. The title bar shows the given title, or the
 * page's own title when none was given; type "2" hides the bar. Unless type is "taobao", a
 * WebViewClient sets result code 200 each time a page finishes loading. Back moves through the web
 * history before the screen closes.
 */
package cn.velbelor.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.velbelor.app.R;

/**
 * 网页（MyWebView）：标题为空时用网页标题；type 为 "2" 时不显示标题栏，"taobao" 为百川打开的页面。
 * 以 ForResult 打开时，网页加载完成后返回码为 200（任务完成）。
 */
public class WebActivity extends BaseActivity {
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    protected WebView webView;

    public static void callMe(Context context, String url, String title) {
        callMe(context, url, title, "");
    }

    public static void callMe(Context context, String url, String title, String type) {
        context.startActivity(intent(context, WebActivity.class, url, title, type));
    }

    public static void callMeForResult(Activity activity, String url, String title, int requestCode) {
        // Result mode always passes an empty type, so the page-finished client is installed and a
        // loaded page sets the result to 200.
        activity.startActivityForResult(intent(activity, WebActivity.class, url, title, ""), requestCode);
    }

    static Intent intent(Context context, Class<?> cls, String url, String title, String type) {
        // All three extras are always put, so onCreate can read them after any launch through
        // these helpers.
        return new Intent(context, cls).putExtra("url", url).putExtra("title", title).putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        final TextView title = findViewById(R.id.title_id);
        // An empty title stays empty until onReceivedTitle fills it in.
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.left_btn_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if ("2".equals(getIntent().getStringExtra("type"))) {
            findViewById(R.id.rl_toolbar).setVisibility(View.GONE);
        }
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                // The extra is checked on every title event, so a title given at launch is never
                // overwritten.
                if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    title.setText(s);
                }
            }
        });
        // 百川打开的页面（淘宝授权）留用 MyWebView 自己的 client，由它接住授权回调
        if (!"taobao".equals(getIntent().getStringExtra("type"))) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // This runs on every finished page, so the first page to load already records
                    // 200.
                    setResult(200);
                }
            });
        }
        // The URL is loaded only after both clients are set, so the first load already uses them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous web page while history exists, and only then closes the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        webView.destroy();
        super.onDestroy();
    }
}
