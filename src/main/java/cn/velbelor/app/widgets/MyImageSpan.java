/*
 * Image span that centres its drawable vertically on the surrounding text. getSize reshapes the
 * font metrics it is handed so the line makes room around the image, and draw shifts the canvas so
 * the drawable sits in the middle of the line box that layout then gives it. Both methods catch
 * any exception: getSize falls back to a fixed width and draw only logs.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.Log;

public class MyImageSpan extends ImageSpan {
    public MyImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public MyImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public MyImageSpan(Drawable b) {
        super(b);
    }

    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        try {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // Splits the drawable around its middle with a quarter of the font height each
                // side. Example: drawable height 40 and font height 20 give top = 20 - 5 = 15 and
                // bottom = 20 + 5 = 25, so ascent and top become -25 while descent and bottom
                // become 15.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The advance width is the right bound of the drawable, which equals its width only
            // when its bounds start at x 0.
            return rect.right;
        } catch (Exception e) {
            // Any failure here, such as getDrawable returning null, reserves a fixed 20 pixels of
            // width instead of throwing during layout.
            return 20;
        }
    }

    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getDrawable();
            // The save count lets the finally block undo the translation even when drawing throws;
            // without it, later drawing on this canvas would be offset.
            int saveCount = canvas.save();
            try {
                int transY = 0;
                // Centres the drawable in the line box. Example: top 0, bottom 50, drawable bottom 30
                // shifts it down by 10. On any exception the canvas state is restored and the error logged.
                transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
                canvas.translate(x, transY);
                b.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        } catch (Exception e) {
            Log.w("MyImageSpan", "Failed to draw image span", e);
        }

    }
}
