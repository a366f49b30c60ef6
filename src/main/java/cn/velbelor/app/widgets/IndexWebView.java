/*
 * Sets up a WebView for the home poster page with JavaScript and DOM storage on and no vertical
 * scroll bar. Setting a plain WebViewClient keeps link navigation inside this view.
 */
package cn.velbelor.app.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 首页海报 H5（newH5/#/poster）：开 JS，页面内的链接留在本 WebView 里打开
 */
public class IndexWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public IndexWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setVerticalScrollBarEnabled(false);
        setWebViewClient(new WebViewClient());
    }
}
