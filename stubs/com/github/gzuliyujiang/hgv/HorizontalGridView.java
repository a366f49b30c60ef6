// Stand-in for HorizontalGridView (JitPack only, not served): pages the adapter's items into
// GridViews of rows x columns inside a support ViewPager; clicks report the absolute position.
package com.github.gzuliyujiang.hgv;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HorizontalGridView extends RelativeLayout {
    public interface OnItemClickListener {
        void onItemClick(GridView parent, View view, int position);
    }

    private final ViewPager pager;
    private OnItemClickListener listener;

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(final AbsGridAdapter<?> adapter, int rows, final int columns) {
        final int pageSize = Math.max(1, rows * columns);
        final List<GridView> pages = new ArrayList<>();
        for (int start = 0; start < adapter.getCount(); start += pageSize) {
            pages.add(makePage(adapter, start, Math.min(pageSize, adapter.getCount() - start), columns));
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** 一页：把 [start, start+count) 的条目交给一个 GridView */
    private GridView makePage(final AbsGridAdapter<?> adapter, final int start, final int count, int columns) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(columns);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(start + position);
            }

            @Override
            public long getItemId(int position) {
                return start + position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return adapter.getView(start + position, convertView, parent);
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) listener.onItemClick((GridView) parent, view, start + position);
            }
        });
        return grid;
    }
}
