/*
 * TextView that drops a tap coming less than a second after the last accepted one, turning that
 * tap's ACTION_UP into a cancel before TextView handles it.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/*
 * 防止快速点击
 */
public class NoDoubleClickTextView extends TextView {

    /**
     * Time in milliseconds of the last accepted release; it starts at 0, so the first release is
     * always accepted.
     */
    private long previousTime;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();//获取系统当前时间
            // Example: a release accepted at 5000 and the next one at 5600 gives 600, which is
            // below 1000, so it is dropped. previousTime stays at 5000, so dropped taps do not
            // extend the window.
            if (currentTime - previousTime < 1000) {
                // 双击
                event.setAction(MotionEvent.ACTION_CANCEL);
                // The cancel lets TextView clear its pressed state without firing a click; the
                // action is then set back to up for any code that reads this event afterwards.
                super.onTouchEvent(event);
                event.setAction(MotionEvent.ACTION_UP);
                return true;

            } else {
                previousTime = currentTime;
            }
        }
        return super.onTouchEvent(event);
    }
}
