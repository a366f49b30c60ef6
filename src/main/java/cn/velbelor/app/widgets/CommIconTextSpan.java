/*
 * Replaces its characters with a rounded, filled tag that shows its own text. The constructor
 * turns all sizes into pixels once; getSize and draw each work on a copy of the line's paint set
 * to the tag text size, so the caller's paint keeps its own size.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 标题前的圆角文字标签（如“天猫”“京东”）：bgColor 底色、textColor 字色、textSize（sp）、radius（dp），
 * 标签后留一点间距
 */
public class CommIconTextSpan extends ReplacementSpan {
    private final int bgColor;
    private final String text;
    private final int textColor;
    private final float textSize;
    private final float radius;
    private final float padH;
    private final float padV;
    private final float gap;

    public CommIconTextSpan(Context context, int bgColor, String text, int textSizeSp, int textColor, float radiusDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.bgColor = bgColor;
        this.text = text;
        this.textColor = textColor;
        // Text size uses scaledDensity, so it follows the user's font scale; radius and paddings
        // use density.
        this.textSize = textSizeSp * context.getResources().getDisplayMetrics().scaledDensity;
        this.radius = radiusDp * density;
        this.padH = 4 * density;
        this.padV = 1 * density;
        this.gap = 4 * density;
    }

    private Paint tagPaint(Paint base) {
        Paint p = new Paint(base);
        p.setAntiAlias(true);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence chars, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the box plus the trailing gap; fm is left untouched, so the line height
        // stays as it is. At density 2 with 50px text: 50 + 16 + 8 = 74.
        return (int) Math.ceil(tagPaint(paint).measureText(text) + 2 * padH + gap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics tfm = p.getFontMetrics();
        // 标签中心对齐这一行文字的中心
        Paint.FontMetrics lfm = paint.getFontMetrics();
        float center = y + (lfm.ascent + lfm.descent) / 2;
        // Example at density 2: ascent -20 and descent 5 give 12.5 + 2 = 14.5, so the box is 29px
        // tall.
        float half = (tfm.descent - tfm.ascent) / 2 + padV;
        RectF box = new RectF(x, center - half, x + p.measureText(text) + 2 * padH, center + half);
        p.setColor(bgColor);
        canvas.drawRoundRect(box, radius, radius, p);
        p.setColor(textColor);
        canvas.drawText(text, x + padH, center - (tfm.ascent + tfm.descent) / 2, p);
    }
}
