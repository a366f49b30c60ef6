package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 微信提现记录：新的在前，分页加载。
 */
public class WeChatDetailCtrl {
    private ActivityWeChatDetailBinding binding;
    private Activity activity;
    private SubsidyDetailAdapter adapter = new SubsidyDetailAdapter(R.layout.withdraw_detail_rec);
    private int page = 1;

    public WeChatDetailCtrl(ActivityWeChatDetailBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        binding.rec.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(binding.rec);
        binding.refreshLayout.setOnRefreshListener(l -> getData(true));
        binding.refreshLayout.setOnLoadMoreListener(l -> getData(false));
        getData(true);
    }

    /** 刷新取第 1 页，否则取下一页 */
    public void getData(final boolean isRefresh) {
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
                if (response.body().getStatus() != 200 || response.body().getData() == null) return;
                List<SubsiModel.DataBean.ListBean> list = response.body().getData().getList();
                if (list == null) list = new ArrayList<>();
                page = p;
                if (isRefresh) adapter.setNewData(list);
                else adapter.addData(list);
                binding.refreshLayout.setNoMoreData(list.size() < BaseActivity.PAGE_SIZE);
                binding.noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<SubsiModel> call, Throwable t) {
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
