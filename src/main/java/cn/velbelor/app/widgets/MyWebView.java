/*
 * WebView for an account authorization flow: it enables JavaScript and storage, installs its own
 * chrome and page clients, and inspects each page when it finishes loading. On the consent page,
 * recognised by its title, it submits the page's login form by script. When a finished page is the
 * vendor callback address, it rewrites that address into a request to the app's server and sends
 * it. On the response it posts a result on the event bus and shows the server's message. The
 * isShow flag limits that request to one per view.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class MyWebView extends WebView {

    private Context mContext;

    private AliAuthDelegate mDelegate;

    public MyWebView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Removes the bridge object that some older platform versions expose to page scripts under
        // this name.
        removeJavascriptInterface("searchBoxJavaBridge_");
        // Page scripts reach InJavaScriptLocalObj as window.java_obj, and the script in setdelay
        // depends on this name.
        addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The clients are installed after the settings, from both constructors.
        initEvent();
    }

    /**
     * Starts true and is cleared once a callback address has been handled, so later finished loads
     * of such an address send no further request.
     */
    private boolean isShow = true;

    private void initEvent() {
        setWebChromeClient(webChromeClient);
        setWebViewClient(webViewClient);
    }

    /**
     * Every override here only defers to the base class, so titles, progress, alerts and confirms
     * behave as in a plain WebView.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }

        @Override
        public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {
            return super.onJsAlert(arg0, arg1, arg2, arg3);
        }

        @Override
        public boolean onJsConfirm(WebView arg0, String arg1, String arg2, JsResult arg3) {
            return super.onJsConfirm(arg0, arg1, arg2, arg3);
        }
    };

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // the fragment may carry authorization data, so it is not logged
            Log.e("tag1", url.split("#")[0]);
            // Returning the base result keeps each link loading inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page title is how the consent page is recognised; any other title skips the
            // scripted submit.
            String title = getTitle();
            Log.e("tag", title);
            if (TextUtils.equals("应用授权", title)) {
                Log.e("tag", "------------------------自动点击------------------------");
                Log.e("tag", "------------------------自动点击------------------------");
                Log.e("tag", "------------------------自动点击------------------------");
                // evaluateJavascript exists from API 19 on and reports the script's result; older
                // versions run the same script through a javascript: URL with no result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Submits the first element with class login-form; the callback only logs what
                    // the script returned.
                    evaluateJavascript("javascript:document.getElementsByClassName('login-form')[0].submit();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.e("tag", s);
                        }
                    });
                } else {
                    loadUrl("javascript:document.getElementsByClassName('login-form')[0].submit();");
                }
            } else if (TextUtils.equals("应用授权中", title)) {

            }
            // the fragment may carry authorization data, so it is not logged
            Log.e("tag", url.split("#")[0]);
            super.onPageFinished(view, url);
            if (isShow) {
                // The two branches differ only in the http or https scheme of the callback
                // address. Each replaces the prefix up to and including '#' with the auth path
                // under ApiConfig.BASE_URL followed by '?'. Example: a fragment a=1&b=2 becomes
                // the query a=1&b=2 on that path.
                if (url.startsWith("http://console.vendor.example/callback/taobaomobile")) {
                    url = url.replace("http://console.vendor.example/callback/taobaomobile#", ApiConfig.BASE_URL + "app/taobao/authNew?");
                    // The flag is cleared before the request goes out, so another finished load of
                    // the callback page while the request is pending is ignored.
                    isShow = false;
                    RetrofitUtils.getService().getAuthtaobao(url).enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // Both outcomes post true on INDEX_AUTHORIZATION and show the server's
                            // message; only a status other than 200 also logs the user out through
                            // the login SDK.
                            if (response.body().getStatus() == 200) {
                                LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                                ToastUtil.toast(response.body().getMsg());
                            } else {
                                LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                                ToastUtil.toast(response.body().getMsg());
                                AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(String openId, String nickName) {
                                        ToastUtil.toast("login success - " + openId + " - " + nickName);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtil.toast(msg);
                                    }
                                });
                            }
                        }
                    });
                } else if (url.startsWith("https://console.vendor.example/callback/taobaomobile")) {
                    // Same handling as the http branch above, for the https form of the callback
                    // address.
                    url = url.replace("https://console.vendor.example/callback/taobaomobile#", ApiConfig.BASE_URL + "app/taobao/authNew?");
                    isShow = false;
                    RetrofitUtils.getService().getAuthtaobao(url).enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200) {
                                LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                                ToastUtil.toast(response.body().getMsg());
                            } else {
                                LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                                ToastUtil.toast(response.body().getMsg());
                                AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(String openId, String nickName) {
                                        ToastUtil.toast("login success - " + openId + " - " + nickName);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtil.toast(msg);

                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Waits one second, then runs a script that passes the content of the page's html element,
     * wrapped in head tags, to java_obj.getSource.
     */
    private void setdelay() {
        // The Handler binds to the looper of the calling thread, so the caller needs a thread that
        // has a looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                loadUrl("javascript:window.java_obj.getSource('<head>'+" +
                        "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        }, 1 * 1000);
    }

    //Android通过InJavaScriptLocalObj类向js提供访问
    final class InJavaScriptLocalObj {

        /**
         * Only methods with this annotation are visible to page scripts from API 17 on; the
         * WebView calls them on a background thread, not the UI thread.
         */
        @JavascriptInterface
        public void getSource(String html) {
            Log.e("tag", html);
            Log.e("tag", "------------------------getSource------------------------");
            Log.e("tag", "------------------------getSource------------------------");
        }
    }


    /**
     * Returns the text between the first app-callback opening and closing tags, or null when there
     * is none. The lazy group stops at the first closing tag, so "<app-callback>ab</app-callback>"
     * yields "ab"; '.' does not match line breaks, so content that spans lines is not found.
     */
    public String regexJSON(String json) {
        String regex = "app-callback>(.*?)</app-callback";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(json);
        if (matcher.find()) {
            String result = matcher.group(1);
            return result;
        }
        return null;
    }

    /**
     * Callbacks for a successful or failed authorization.
     */
    public interface AliAuthDelegate {
        void onAliAuthSuc();

        void onAliAuthFaith();
    }

}
