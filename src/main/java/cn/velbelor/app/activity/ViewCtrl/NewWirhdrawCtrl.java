package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.adapter.SubsidyDetailAdapter;
import cn.velbelor.app.databinding.ActivityNewWirthdDetailrwBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.BalanceModel;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.SubsiModel;
import cn.velbelor.app.viewModel.UserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现页：可提现余额、提现到微信、提现明细（分页）。
 */
public class NewWirhdrawCtrl {
    // 可提现余额
    public ObservableField<String> balance = new ObservableField<>("0.00");

    private ActivityNewWirthdDetailrwBinding binding;
    private Activity activity;
    private SubsidyDetailAdapter adapter;
    private int page = 1;

    public NewWirhdrawCtrl(ActivityNewWirthdDetailrwBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        adapter = new SubsidyDetailAdapter(R.layout.withdraw_detail_rec);
        binding.rec.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(binding.rec);
        binding.refreshLayout.setOnRefreshListener(l -> {
            getBalance();
            getData(true);
        });
        binding.refreshLayout.setOnLoadMoreListener(l -> getData(false));
        getBalance();
        getData(true);
    }

    public void getBalance() {
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (userInfo == null || userInfo.getData() == null) return;
        RetrofitUtils.getService().getBalance(userInfo.getData().getUserId())
                .enqueue(new RequestCallBack<BalanceModel>() {
                    @Override
                    public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            balance.set(NumFormat.getNumtwo(response.body().getData().getWithdrawable3()));
                        }
                    }
                });
    }

    /** 提现明细：刷新取第 1 页，否则取下一页 */
    public void getData(final boolean isRefresh) {
        if (!NetUtil.detectAvailable(activity)) {
            ToastUtil.toast("请检查网络连接！");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getWithdrawList(p, BaseActivity.PAGE_SIZE)
                .enqueue(new RequestCallBack<SubsiModel>() {
                    @Override
                    public void onSuccess(Call<SubsiModel> call, Response<SubsiModel> response) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (response.body().getStatus() != 200 || response.body().getData() == null) return;
                        List<SubsiModel.DataBean.ListBean> list = response.body().getData().getList();
                        page = p;
                        if (isRefresh) adapter.setNewData(list);
                        else adapter.addData(list);
                        binding.refreshLayout.setNoMoreData(list.size() < BaseActivity.PAGE_SIZE);
                        binding.noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<SubsiModel> call, Throwable t) {
                        super.onFailure(call, t);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /** 提现到微信 */
    public void withdraw(View view) {
        if (Util.isFastClick()) return;
        String amount = binding.edt.getText().toString().trim();
        double value = NumFormat.convertToDouble(amount, -1);
        if (value <= 0) {
            ToastUtil.toast("请输入正确的提现金额");
            return;
        }
        if (value > NumFormat.convertToDouble(balance.get(), 0)) {
            ToastUtil.toast("可提现余额不足");
            return;
        }
        RetrofitUtils.getService().withdraw(amount).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                ToastUtil.toast(response.body().getMsg());
                if (response.body().getStatus() == 200) {
                    binding.edt.setText("");
                    balance.set(response.body().getData());
                    getData(true);
                }
            }
        });
    }
}
