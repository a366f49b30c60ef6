/*
 * Span that replaces its text with the same text drawn over a filled rounded rectangle in one
 * colour, padded by the radius on both sides.
 */
package cn.velbelor.app.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int mColor;
    private int mRadius;
    /**
     * Width computed in getSize and reused in draw, so draw relies on getSize having run first for
     * the same text.
     */
    private int mSize;
    public RadiusBackgroundSpan(int color, int radius) {
        mColor = color;
        mRadius = radius;
    }
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Example: text measuring 40 pixels with radius 6 gives 40 + 2 * 6 = 52.
        mSize=(int) (paint.measureText(text,start,end)+2f*mRadius);
        return mSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int textColor=  paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        // The rectangle runs from baseline plus ascent to baseline plus descent, so it covers the
        // glyph height rather than the whole line from top to bottom.
        canvas.drawRoundRect(new RectF(x,y+paint.ascent(),x+mSize,y+paint.descent()),mRadius,mRadius,paint);
        paint.setColor(textColor);
        // The text starts one radius in, centring it between the paddings, and is drawn in the
        // colour the paint had before.
        canvas.drawText(text,start,end,x+mRadius,y,paint);
    }
}
