/*
 * Gives the adapter library's LoadMoreView the footer layout and the ids of its loading, failed
 * and ended views.
 */
package cn.velbelor.app.widgets;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import cn.velbelor.app.R;

/**
 * 列表底部的加载更多：加载中 / 加载失败（点击重试）/ 没有更多。带加载状态，每个列表各用一个实例
 */
public class CustomLoadMoreView extends LoadMoreView {
    /**
     * Returns a new instance on every call, because the load state kept in LoadMoreView must not
     * be shared between lists.
     */
    public static CustomLoadMoreView getInstance() {
        return new CustomLoadMoreView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
