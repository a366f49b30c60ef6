/*
 * Loads the WeChat withdrawal records page by page into a SubsidyDetailAdapter. The
 * package-private constructor takes bare views, so the list can be hosted in any layout that has
 * them. Both constructors load page 1 right away. page moves forward only after a 200 reply with
 * data, and every path stops both spinners.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.adapter.SubsidyDetailAdapter;
import cn.velbelor.app.databinding.ActivityWeChatDetailBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.SubsiModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 微信提现记录：新的在前，分页加载。提现页（NewWirhdrawCtrl）的提现明细也用它。
 */
public class WeChatDetailCtrl {
    private final Activity activity;
    private final SmartRefreshLayout refreshLayout;
    private final View noData;
    private final SubsidyDetailAdapter adapter = new SubsidyDetailAdapter(R.layout.subsidy_detail_rec);
    /**
     * Number of the last page shown; load-more asks for page + 1.
     */
    private int page = 1;

    public WeChatDetailCtrl(ActivityWeChatDetailBinding binding, Activity activity) {
        // Passes this binding's refresh layout, list and empty view to the shared constructor.
        this(activity, binding.refreshLayout, binding.rec, binding.noData);
    }

    WeChatDetailCtrl(Activity activity, SmartRefreshLayout refreshLayout, RecyclerView rec, View noData) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
        this.noData = noData;
        rec.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(rec);
        refreshLayout.setOnRefreshListener(l -> getData(true));
        refreshLayout.setOnLoadMoreListener(l -> getData(false));
        // Page 1 is requested during construction, so callers do not need to trigger the first
        // load.
        getData(true);
    }

    /** 刷新取第 1 页，否则取下一页 */
    public void getData(final boolean isRefresh) {
        // When offline, the spinners stop and the current rows stay.
        if (!NetUtil.detectAvailable(activity)) {
            ToastUtil.toast("请检查网络连接！");
            finish();
            return;
        }
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getWithdrawList(p, BaseActivity.PAGE_SIZE).enqueue(new RequestCallBack<SubsiModel>() {
            @Override
            public void onSuccess(Call<SubsiModel> call, Response<SubsiModel> response) {
                finish();
                // A non-200 reply or null data returns after the spinners have stopped, leaving
                // page and the rows unchanged.
                if (response.body().getStatus() != 200 || response.body().getData() == null) return;
                page = p;
                // showPage gets the inner list, and its result decides whether noData shows.
                boolean empty = BaseActivity.showPage(adapter, response.body().getData().getList(), isRefresh, refreshLayout);
                noData.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<SubsiModel> call, Throwable t) {
                super.onFailure(call, t);
                finish();
            }
        });
    }

    private void finish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
