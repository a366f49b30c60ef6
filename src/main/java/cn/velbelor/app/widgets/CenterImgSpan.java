/*
 * Draws a drawable inline with text: getSize reserves its width and widens the line metrics, and
 * draw paints it at the matching offset. Both go through icon(), so nothing is loaded or drawn for
 * resource 0.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字垂直居中的图片 span（如标题前的“0元购”图标）；资源为 0 时不占位也不绘制
 */
public class CenterImgSpan extends ImageSpan {
    private final int res;
    private Drawable drawable;

    public CenterImgSpan(Context context, int drawableRes) {
        super(context, drawableRes);
        this.res = drawableRes;
    }

    /**
     * Loads the drawable once and caches it; for res 0 getDrawable is never called and null is
     * returned.
     */
    private Drawable icon() {
        if (drawable == null && res != 0) {
            drawable = getDrawable();
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = icon();
        if (d == null) {
            return 0;
        }
        Rect r = d.getBounds();
        if (fm != null) {
            // 行高至少容纳图片，图片中心对齐文字中心
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int center = (pfm.ascent + pfm.descent) / 2;
            // Example: ascent -28 and descent 8 give center -10; a 40px image needs -30 to 10, so
            // ascent becomes -30 and descent 10.
            fm.ascent = Math.min(pfm.ascent, center - r.height() / 2);
            fm.descent = Math.max(pfm.descent, center + r.height() / 2);
            fm.top = Math.min(pfm.top, fm.ascent);
            fm.bottom = Math.max(pfm.bottom, fm.descent);
        }
        return r.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = icon();
        if (d == null) {
            return;
        }
        Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
        // With the same numbers, transY = y - 10 - 20 = y - 30, which is the top that getSize
        // reserved.
        int transY = y + (pfm.ascent + pfm.descent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
