/*
 * Row container that scrolls itself horizontally to reveal menu children placed to the right of
 * its first child. Measuring sizes the content child against the parent's spec and each non-gone
 * menu child to the content's height. Layout then places the children in one row from x 0, with
 * the content taking the container's full width. Touch handling takes over a mostly horizontal
 * drag past the touch slop and scrolls with the finger, clamped to 0..menuWidth(). On release, the
 * Scroller animates the row to fully open or closed, with computeScroll moving it frame by frame.
 */
package cn.velbelor.app.widgets.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑露出菜单的行布局：第一个子 View 是内容，其后的子 View（如删除按钮）排在内容右侧，
 * 左滑时露出；松手时过半则展开，否则收起。
 */
public class SwipeLayout extends ViewGroup {
    /**
     * Shared by smoothTo and computeScroll. Drags and resets force it to finish so the animation
     * and the finger don't move the row at once.
     */
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * When false, intercept never starts a drag and onTouchEvent falls back to the default
     * handling.
     */
    private boolean canLeftSwipe = true;
    private boolean dragging;
    private float downX, downY, lastX;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 是否允许左滑；每次设置都先收起（列表复用的行不保留展开状态） */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        // Stops any running open/close animation before snapping to 0; otherwise computeScroll
        // would keep scrolling after the reset.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    public void close() {
        smoothTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int h = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) {
                // Each menu gets its own wanted width (UNSPECIFIED) and exactly the content's
                // height, so menus match the row height.
                menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
        // Height is always the content's height, whatever heightMeasureSpec asks.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == GONE) continue;
            // The content spans the container's width and the menus follow past its right edge. At
            // width 1080 with a 200-wide menu, the menu sits at 1080..1280 and shows at scrollX
            // 200.
            int w = i == 0 ? getMeasuredWidth() : v.getMeasuredWidth();
            v.layout(x, 0, x + w, getMeasuredHeight());
            x += w;
        }
    }

    // 右侧菜单总宽度
    private int menuWidth() {
        // This total is the scroll limit. With no visible menus it is 0, so the row can't open.
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts here, so the start points are recorded and any earlier drag
                // flag is cleared.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Takes over only for horizontal-dominant moves past the slop. With slop 16, dx
                // -30 and dy 10 intercepts; dx -30 and dy 40 leaves the gesture to the children or
                // the parent.
                if (canLeftSwipe && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Resets lastX so the first scroll step starts from here instead of jumping by
                    // the slop distance.
                    lastX = ev.getX();
                    // Keeps an enclosing scrolling parent from taking the gesture once the row is
                    // being swiped.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canLeftSwipe) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true on down keeps the rest of the gesture coming to this view when no
                // child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    scroller.forceFinished(true);
                    // A finger moving left increases the scroll. With scrollX 50, lastX 300 and a
                    // new x of 280, the target is 70; the clamp keeps it within 0..menuWidth().
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps by half the menu width, using integer division. With a 200-wide menu,
                // release at 101 opens to 200 and release at 100 closes to 0.
                smoothTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                return true;
        }
        return true;
    }

    private void smoothTo(int x) {
        // 200 ms animation from the current scroll to the target; invalidate() leads to
        // computeScroll being called.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame scrolls to the Scroller's position and schedules the next, until
        // computeScrollOffset reports the animation done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
