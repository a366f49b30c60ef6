/*
 * Runs the team screen: four observable strings feed the summary header, and a paged member list
 * sits below. getData is the one loader: it checks the network, fetches a page, rewrites the
 * summary and hands rows to BaseActivity.showPage, whose result drives the no-data view. The page
 * counter is shared by refresh and load-more and advances only on success. The constructor starts
 * the first load.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.activity.TeamOrderActivity;
import cn.velbelor.app.databinding.ActivityMyFunsBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.TeamModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的团队：人数汇总（团队 / 直属 / 今日新增）、累计贡献，成员分页列表，进入团队订单。
 */
public class MyTeamCtrl {
    /**
     * Each summary string embeds its label and a line break, so the layout shows label over
     * number; the zero defaults appear until the first reply.
     */
    public ObservableField<String> total = new ObservableField<>("团队人数\n0");
    public ObservableField<String> directNum = new ObservableField<>("直属成员\n0");
    public ObservableField<String> todayNum = new ObservableField<>("今日新增\n0");
    public ObservableField<String> income = new ObservableField<>("团队累计贡献 ¥0.00");

    private ActivityMyFunsBinding binding;
    private Activity activity;
    private int page = 1;
    private final BaseQuickAdapter<TeamModel.ListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<TeamModel.ListBean, BaseViewHolder>(R.layout.team_member_rec, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, TeamModel.ListBean item) {
                    // Level 1 marks a direct member; every other level is shown as indirect.
                    helper.setText(R.id.member_name, item.getUserName() + (item.getLevel() == 1 ? "（直属）" : "（间接）"))
                            .setText(R.id.member_time, "加入时间：" + item.getCreateTimeStr())
                            .setText(R.id.member_money, "订单 " + item.getOrderNum() + " 笔\n贡献 ¥" + item.getContribution());
                    GlideUtil.load(mContext, item.getUserImgUrl(), (ImageView) helper.getView(R.id.member_img));
                }
            };

    public MyTeamCtrl(ActivityMyFunsBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        binding.teamRec.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter attaches itself to the list, so no separate setAdapter call is needed.
        adapter.bindToRecyclerView(binding.teamRec);
        binding.refreshLayout.setOnRefreshListener(l -> getData(true));
        binding.refreshLayout.setOnLoadMoreListener(l -> getData(false));
        getData(true);
    }

    /** 刷新取第 1 页（并更新汇总），否则取下一页 */
    public void getData(final boolean isRefresh) {
        // Without a network no request is sent; finish() still runs so a pending refresh or
        // load-more spinner does not hang.
        if (!NetUtil.detectAvailable(activity)) {
            ToastUtil.toast("请检查网络连接！");
            finish();
            return;
        }
        // Example: with page at 2, load-more asks for 3; page becomes 3 only once that reply
        // succeeds.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getMyTeam(p, BaseActivity.PAGE_SIZE).enqueue(new RequestCallBack<TeamModel>() {
            @Override
            public void onSuccess(Call<TeamModel> call, Response<TeamModel> response) {
                // Spinners stop first so every exit below, including the error toast, leaves the
                // list idle.
                finish();
                TeamModel.DataBean data = response.body().getData();
                if (response.body().getStatus() != 200 || data == null) {
                    ToastUtil.toast(response.body().getMsg());
                    return;
                }
                // The summary is rewritten on every successful reply, load-more pages included,
                // not only on refresh.
                total.set("团队人数\n" + data.getTotal());
                directNum.set("直属成员\n" + data.getDirectNum());
                todayNum.set("今日新增\n" + data.getTodayNum());
                income.set("团队累计贡献 ¥" + data.getIncome());
                page = p;
                // showPage receives isRefresh to decide between replacing and appending, and its
                // boolean result is used as "nothing to show".
                boolean empty = BaseActivity.showPage(adapter, data.getList(), isRefresh, binding.refreshLayout);
                binding.noData.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<TeamModel> call, Throwable t) {
                super.onFailure(call, t);
                finish();
            }
        });
    }

    /**
     * Stops both spinners, because one method serves refresh and load-more alike.
     */
    private void finish() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Has the View parameter of a layout click handler.
     */
    public void toTeamOrder(View view) {
        TeamOrderActivity.callMe(activity);
    }
}
