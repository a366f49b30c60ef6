/*
 * Runs one message list, either activity messages or income messages as chosen by type, with
 * paging. The controller keeps its own row list; requestData adds to it and done() settles the
 * spinners, the no-more-data flag and the empty view after every reply. The constructor starts the
 * first load.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.databinding.ActivityNewsActionBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.NewsModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 活动消息（type 1）/ 收入消息（type 2）：分页列表，打开即记为已读（服务端）
 */
public class NewsActionCtrl {
    private final ActivityNewsActionBinding binding;
    private final int type;
    private final List<NewsModel.NewsBean> list = new ArrayList<>();
    private final CommonRVAdapter<NewsModel.NewsBean> adapter;
    /**
     * Starts at 0, so the first load-more before any success asks for page 1.
     */
    private int page = 0;

    public NewsActionCtrl(ActivityNewsActionBinding binding, Activity activity, int type) {
        this.binding = binding;
        this.type = type;
        binding.newsRec.setLayoutManager(new LinearLayoutManager(activity));
        // The row list is passed to a factory on NewsFragmentCtrl to build the adapter; done()
        // notifies it after each change.
        adapter = NewsFragmentCtrl.adapter(activity, list);
        adapter.bindToRecyclerView(binding.newsRec);
        binding.refreshLayout.setOnRefreshListener(layout -> requestData(true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> requestData(false));
        requestData(true);
    }

    /** true 从第一页重新取，false 取下一页 */
    public void requestData(boolean isRefresh) {
        // Example: with page at 2, load-more asks for 3 and refresh for 1; page changes only on a
        // good reply.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getNewsList(type, p, TodayFragmentCtrl.PAGE_STEP).enqueue(new RequestCallBack<NewsModel>() {
            @Override
            public void onSuccess(Call<NewsModel> call, Response<NewsModel> response) {
                NewsModel body = response.body();
                boolean ok = body.getStatus() == 200 && body.getData() != null;
                // A bad status, missing data or null list all become an empty list, so the lines
                // below need no null checks.
                List<NewsModel.NewsBean> got = ok && body.getData().getList() != null
                        ? body.getData().getList() : new ArrayList<NewsModel.NewsBean>();
                if (!ok) {
                    ToastUtil.toast(body.getMsg());
                }
                // Rows are cleared only on a good refresh; a rejected refresh keeps the old rows.
                if (ok && isRefresh) {
                    list.clear();
                }
                list.addAll(got);
                if (ok) {
                    page = p;
                }
                // A reply shorter than PAGE_STEP, 0 rows included, counts as the last page.
                done(ok, got.size() < TodayFragmentCtrl.PAGE_STEP);
            }

            @Override
            public void onFailure(Call<NewsModel> call, Throwable t) {
                super.onFailure(call, t);
                // On failure last is false, and done() leaves the no-more-data flag untouched
                // anyway.
                done(false, false);
            }
        });
    }

    private void done(boolean ok, boolean last) {
        // Both spinners are ended because one callback serves refresh and load-more; ok marks them
        // as succeeded or failed.
        binding.refreshLayout.finishRefresh(ok);
        binding.refreshLayout.finishLoadMore(ok);
        if (ok) {
            // Only a good reply may change no-more-data, so a failed page does not block further
            // load-more.
            binding.refreshLayout.setNoMoreData(last);
        }
        adapter.notifyDataSetChanged();
        // The empty view follows the whole list, not just the last reply.
        binding.noDataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
