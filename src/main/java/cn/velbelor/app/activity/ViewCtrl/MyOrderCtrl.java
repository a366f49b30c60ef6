/*
 * Lists orders for one status in NewMyOrderAdapter. Taps on a row's child views are routed to
 * delete, confirm receipt, or closing the row's SwipeLayout. getData checks connectivity, then
 * asks for page 1 or page + 1 and commits the page only on status 200. After that, showPage fills
 * the adapter and showEmpty toggles layout3. A confirmed order reloads the list from page 1, while
 * a deleted order is removed from the adapter in place without a reload.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.adapter.NewMyOrderAdapter;
import cn.velbelor.app.databinding.MyOrderFragmentBinding;
import cn.velbelor.app.mvvm.ui.SearchOrderActivity;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.CommonModel;
import cn.velbelor.app.viewModel.MyOrderModel;
import cn.velbelor.app.widgets.swipelayout.SwipeLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的订单（一个状态的列表）：分页加载，确认收货，左滑删除已到账 / 无效订单，右下角进入找回订单。
 */
public class MyOrderCtrl {
    private MyOrderFragmentBinding binding;
    private Context context;
    private String orderStatus;
    private NewMyOrderAdapter adapter = new NewMyOrderAdapter();
    /**
     * Last page that came back with status 200.
     */
    private int page = 1;

    public MyOrderCtrl(MyOrderFragmentBinding binding, Context context, String orderStatus) {
        this.binding = binding;
        this.context = context;
        this.orderStatus = orderStatus;
        binding.lifeRec.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(binding.lifeRec);
        // One listener serves every child view; the clicked view's id picks the action.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MyOrderModel.DataBean item = adapter.getData().get(position);
            if (view.getId() == R.id.tv_delete) {
                deleteOrder(item);
            } else if (view.getId() == R.id.sure) {
                confirmOrder(item);
            } else if (view.getId() == R.id.content && view.getParent() instanceof SwipeLayout) {
                // 点内容收起已展开的删除按钮
                ((SwipeLayout) view.getParent()).close();
            }
        });
        // 找回订单
        binding.searchOrder.setOnClickListener(v -> SearchOrderActivity.callMe(context));
        binding.refreshLayout.setOnRefreshListener(l -> getData(true));
        binding.refreshLayout.setOnLoadMoreListener(l -> getData(false));
        // Loads the first page as soon as the controller is built.
        getData(true);
    }

    /** 刷新取第 1 页，否则取下一页 */
    public void getData(final boolean isRefresh) {
        // Offline: stop the indicators and send no request; page is unchanged.
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        // Captured so that the callback commits the page it actually asked for.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getOrderList(orderStatus, p, BaseActivity.PAGE_SIZE)
                .enqueue(new RequestCallBack<MyOrderModel>() {
                    @Override
                    public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                        // Stopped before the status check, so a non-200 reply also ends the
                        // spinner.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (response.body().getStatus() != 200) {
                            ToastUtil.toast(response.body().getMsg());
                            return;
                        }
                        page = p;
                        BaseActivity.showPage(adapter, response.body().getData(), isRefresh, binding.refreshLayout);
                        // Checked after showPage so the empty view reflects the updated adapter
                        // data.
                        showEmpty();
                    }

                    @Override
                    public void onFailure(Call<MyOrderModel> call, Throwable t) {
                        super.onFailure(call, t);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    // 确认收货：订单转入"入账中"，重新加载列表
    private void confirmOrder(MyOrderModel.DataBean item) {
        RetrofitUtils.getService().confirmOrder(item.getOrderId()).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                ToastUtil.toast(response.body().getMsg());
                // Only on 200; otherwise the server message is the only feedback.
                if (response.body().getStatus() == 200) getData(true);
            }
        });
    }

    private void deleteOrder(final MyOrderModel.DataBean item) {
        RetrofitUtils.getService().deleteOrder(item.getOrderId()).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                ToastUtil.toast(response.body().getMsg());
                // 行位置可能已变，按对象找
                int at = adapter.getData().indexOf(item);
                // indexOf returns -1 if the item is no longer in the adapter, e.g. after a refresh
                // replaced the data, and then nothing is removed.
                if (response.body().getStatus() == 200 && at >= 0) {
                    adapter.remove(at);
                    showEmpty();
                }
            }
        });
    }

    private void showEmpty() {
        // Based on the adapter's whole data, so removing the last row brings the empty layout
        // back.
        binding.layout3.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
