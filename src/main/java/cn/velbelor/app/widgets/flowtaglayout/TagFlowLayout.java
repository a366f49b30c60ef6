/*
 * Wraps children into rows with an 8dp gap between items and between rows. onMeasure and onLayout
 * use the same wrap test, so layout rebuilds the rows that measuring counted; setTags replaces all
 * children with styled TextViews.
 */
package cn.velbelor.app.widgets.flowtaglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.DpUtils;

import java.util.List;

/**
 * 流式标签：子 View 从左到右排，一行放不下就换行（搜索热词、搜索历史）。
 */
public class TagFlowLayout extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    private final int gap;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DpUtils.dp2px(context, 8);
    }

    /** 换成这些标签，点一个回调它的文字。 */
    public void setTags(List<String> tags, OnTagClickListener listener) {
        // listener is called on every click without a null check, so it must be non-null; it
        // receives that tag's text.
        removeAllViews();
        int pad = DpUtils.dp2px(getContext(), 6);
        for (String tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setTextSize(13);
            tv.setTextColor(getResources().getColor(R.color.TextColor2));
            tv.setBackgroundResource(R.drawable.search_tag_bg);
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            tv.setSingleLine(true);
            tv.setOnClickListener(v -> listener.onTagClick(tag));
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            // A child may be at most one row wide, and its height is left free.
            c.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            // x > 0 gives a child wider than the row a row of its own, with no empty row before
            // it. Example: row 300, children 100, gap 16: x goes 0, 116, 232, and the third child
            // needs 332 > 300, so it wraps.
            if (x > 0 && x + c.getMeasuredWidth() > max) {
                x = 0;
                y += rowH + gap;
                rowH = 0;
            }
            x += c.getMeasuredWidth() + gap;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
        // The height is the last row's top plus its tallest child, or 0 when there are no
        // children.
        int h = getChildCount() == 0 ? 0 : y + rowH;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This limit is in the view's own coordinates, and x starts at the left padding, so the
        // test matches the one in the measure pass.
        int max = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) {
                x = getPaddingLeft();
                y += rowH + gap;
                rowH = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
    }
}
