/*
 * Lists rebate orders for one tkStatus in IncomeAdapter. getData first checks connectivity, then
 * requests page 1 or page + 1 with BaseActivity.PAGE_SIZE. On status 200 it commits the page and
 * sets isShow from BaseActivity.showPage's result. Every path through getData calls finish() to
 * stop both refresh indicators. The constructor loads the first page straight away, and
 * IncomeAdapter turns status codes and platform letters into the labels shown on each row.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.databinding.MyIncomeFragmentBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.MyOrderModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的收入（一个 tkStatus 的列表）：返利订单按状态分页加载（getOrderList），列表为空时 isShow 显示空状态。
 */
public class MyIncomeCtrl {
    // 空状态是否显示
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    private MyIncomeFragmentBinding binding;
    private Context context;
    /**
     * Passed unchanged to getOrderList as the status filter for this list.
     */
    private String tkStatus;
    private IncomeAdapter adapter = new IncomeAdapter();
    /**
     * Last page that came back with status 200; load-more asks for page + 1.
     */
    private int page = 1;

    public MyIncomeCtrl(MyIncomeFragmentBinding binding, Context context, String tkStatus) {
        this.binding = binding;
        this.context = context;
        this.tkStatus = tkStatus;
        binding.incomeRec.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(binding.incomeRec);
        binding.refreshLayout.setOnRefreshListener(l -> getData(true));
        binding.refreshLayout.setOnLoadMoreListener(l -> getData(false));
        // The empty-state button leads back to shopping.
        binding.btn.setOnClickListener(v -> toShop());
        // Loads immediately, so no separate start call is needed.
        getData(true);
    }

    /** 刷新取第 1 页，否则取下一页 */
    public void getData(final boolean isRefresh) {
        // Offline: toast, stop the indicators, and send no request; page stays as it was.
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            finish();
            return;
        }
        // Example: after page 2, load-more asks for 3; refresh always asks for 1.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getOrderList(tkStatus, p, BaseActivity.PAGE_SIZE)
                .enqueue(new RequestCallBack<MyOrderModel>() {
                    @Override
                    public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                        // Stopped before the status check, so any reply, good or bad, ends the
                        // spinner.
                        finish();
                        if (response.body().getStatus() != 200) {
                            ToastUtil.toast(response.body().getMsg());
                            return;
                        }
                        // Committed only on 200, so a failed load-more asks for the same page
                        // again.
                        page = p;
                        // showPage's boolean drives isShow and so the empty state.
                        isShow.set(BaseActivity.showPage(adapter, response.body().getData(), isRefresh, binding.refreshLayout));
                    }

                    @Override
                    public void onFailed(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                        // Both non-success replies and network failures stop the indicators after
                        // the base class has handled them.
                        super.onFailed(call, response);
                        finish();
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

    // 去逛逛：回到主页首页标签
    private void toShop() {
        Intent intent = new Intent(context, Main2Activity.class);
        // Extra value 0 with CLEAR_TOP | SINGLE_TOP drops activities above an existing
        // Main2Activity and delivers this intent to it rather than creating a new one.
        intent.putExtra("Main2Activity", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** 收入行：平台、状态、商品、订单号、时间、收益与补贴 */
    static class IncomeAdapter extends BaseQuickAdapter<MyOrderModel.DataBean, BaseViewHolder> {
        IncomeAdapter() {
            super(R.layout.my_income_rec, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MyOrderModel.DataBean item) {
            // A null status is treated as "" and so falls into the last branch.
            String st = item.getOrderStatus() == null ? "" : item.getOrderStatus();
            String status;
            int color;
            // "3" is 已到账, "13" is 无效订单, "21" is 入账中; any other value, including "", is 即将到账.
            if (st.equals("3")) {
                status = "已到账";
                color = R.color.income_arrived;
            } else if (st.equals("13")) {
                status = "无效订单";
                color = R.color.text_gray;
            } else if (st.equals("21")) {
                status = "入账中";
                color = R.color.colorAccent;
            } else {
                status = "即将到账";
                color = R.color.colorAccent;
            }
            holder.setText(R.id.income_platform, platform(item.getOrderType()));
            holder.setText(R.id.income_status, status);
            holder.setTextColor(R.id.income_status, ContextCompat.getColor(mContext, color));
            holder.setText(R.id.income_title, item.getItemTitle());
            holder.setText(R.id.income_order, "订单编号：" + item.getOrderId());
            // Settle time is shown only for status "3" with a positive value; e.g. status "3" with
            // settle time 0 shows the order time instead.
            holder.setText(R.id.income_time, st.equals("3") && item.getOrderSettleTime() > 0
                    ? "到账时间：" + NumFormat.longToString(item.getOrderSettleTime())
                    : "下单时间：" + NumFormat.longToString(item.getOrderCreateTime()));
            String money = "¥" + NumFormat.getNum(item.getFanliMoney());
            // Only "3" reads as final income; "13" adds the expired note, and every other status
            // reads as estimated.
            holder.setText(R.id.income_money, st.equals("3") ? "收益 " + money
                    : st.equals("13") ? "预估收益 " + money + "（已失效）" : "预估收益 " + money);
            // 补贴：hbMoney 补贴金额，redMoney 补贴红包
            String sub = "";
            if (item.getHbMoney() > 0) sub = "补贴 ¥" + NumFormat.getNum(item.getHbMoney());
            // Example: hbMoney 1.5 and redMoney 2 give the subsidy text, two spaces, then "红包 +"
            // and the red amount, which is appended without NumFormat.
            if (item.getRedMoney() > 0) sub += (sub.isEmpty() ? "" : "  ") + "红包 +" + item.getRedMoney();
            holder.setText(R.id.income_sub, sub);
            // Hidden when neither amount is above zero.
            holder.setGone(R.id.income_sub, !sub.isEmpty());
            holder.setText(R.id.income_desc, item.getDescribe());
            // Shown only when isNotNull accepts the description.
            holder.setGone(R.id.income_desc, StringUtil.isNotNull(item.getDescribe()));
            GlideUtil.load(mContext, item.getItemPicUrl(), (ImageView) holder.getView(R.id.income_img));
        }

        private static String platform(String type) {
            // A null type or an unlisted letter gives an empty label.
            if (type == null) return "";
            switch (type) {
                case "C": return "淘宝";
                case "B": return "天猫";
                case "J": return "京东";
                case "P": return "拼多多";
                case "E": return "饿了么";
                case "W": return "唯品会";
                case "M": return "美团";
                default: return "";
            }
        }
    }
}
