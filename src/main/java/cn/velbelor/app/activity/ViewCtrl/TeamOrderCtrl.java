/*
 * Loads one tkStatus tab of team orders page by page into an IncomeAdapter list. Pull-to-refresh
 * and req_data fetch page 1, and load-more fetches page + 1. page moves forward only after a 200
 * reply, so a failed load-more asks for the same next page again. Every exit path, including being
 * offline, stops both spinners through finish.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.databinding.TeamOrderFragmentBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.MyOrderModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 团队订单（一个 tkStatus 的列表）：团队成员的订单分页加载，行同我的收入（收益为我的提成，说明为下单成员）。
 */
public class TeamOrderCtrl {
    private TeamOrderFragmentBinding binding;
    private Context context;
    private String tkStatus;
    private MyIncomeCtrl.IncomeAdapter adapter = new MyIncomeCtrl.IncomeAdapter();
    /**
     * Number of the last page that was shown; it starts at 1.
     */
    private int page = 1;

    public TeamOrderCtrl(TeamOrderFragmentBinding binding, Context context, String tkStatus) {
        this.binding = binding;
        this.context = context;
        // A null status is replaced with "0000", so the field used in every request is never null.
        this.tkStatus = tkStatus == null ? "0000" : tkStatus;
        binding.teamRec.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(binding.teamRec);
        binding.refreshLayout.setOnRefreshListener(l -> getData(true));
        binding.refreshLayout.setOnLoadMoreListener(l -> getData(false));
    }

    /** 重新加载第 1 页 */
    public void req_data() {
        getData(true);
    }

    private void getData(final boolean isRefresh) {
        // When offline, both spinners are stopped so the pull or load-more gesture does not stay
        // open.
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            finish();
            return;
        }
        // Example: after page 3 has loaded, load-more requests p = 4, while a refresh requests 1
        // whatever page holds.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getTeamOrderList(tkStatus, p, BaseActivity.PAGE_SIZE)
                .enqueue(new RequestCallBack<MyOrderModel>() {
                    @Override
                    public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                        // The spinners are stopped before the status check, so a non-200 reply
                        // that only shows a toast still ends the gesture.
                        finish();
                        if (response.body().getStatus() != 200) {
                            ToastUtil.toast(response.body().getMsg());
                            return;
                        }
                        // page is committed only here, after a 200 status; p was captured when the
                        // request was made.
                        page = p;
                        // showPage receives the rows, the refresh flag and the layout, and its
                        // result decides whether noData shows.
                        boolean empty = BaseActivity.showPage(adapter, response.body().getData(), isRefresh, binding.refreshLayout);
                        binding.noData.setVisibility(empty ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<MyOrderModel> call, Throwable t) {
                        super.onFailure(call, t);
                        finish();
                    }
                });
    }

    private void finish() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
