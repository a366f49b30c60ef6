/*
 * Pages the user's feedback list into MyFeedAdapter through the refresh layout. A refresh asks for
 * page 1 and a load-more asks for page + 1. page only advances after a 200 reply, so a failed
 * load-more retries the same number. done() closes both refresh indicators, sets the no-more flag
 * on success and toggles the empty view from whatever the adapter holds.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.adapter.MyFeedAdapter;
import cn.velbelor.app.databinding.ActivityMyFeedBackBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.OpinionListModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的反馈：分页列出提交过的反馈、图片和客服回复
 */
public class MyFeedBackCtrl {
    private final ActivityMyFeedBackBinding binding;
    private final MyFeedAdapter adapter;
    /**
     * 0 means nothing loaded yet; a refresh asks for page 1 regardless.
     */
    private int page = 0;

    public MyFeedBackCtrl(ActivityMyFeedBackBinding binding, Activity activity) {
        this.binding = binding;
        binding.feedRec.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyFeedAdapter(R.layout.feed_rec_item);
        adapter.bindToRecyclerView(binding.feedRec);
        binding.refreshLayout.setOnRefreshListener(layout -> requestData(true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> requestData(false));
    }

    /** true 从第一页重新取，false 取下一页 */
    public void requestData(boolean isRefresh) {
        // Example: after page 3, load-more asks for 4. p is captured so that the callback commits
        // exactly the page it requested.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getOpinionList(p, TodayFragmentCtrl.PAGE_STEP).enqueue(new RequestCallBack<OpinionListModel>() {
            @Override
            public void onSuccess(Call<OpinionListModel> call, Response<OpinionListModel> response) {
                OpinionListModel body = response.body();
                boolean ok = body.getStatus() == 200;
                // A non-200 reply or null data becomes an empty list, so the size check below
                // still works.
                List<OpinionListModel.DataBean> got = ok && body.getData() != null
                        ? body.getData() : new ArrayList<OpinionListModel.DataBean>();
                if (!ok) {
                    ToastUtil.toast(body.getMsg());
                } else if (isRefresh) {
                    adapter.setNewData(got);
                } else {
                    adapter.addData(got);
                }
                if (ok) {
                    page = p;
                }
                // A page shorter than PAGE_STEP marks the end; e.g. with a step of 10, a reply of
                // 7 rows sets no more data.
                done(ok, got.size() < TodayFragmentCtrl.PAGE_STEP);
            }

            @Override
            public void onFailure(Call<OpinionListModel> call, Throwable t) {
                super.onFailure(call, t);
                // On a network failure both indicators finish as failed and the no-more flag is
                // left untouched.
                done(false, false);
            }
        });
    }

    private void done(boolean ok, boolean last) {
        // Both finish calls are made whichever gesture started the request.
        binding.refreshLayout.finishRefresh(ok);
        binding.refreshLayout.finishLoadMore(ok);
        if (ok) {
            binding.refreshLayout.setNoMoreData(last);
        }
        // Based on the whole adapter, so a failed load-more on a non-empty list keeps the empty
        // view hidden.
        binding.noDataLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
