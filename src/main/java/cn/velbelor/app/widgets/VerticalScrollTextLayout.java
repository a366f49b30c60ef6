/*
 * Rotates list entries through one child TextView. startScroll posts next; each run slides the
 * text up by the view height while fading it, and the end action shows the following entry, snaps
 * it back and posts next again. stopScroll and detaching break this loop.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向轮播的一行提示文字：每条停留 staticTime 毫秒，再用 scrollTime 毫秒向上滚出、换下一条
 */
public class VerticalScrollTextLayout extends FrameLayout {
    private final TextView text;
    private final List<String> list = new ArrayList<>();
    private int staticTime = 2000;
    private int scrollTime = 500;
    private int index;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Stops runs that were posted before stopScroll, and ends the loop when the list is
            // empty.
            if (!running || list.isEmpty()) {
                return;
            }
            text.animate().translationY(-getHeight()).alpha(0).setDuration(scrollTime).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // Wraps around: with three texts the index goes 0, 1, 2, 0, and a single text
                    // fades out and back in.
                    index = (index + 1) % list.size();
                    text.setText(list.get(index));
                    text.setTranslationY(0);
                    text.setAlpha(1);
                    postDelayed(next, staticTime);
                }
            });
        }
    };

    public VerticalScrollTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setSingleLine(true);
        text.setTextSize(13);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public VerticalScrollTextLayout setTextList(List<String> texts) {
        list.clear();
        // Copies the entries, so later edits to the caller's list have no effect.
        list.addAll(texts);
        index = 0;
        // Shows the first entry but does not start the rotation.
        text.setText(list.isEmpty() ? "" : list.get(0));
        return this;
    }

    public VerticalScrollTextLayout setStaticTime(int staticTime) {
        this.staticTime = staticTime;
        return this;
    }

    public void setScrollTime(int scrollTime) {
        this.scrollTime = scrollTime;
    }

    public void startScroll() {
        stopScroll();
        running = true;
        postDelayed(next, staticTime);
    }

    public void stopScroll() {
        running = false;
        removeCallbacks(next);
        // Cancelling skips the withEndAction, so no new run is posted.
        text.animate().cancel();
        text.setTranslationY(0);
        text.setAlpha(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
