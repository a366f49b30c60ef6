/*
 * Shows the current gold balance and a paged list of gold records, with pull-to-refresh and
 * load-more on one refresh layout. The constructor wires the list and loads page 1. getData asks
 * for page 1 or page plus one. On a 200 reply with data it updates the balance, replaces or
 * appends rows, and turns load-more on or off depending on whether the page came back full.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.adapter.GoldDetailAdapter;
import cn.velbelor.app.databinding.ActivityGoldDetailBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.viewModel.GoldRecordModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 金币明细：顶部当前金币，下面按时间倒序的收支记录，每页 20 条，上拉加载下一页。
 */
public class GoldDetailkCtrl {
    private final ActivityGoldDetailBinding binding;
    private final GoldDetailAdapter adapter = new GoldDetailAdapter(R.layout.gold_detail_rec);
    private int page = 1;

    public GoldDetailkCtrl(ActivityGoldDetailBinding binding, Context context) {
        this.binding = binding;
        binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(binding.taskRec);
        binding.refreshLayout.setOnRefreshListener(r -> getData(true));
        binding.refreshLayout.setOnLoadMoreListener(r -> getData(false));
        getData(true);
    }

    // true 从第一页重新取，false 取下一页
    public void getData(final boolean first) {
        // If page is 2, load-more asks for 3 and refresh asks for 1.
        final int want = first ? 1 : page + 1;
        RetrofitUtils.getService().getGoldRecord(BaseActivity.PAGE_SIZE, want).enqueue(new RequestCallBack<GoldRecordModel>() {
            @Override
            public void onSuccess(Call<GoldRecordModel> call, Response<GoldRecordModel> response) {
                // Both spinners stop before any check, so every reply ends them.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                GoldRecordModel.DataBean data = response.body().getData();
                // On an error status or null data, page, the balance and the list keep their old
                // state.
                if (response.body().getStatus() != 200 || data == null) {
                    return;
                }
                // page advances only after a usable reply, so a failed load-more asks for the same
                // page again.
                page = want;
                binding.goldNum.setText(data.getGoldNum());
                List<GoldRecordModel.DataBean.ListBean> list = data.getList();
                if (first) {
                    adapter.setNewData(list);
                    // The empty view is set only on refresh; appended pages never change it.
                    binding.noDataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    adapter.addData(list);
                }
                // A page shorter than PAGE_SIZE is taken as the last one. For example, if
                // PAGE_SIZE were 20, 20 rows keep load-more on and 7 turn it off. The next refresh
                // decides again.
                binding.refreshLayout.setEnableLoadMore(list.size() >= BaseActivity.PAGE_SIZE);
            }

            @Override
            public void onFailure(Call<GoldRecordModel> call, Throwable t) {
                super.onFailure(call, t);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
