/*
 * Video player built on JzvdStd that supplies its own layout and looks up a few of that layout's
 * views after the base init has run. It tells at most one listener when playback completes on its
 * own, and its onTouch consumes every event it receives.
 */
package cn.velbelor.app.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import cn.velbelor.app.R;
import cn.jzvd.JzvdStd;

public class MyVideoPlayer extends JzvdStd {

    /**
     * Filled in init by lookups in the layout from getLayoutId, so these are null until init has
     * run.
     */
    public FrameLayout mSurfaceContainer;
    public LinearLayout mStartLayout;
    public ImageView mStart;
    public SeekBar mBottomSeekBar;
    private ImageView mMute;

    private OnCompleteListener mOnCompleteListener;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Context context) {
        // The base init runs first so the layout is in place before the view lookups below.
        super.init(context);

        mSurfaceContainer = findViewById(R.id.surface_container);

        mStartLayout = findViewById(R.id.start_layout);
        mStart = findViewById(R.id.start);
        // Replaces the start button's image with the app's own play icon.
        mStart.setImageResource(R.mipmap.icon_play);
    }

    /**
     * A null listener is ignored, so a listener set earlier stays in place and cannot be cleared
     * through this method.
     */
    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        if (onCompleteListener != null) {
            this.mOnCompleteListener = onCompleteListener;
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onAutoCompletion() {
        // The listener is called after the base completion handling, and only when one has been
        // set.
        super.onAutoCompletion();
        if (this.mOnCompleteListener != null) {
            this.mOnCompleteListener.onComplete();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_video_layout;
    }

    /**
     * Returns true for every event without acting on it, so each touch delivered here is consumed.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }


    public interface OnCompleteListener {
        void onComplete();
    }
}
