/*
 * Shows a paged list of income records for one record type, with pull-to-refresh, load-more and an
 * empty-state view. The public constructor binds the earning fragment layout with type 0 and adds
 * a retry button. The protected constructor does the real wiring so that EarningCtrl2 can reuse it
 * with other views and type 1. Every load goes through getData, which checks connectivity and asks
 * for page 1 or page plus one. Only on a 200 reply does it advance page and let
 * BaseActivity.showPage put the rows in and report emptiness.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.databinding.EarningFragmentBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.IncomeDetailsModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 收益明细列表（现金明细 type 0）：下拉刷新、上拉分页，空数据显示 layout3。
 * EarningCtrl2 用同样的逻辑取金币明细（type 1）。
 */
public class EarningCtrl {
    private final Context context;
    private final SmartRefreshLayout refreshLayout;
    private final View emptyView;
    /**
     * The record type is sent unchanged to getIncomeDetails: 0 from the public constructor, 1 from
     * EarningCtrl2.
     */
    private final int type;
    private final Adapter adapter = new Adapter();
    /**
     * The page last shown successfully. It starts at 1 and changes only inside a 200 reply.
     */
    private int page = 1;

    public EarningCtrl(EarningFragmentBinding binding, Context context) {
        // The delegated constructor has already requested page 1 before the retry button listener
        // is attached.
        this(context, binding.refreshLayout, binding.lifeRec, binding.layout3, 0);
        binding.btn1.setOnClickListener(v -> getData(true));
    }

    protected EarningCtrl(Context context, SmartRefreshLayout refreshLayout, RecyclerView rec, View emptyView, int type) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.type = type;
        rec.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rec);
        refreshLayout.setOnRefreshListener(l -> getData(true));
        refreshLayout.setOnLoadMoreListener(l -> getData(false));
        // Page 1 is requested immediately, so constructing the controller is enough to populate
        // the list.
        getData(true);
    }

    /** 刷新取第 1 页，否则取下一页 */
    public void getData(final boolean isRefresh) {
        // With no network both spinners are stopped here, because no callback will arrive to stop
        // them.
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // p is the page to ask for. If page is 3, load-more asks for 4 and refresh asks for 1.
        // Since page changes only after success, a failed load-more asks for the same page again
        // next time.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getIncomeDetails(type, p, BaseActivity.PAGE_SIZE)
                .enqueue(new RequestCallBack<IncomeDetailsModel>() {
                    @Override
                    public void onSuccess(Call<IncomeDetailsModel> call, Response<IncomeDetailsModel> response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // On a non-200 reply, page, the list and the empty view all keep their
                        // state.
                        if (response.body().getStatus() != 200) {
                            ToastUtil.toast(response.body().getMsg());
                            return;
                        }
                        page = p;
                        // The boolean returned by showPage alone decides whether the empty view
                        // shows.
                        boolean empty = BaseActivity.showPage(adapter, response.body().getData(), isRefresh, refreshLayout);
                        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<IncomeDetailsModel> call, Throwable t) {
                        super.onFailure(call, t);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    // 一行明细：标题、说明、时间、金额（收入红色，支出深色）
    static class Adapter extends BaseQuickAdapter<IncomeDetailsModel.DataBean, BaseViewHolder> {
        Adapter() {
            super(R.layout.earning_rec, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, IncomeDetailsModel.DataBean item) {
            // A null amount becomes an empty string so that startsWith and setText get a value.
            String amount = item.getAmountStr() == null ? "" : item.getAmountStr();
            helper.setText(R.id.text, item.getTitle())
                    .setText(R.id.text1, item.getRemark())
                    .setText(R.id.rec_time, item.getCreateTimeStr())
                    .setText(R.id.rec_money, amount)
                    .setTextColor(R.id.rec_money, amount.startsWith("-") ? Color.parseColor("#222222") : Color.parseColor("#FF4A4A"));
        }
    }
}
