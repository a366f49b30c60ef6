/*
 * Drives the money account page. The constructor attaches a list adapter to the binding's
 * RecyclerView. req_data fetches the account and fills the two observable labels and the list.
 * Each row's button uses the row's type string to open a detail page, and the same type strings
 * pick the row icon.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.EarningsActivity;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.MyIncomeActivity;
import cn.velbelor.app.activity.SubsidyDetailActivity;
import cn.velbelor.app.activity.TeamOrderActivity;
import cn.velbelor.app.activity.WEChatWirthdrawActivity;
import cn.velbelor.app.databinding.ActivityMoneyAccountBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.AccountModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 赚钱账户：可提现余额、累计收益，按来源（购物返利 / 购物补贴 / 团队收益 / 邀请奖励）列出，点明细进对应页面。
 */
public class AccountCtrl {
    /**
     * Starts at zero so the page shows placeholders until req_data succeeds.
     */
    public ObservableField<String> balance = new ObservableField<>("0.00");
    public ObservableField<String> total = new ObservableField<>("累计收益 ¥0.00");

    private Activity activity;
    private final BaseQuickAdapter<AccountModel.ListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AccountModel.ListBean, BaseViewHolder>(R.layout.account_item_rec, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, AccountModel.ListBean item) {
                    // Amounts show two decimals, and only the btn child reports clicks, which the
                    // constructor's child-click listener handles.
                    helper.setText(R.id.name, item.getName())
                            .setText(R.id.status, "¥" + NumFormat.getNumtwo(item.getAmount()))
                            .setImageResource(R.id.rec_img, icon(item.getType()))
                            .addOnClickListener(R.id.btn);
                }
            };

    public AccountCtrl(ActivityMoneyAccountBinding binding, Activity activity) {
        this.activity = activity;
        binding.accountRec.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(binding.accountRec);
        // Position indexes the adapter's current data, so a click uses whatever list the last
        // refresh set.
        adapter.setOnItemChildClickListener((a, view, position) -> toDetail(adapter.getData().get(position).getType()));
    }

    public void req_data() {
        RetrofitUtils.getService().getMoneyAccount().enqueue(new RequestCallBack<AccountModel>() {
            @Override
            public void onSuccess(Call<AccountModel> call, Response<AccountModel> response) {
                AccountModel.DataBean data = response.body().getData();
                // A status other than 200, or a missing data object, shows the server message and
                // leaves the labels and list as they were.
                if (response.body().getStatus() != 200 || data == null) {
                    ToastUtil.toast(response.body().getMsg());
                    return;
                }
                balance.set(NumFormat.getNumtwo(data.getBalance()));
                total.set("累计收益 ¥" + NumFormat.getNumtwo(data.getTotal()));
                // A null list clears the rows instead of leaving stale ones.
                adapter.setNewData(data.getList() == null ? new ArrayList<>() : data.getList());
            }
        });
    }

    public void toWithdraw(View view) {
        WEChatWirthdrawActivity.callMe(activity);
    }

    // 各来源的明细页：返利看已到账收入，团队收益看团队已到账订单
    private void toDetail(String type) {
        // Unknown or null types, invite rewards included, fall through to the earnings page.
        if ("order".equals(type)) MyIncomeActivity.callMe(activity, 2);
        else if ("subsidy".equals(type)) SubsidyDetailActivity.callMe(activity);
        else if ("team".equals(type)) TeamOrderActivity.callMe(activity, 2);
        else EarningsActivity.callMe(activity, 0);
    }

    /**
     * Uses the same type strings as toDetail; anything else, null included, gets the invite icon.
     */
    private static int icon(String type) {
        if ("order".equals(type)) return R.mipmap.account_order;
        if ("subsidy".equals(type)) return R.mipmap.account_subsidy;
        if ("team".equals(type)) return R.mipmap.account_team;
        return R.mipmap.account_invite;
    }
}
