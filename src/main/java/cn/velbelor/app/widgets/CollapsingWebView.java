/*
 * Reports every vertical scroll position to one listener; setOnScrollListener replaces any earlier
 * listener, and passing null stops the reports.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 把页面滚动距离报给外面的 WebView（邀请页据此渐显标题栏）
 */
public class CollapsingWebView extends WebView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener listener;

    public CollapsingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new vertical scroll offset in pixels, passed after the WebView has handled the
        // change itself.
        if (listener != null) listener.onScroll(t);
    }
}
