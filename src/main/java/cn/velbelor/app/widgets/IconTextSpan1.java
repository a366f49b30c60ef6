/*
 * Replaces its characters with an outlined tag: a 1dp rounded border around the text, followed by
 * a gap. getSize and draw use a copy of the line's paint set to the tag text size, so the caller's
 * paint is left alone.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 海报标题前的描边文字标签（如“天猫”）：color 边框色、text 文字、textSize（sp）、textColor 字色，
 * 标签后留一点间距
 */
public class IconTextSpan1 extends ReplacementSpan {
    private final int color;
    private final String text;
    private final int textColor;
    private final float textSize;
    private final float density;

    public IconTextSpan1(Context context, int color, String text, int textSizeSp, int textColor) {
        this.color = color;
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSizeSp * context.getResources().getDisplayMetrics().scaledDensity;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private Paint tagPaint(Paint base) {
        Paint p = new Paint(base);
        p.setAntiAlias(true);
        p.setTextSize(textSize);
        return p;
    }

    /**
     * At density 2 with 50px text the width is ceil(50 + 20) = 70; fm is not changed, so the line
     * height stays the same.
     */
    @Override
    public int getSize(Paint paint, CharSequence chars, int start, int end, Paint.FontMetricsInt fm) {
        // 左右各 3dp 内边距，后面 4dp 间距
        return (int) Math.ceil(tagPaint(paint).measureText(text) + 10 * density);
    }

    @Override
    public void draw(Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics tfm = p.getFontMetrics();
        Paint.FontMetrics lfm = paint.getFontMetrics();
        // 标签与这一行文字居中对齐
        float center = y + (lfm.ascent + lfm.descent) / 2;
        // This makes the box as tall as the tag text plus 1dp above and 1dp below.
        float half = (tfm.descent - tfm.ascent) / 2 + density;
        float pad = 3 * density;
        // The left edge starts half a dp in, which is half the stroke width, so the left border
        // line is not cut off at x.
        RectF box = new RectF(x + density / 2, center - half, x + p.measureText(text) + 2 * pad, center + half);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(density);
        p.setColor(color);
        canvas.drawRoundRect(box, 2 * density, 2 * density, p);
        // One paint draws both the border and the text, so it switches back to fill before drawing
        // the text.
        p.setStyle(Paint.Style.FILL);
        p.setColor(textColor);
        canvas.drawText(text, x + pad, center - (tfm.ascent + tfm.descent) / 2, p);
    }
}
