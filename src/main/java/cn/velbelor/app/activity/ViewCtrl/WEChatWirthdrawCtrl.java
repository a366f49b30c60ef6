/*
 * Drives WeChat withdrawal. req_Data loads the balance and the offered amounts into a three-column
 * grid, a tap moves the selected index, and withdraw sends the selected amount if it is not above
 * the cached balance. balanceValue is shared state: req_Data sets it and withdraw checks and
 * lowers it. withdraw returns at once until req_Data has filled the grid.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.ActivityWechatWirthdrawBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.WithdrawAmountModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 微信提现：服务端给出可选金额和余额，选一个金额提现（余额不足时不提交），成功后余额减少。
 */
public class WEChatWirthdrawCtrl {
    // 可提现余额
    public ObservableField<String> balance = new ObservableField<>("0.00");

    /**
     * Numeric balance used for comparisons; balance holds its two-decimal text.
     */
    private double balanceValue;
    /**
     * Index into the adapter's amounts; it stays 0 until a tap.
     */
    private int selected;
    private final BaseQuickAdapter<Double, BaseViewHolder> adapter =
            new BaseQuickAdapter<Double, BaseViewHolder>(R.layout.withdraw_amount_item, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, Double item) {
                    helper.setText(R.id.amount, NumFormat.getNum(item) + "元");
                    // A row shows as selected when its index in mData equals selected.
                    helper.itemView.setSelected(mData.indexOf(item) == selected);
                }
            };

    public WEChatWirthdrawCtrl(ActivityWechatWirthdrawBinding binding, Activity activity) {
        binding.amountRec.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter.bindToRecyclerView(binding.amountRec);
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = position;
            // The whole grid is rebound so both the old and the new selection repaint.
            adapter.notifyDataSetChanged();
        });
    }

    /** 余额和可选金额 */
    public void req_Data() {
        RetrofitUtils.getService().getWithdrawAmounts().enqueue(new RequestCallBack<WithdrawAmountModel>() {
            @Override
            public void onSuccess(Call<WithdrawAmountModel> call, Response<WithdrawAmountModel> response) {
                WithdrawAmountModel.DataBean data = response.body().getData();
                if (response.body().getStatus() != 200 || data == null) {
                    ToastUtil.toast(response.body().getMsg());
                    return;
                }
                balanceValue = data.getBalance();
                balance.set(NumFormat.getNumtwo(balanceValue));
                if (data.getAmounts() != null) {
                    // A selection past the end of a shorter new list resets to 0. Example:
                    // selected 4 with 3 amounts becomes 0.
                    if (selected >= data.getAmounts().size()) selected = 0;
                    adapter.setNewData(data.getAmounts());
                }
            }
        });
    }

    public void withdraw(View view) {
        // isFastClick drops repeated taps, and an empty grid leaves nothing to select.
        if (Util.isFastClick() || adapter.getData().isEmpty()) return;
        double amount = adapter.getData().get(selected);
        // Example: an amount of 50 with a balance of 30.5 is refused here, and no request is sent.
        if (amount > balanceValue) {
            ToastUtil.toast("可提现余额不足");
            return;
        }
        // The amount is sent as the text from NumFormat.getNum.
        RetrofitUtils.getService().withdraw(NumFormat.getNum(amount)).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                ToastUtil.toast(response.body().getMsg());
                if (response.body().getStatus() == 200) {
                    // data 为提现后的余额
                    balanceValue = NumFormat.convertToDouble(response.body().getData(), balanceValue - amount);
                    balance.set(NumFormat.getNumtwo(balanceValue));
                }
            }
        });
    }
}
