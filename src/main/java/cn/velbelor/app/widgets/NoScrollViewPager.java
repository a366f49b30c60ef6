/*
 * A ViewPager with swiping turned off: both touch handlers return false, so it neither intercepts
 * nor consumes gestures. Only the one-argument setCurrentItem is forced to jump without animation,
 * while the two-argument form keeps the caller's flag.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能手势左右滑动的 ViewPager，只能由 Tab 或 setCurrentItem 切页。
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    // 切页不做滑动动画
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
