/*
 * Shows one category tab of a themed goods module. requestData asks for page 1 or page + 1 of the
 * module's goods and hands the reply to pageCallBack. The static pageCallBack and showPage pair
 * holds the shared paging logic. showPage replaces or appends rows, marks no more data when a page
 * has fewer than PAGE_STEP items, and toggles the empty view. pageCallBack commits the page number
 * only when showPage reports success. Tapping a row records it in history, then opens the item
 * detail.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.adapter.TodayHotAdapter;
import cn.velbelor.app.databinding.TodayFragmentLayoutBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 主题列表（今日爆款 / 9.9包邮）一个分类页：按 activityId（模块）和 typeId（分类）分页取商品。
 */
public class TodayFragmentCtrl implements BaseQuickAdapter.OnItemClickListener {
    // 每页条数；不满一页即没有更多
    static final int PAGE_STEP = 10;
    // 列表点开商品时的 jumpType（与首页入口 17 一致）
    private static final int JUMP_TYPE = 17;

    private final TodayFragmentLayoutBinding binding;
    private final Context context;
    private final FragmentActivity activity;
    private final int typeId;
    private final String activityId;
    private final TodayHotAdapter adapter;
    private final CommAuthorizaDialog authorizaDialog;
    /**
     * Number of the last page that loaded successfully; it is changed only through the onOk
     * runnable.
     */
    private int page = 1;

    public TodayFragmentCtrl(TodayFragmentLayoutBinding binding, Context context, int typeId, FragmentActivity activity,
                             int tabPos, String activityId) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.activity = activity;
        this.activityId = activityId;
        binding.lifeRec.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TodayHotAdapter(R.layout.lists_goods_item);
        adapter.bindToRecyclerView(binding.lifeRec);
        adapter.setOnItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData(false));
        authorizaDialog = new CommAuthorizaDialog(activity);
    }

    /**
     * true 从第一页重新取，false 取下一页。
     */
    public void requestData(boolean isRefresh) {
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("网络不可用");
            // Both spinners are stopped because either a refresh or a load-more may be running.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        // Example: with page = 2, load-more asks for p = 3, and page becomes 3 only if that reply
        // succeeds.
        final int p = isRefresh ? 1 : page + 1;
        // The onOk lambda captures p, so a later success sets page to exactly the number that was
        // requested.
        RetrofitUtils.getService().getModuleGoodsList(activityId, typeId, p, PAGE_STEP)
                .enqueue(pageCallBack(adapter, binding.refreshLayout, binding.noDataLayout, isRefresh, () -> page = p));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewCommoDetailModel.DataBeanX.DataBean item = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
        // The item id is recorded in history before the jump to the detail page.
        MyHistoryCtrl.record(item.getItemId());
        // The authorization dialog is built once in the constructor and passed along on every
        // click.
        Util.toTBDetail2(authorizaDialog, activity, item, item.getItemId(), JUMP_TYPE);
    }

    /**
     * 商品分页请求的回调：成功交给 showPage，成功后执行 onOk（记下页码）；失败、网络错误按无数据结束刷新。
     */
    static RequestCallBack<NewCommoDetailModel> pageCallBack(BaseQuickAdapter<NewCommoDetailModel.DataBeanX.DataBean, ?> adapter,
                                                             SmartRefreshLayout layout, View empty, boolean isRefresh, Runnable onOk) {
        return new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                // onOk runs only when showPage accepts the body, so a non-200 reply leaves the
                // caller's page unchanged.
                if (showPage(response.body(), adapter, layout, empty, isRefresh)) {
                    onOk.run();
                }
            }

            @Override
            public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                super.onFailed(call, response);
                // A null body makes showPage treat the reply as failed, without a toast of its
                // own, and still stops the spinner.
                showPage(null, adapter, layout, empty, isRefresh);
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                super.onFailure(call, t);
                showPage(null, adapter, layout, empty, isRefresh);
            }
        };
    }

    /**
     * 商品分页的公共处理：成功时替换或追加数据，空列表显示 empty，
     * 不满一页标记没有更多；失败时提示。返回是否成功。
     */
    static boolean showPage(NewCommoDetailModel body, BaseQuickAdapter<NewCommoDetailModel.DataBeanX.DataBean, ?> adapter,
                            SmartRefreshLayout layout, View empty, boolean isRefresh) {
        // ok needs a body, status 200 and a non-null data wrapper. When ok holds but the inner
        // list is null, the page is treated as empty.
        boolean ok = body != null && body.getStatus() == 200 && body.getData() != null;
        List<NewCommoDetailModel.DataBeanX.DataBean> list = ok && body.getData().getData() != null
                ? body.getData().getData() : new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>();
        // A toast appears only when a body exists. A network failure passes null, so nothing is
        // shown here.
        if (!ok && body != null) {
            ToastUtil.toast(body.getMsg());
        }
        // On refresh the spinner always stops, and a failure keeps the old rows. Example: with
        // PAGE_STEP 10, a refresh returning 7 items sets no more data.
        if (isRefresh) {
            layout.finishRefresh();
            if (ok) {
                adapter.setNewData(list);
                layout.setNoMoreData(list.size() < PAGE_STEP);
            }
        } else if (ok && list.size() < PAGE_STEP) {
            adapter.addData(list);
            layout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(list);
            layout.finishLoadMore(ok);
        }
        // Visibility depends on the adapter's whole list, not on this page, so a failed load-more
        // does not show the empty view over existing rows.
        empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        return ok;
    }
}
