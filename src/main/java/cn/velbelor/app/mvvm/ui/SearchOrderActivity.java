/*
 * Lets the user look up one order by its number, shows the result as a single row, and claims the
 * order's subsidy. search sends the trimmed number, fills the status text and the adapter from the
 * reply, and stores whether the order is already claimed; the adapter reads that flag when binding
 * the row. A successful claim runs a silent search again so the row and text refresh. Button
 * actions from the layout arrive through ProxyClick.
 */
package cn.velbelor.app.mvvm.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.databinding.ActivitySearchOrderBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CommonModel;
import cn.velbelor.app.viewModel.MyOrderModel;
import cn.velbelor.app.viewModel.SearchOrderModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 找回订单：按订单号查询没有记录的订单，领取它的补贴（订单归入我的订单）。
 */
public class SearchOrderActivity extends BaseActivity {
    private ActivitySearchOrderBinding mBinding;
    // 查到的订单是否已在我的订单中
    private boolean claimed;
    /**
     * Each bind reads the claimed field, so it is set before new data reaches the adapter; when
     * claimed, the button shows the claimed text and is disabled.
     */
    private final BaseQuickAdapter<MyOrderModel.DataBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<MyOrderModel.DataBean, BaseViewHolder>(R.layout.search_order_rec, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, MyOrderModel.DataBean item) {
                    helper.setText(R.id.order_title, item.getItemTitle())
                            .setText(R.id.order_no, "订单号：" + item.getOrderId())
                            .setText(R.id.order_money, "补贴 ¥" + NumFormat.getNum(item.getHbMoney()))
                            .setText(R.id.claim, claimed ? "已领取" : "领取补贴")
                            .addOnClickListener(R.id.claim);
                    helper.getView(R.id.claim).setEnabled(!claimed);
                    GlideUtil.load(mContext, item.getItemPicUrl(), (ImageView) helper.getView(R.id.order_img));
                }
            };

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, SearchOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_order);
        mBinding.setClick(new ProxyClick());
        mBinding.searchRec.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mBinding.searchRec);
        // Only the claim view is registered for child clicks, so any child click here means claim
        // for that row.
        mAdapter.setOnItemChildClickListener((a, view, position) -> claim(mAdapter.getData().get(position)));
        // Load-more is off because a search shows at most one order.
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Pulling down repeats the search without the empty-input toast.
        mBinding.refreshLayout.setOnRefreshListener(l -> search(false));
    }

    /** 查询；toastEmpty 为 false 时（下拉刷新）空订单号不提示 */
    private void search(boolean toastEmpty) {
        String orderId = mBinding.etOrder.getText().toString().trim();
        // The refresh is finished on this path too, or the pull-down spinner would keep spinning.
        if (orderId.isEmpty()) {
            mBinding.refreshLayout.finishRefresh();
            if (toastEmpty) ToastUtil.toast("请输入订单号");
            return;
        }
        RetrofitUtils.getService().searchOrder(orderId).enqueue(new RequestCallBack<SearchOrderModel>() {
            @Override
            public void onSuccess(Call<SearchOrderModel> call, Response<SearchOrderModel> response) {
                mBinding.refreshLayout.finishRefresh();
                SearchOrderModel body = response.body();
                // A non-200 status or missing data clears the list and shows the server message
                // both in the status text and as a toast.
                if (body.getStatus() != 200 || body.getData() == null) {
                    mAdapter.setNewData(new ArrayList<>());
                    mBinding.tvSubsidy.setText(body.getMsg());
                    ToastUtil.toast(body.getMsg());
                    return;
                }
                MyOrderModel.DataBean order = body.getData().getOrder();
                claimed = body.getData().isClaimed();
                // For example, claimed true gives the already-in-orders text; unclaimed with
                // hbMoney 5 gives the claimable text with the formatted amount; hbMoney 0 or less
                // gives the no-subsidy text.
                mBinding.tvSubsidy.setText(claimed ? "该订单已在我的订单中"
                        : order.getHbMoney() > 0 ? "该订单可领取补贴 ¥" + NumFormat.getNum(order.getHbMoney())
                        : "该订单没有补贴，可找回到我的订单");
                // Wrapped in an ArrayList because singletonList is immutable and the adapter keeps
                // the list it is given.
                mAdapter.setNewData(new ArrayList<>(Collections.singletonList(order)));
            }

            @Override
            public void onFailure(Call<SearchOrderModel> call, Throwable t) {
                super.onFailure(call, t);
                mBinding.refreshLayout.finishRefresh();
                ToastUtil.toast("请检查网络连接！");
            }
        });
    }

    private void claim(MyOrderModel.DataBean order) {
        // Returns early when Util.isFastClick reports a repeated tap.
        if (Util.isFastClick()) return;
        RetrofitUtils.getService().claimSubsidy(order.getOrderId()).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                // The server message is shown whatever the status.
                ToastUtil.toast(response.body().getMsg());
                // 领取后重新查询，按钮变为已领取
                if (response.body().getStatus() == 200) search(false);
            }
        });
    }

    /**
     * Click handlers that the layout calls through the binding's click variable.
     */
    public class ProxyClick {
        public void back() {
            finish();
        }

        // 订单号在哪里找
        public void showDialog() {
            // Explains where to find an order number; its button only closes the dialog.
            new AlertDialog.Builder(SearchOrderActivity.this)
                    .setTitle("如何查找订单号")
                    .setMessage("打开淘宝 / 京东 / 拼多多等下单的应用，进入“我的订单”，点开该订单，在订单详情底部复制订单编号。")
                    .setPositiveButton("知道了", null)
                    .show();
        }

        // 清空订单号和结果
        public void delete() {
            // Clearing the input, the list and the status text returns the screen to its starting
            // look; claimed keeps its value until the next successful search rewrites it.
            mBinding.etOrder.setText("");
            mAdapter.setNewData(new ArrayList<>());
            mBinding.tvSubsidy.setText(R.string.search_order_tip);
        }

        public void searchOrder() {
            search(true);
        }
    }
}
