/*
 * Shows the user's points record as a paged list with pull-to-refresh and load-more. onCreate
 * binds the layout and builds the adapter over mDatas. Only after that does it wire the refresh
 * listener and the LiveData observer, because both use mAdapter. Each request passes mPage and
 * mPageSize to the view model. Its answer reaches the observer, which appends rows to mDatas,
 * hands that same list to the adapter and shows or hides the empty view. Refresh resets mPage to 1
 * and empties mDatas first, so the appended answer becomes the whole list.
 */
package cn.velbelor.app.mvvm.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.databinding.ActivityExchangeDetailBinding;
import cn.velbelor.app.mvvm.data.bean.ExchangeDetailBean;
import cn.velbelor.app.mvvm.vm.ExchangeDetailVM;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailActivity extends BaseActivity {


    private ExchangeDetailVM mViewModel;
    private ActivityExchangeDetailBinding mBinding;
    private CommonRVAdapter<ExchangeDetailBean.DataBean> mAdapter;
    /**
     * Rows shown on screen: the adapter is built over this list, and the observer appends each
     * received page to it.
     */
    private List<ExchangeDetailBean.DataBean> mDatas = new ArrayList<>();
    /**
     * One-based number of the last page requested. Load-more raises it before asking, and refresh
     * sets it back to 1.
     */
    private int mPage = 1;
    private final int mPageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_detail);

        // 获取ViewModel
        mViewModel = ViewModelProviders.of(this).get(ExchangeDetailVM.class);
        mBinding.setClick(new ProxyClick());
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        initAdapter();
        initData();
    }

    private void initData() {
        // Load-more stays off until an answer shows that a further page may exist.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                mViewModel.requestPointListData(mPage,mPageSize);
                // The footer animation is closed after 100 ms without waiting for the answer. The
                // observer closes it again when data arrive.
                mBinding.refreshLayout.finishLoadMore(100);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Old rows are cleared before page 1 is requested again; otherwise the observer's
                // addAll would put the fresh page after them.
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                mViewModel.requestPointListData(mPage,mPageSize);
                mBinding.refreshLayout.finishRefresh(100);
            }
        });
        mViewModel.getPointsListData().observe(this, bean -> {
            // Both indicators are closed on every answer, successful or not.
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            // On a non-200 status the empty view is shown, but existing rows and the load-more
            // setting are left as they were; a failed later page is asked for again next time.
            if (bean.getStatus() != 200) {
                if (mPage > 1) {
                    mPage--;
                }
                mBinding.noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            List<ExchangeDetailBean.DataBean> list = bean.getData();
            // Load-more is turned on only when canLoadMore accepts the size of the page just
            // received, and turned off otherwise.
            if (canLoadMore(list.size())) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            mDatas.addAll(list);
            // mDatas holds every page loaded so far, so the adapter is given the whole list and
            // not only the new page.
            mAdapter.setNewData(mDatas);
            if (mDatas.size() <= 0) {
                mBinding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.noDataLayout.setVisibility(View.GONE);
            }
        });
        // The first request, for page 1 of 20 rows, is made after the observer is registered, so
        // its answer is handled.
        mViewModel.requestPointListData(mPage, mPageSize);
    }

    private void initAdapter() {
        mAdapter = new CommonRVAdapter<ExchangeDetailBean.DataBean>(R.layout.item_exchange_detail, mDatas) {
            @Override
            public void setData(BaseViewHolder helper, ExchangeDetailBean.DataBean item) {
                // A reason of "0" marks a deduction. With amount 50, reason "0" shows "-50积分" and
                // any other reason shows "+50积分".
                String operReason = item.getOperReason();
                helper.setText(R.id.item_title, item.getItemshorttitle())
                        .setText(R.id.item_time, item.getCreateTime())
                     .setText(R.id.item_points,(operReason.equals("0")? "-":"+") + item.getIntegralOpertAmount() + "积分");
            }
        };
        // Rows are separated by a vertical divider that uses the app's own divider drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        mBinding.recycleView.addItemDecoration(dividerItemDecoration);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setAdapter(mAdapter);
    }

    /**
     * Click handler set on the layout binding; exit() closes the screen.
     */
    public class ProxyClick {

        public void exit() {
            ExchangeDetailActivity.this.finish();
        }
    }
}
