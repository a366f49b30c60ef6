/*
 * Lists goods similar to a keyword, paged with pull-to-refresh and load-more, and opens a tapped
 * item through the Taobao detail flow. The constructor sets the tip, wires the adapter and refresh
 * layout, creates the authorization dialog and loads page 1. requestData gets its callback from
 * TodayFragmentCtrl.pageCallBack and passes it a runnable that records the requested page. A tap
 * records the item in browsing history before the jump.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.adapter.LoveAdapter;
import cn.velbelor.app.databinding.ActivityFindSimilarBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 找相似：按收藏商品的名称分页取 getSimilarGoods，点开商品走淘宝详情流程（与收藏页一样 jumpType 21）。
 */
public class FindSimilarCtrl implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The jump type passed to Util.toTBDetail2 for every item opened from this list.
     */
    private static final int JUMP_TYPE = 21;

    // 列表上方的提示
    public final ObservableField<String> tip = new ObservableField<>();

    private final ActivityFindSimilarBinding binding;
    private final Activity activity;
    /**
     * Fixed for this controller's lifetime; every page request and the tip use it.
     */
    private final String keyword;
    private final LoveAdapter adapter;
    private final CommAuthorizaDialog authorizaDialog;
    /**
     * Changes only when pageCallBack runs the runnable given in requestData.
     */
    private int page = 1;

    public FindSimilarCtrl(ActivityFindSimilarBinding binding, Activity activity, String keyword) {
        this.binding = binding;
        this.activity = activity;
        this.keyword = keyword;
        // The tip string resource is formatted with the keyword.
        tip.set(activity.getString(R.string.collect_similar_tip, keyword));
        binding.similarRec.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LoveAdapter(R.layout.lists_goods_item);
        adapter.bindToRecyclerView(binding.similarRec);
        adapter.setOnItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData(false));
        // Created once and reused for every item tap.
        authorizaDialog = new CommAuthorizaDialog(activity);
        requestData(true);
    }

    /**
     * true 从第一页重新取，false 取下一页。
     */
    public void requestData(boolean isRefresh) {
        // If page is 2, load-more asks for 3 and refresh asks for 1. page itself is not set here;
        // it changes only if pageCallBack runs the runnable.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getSimilarGoods(keyword, p, TodayFragmentCtrl.PAGE_STEP).enqueue(TodayFragmentCtrl.pageCallBack(
                adapter, binding.refreshLayout, binding.noDataLayout, isRefresh, () -> page = p));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener hands over the raw adapter, so the row is cast to the item type it is used
        // as.
        NewCommoDetailModel.DataBeanX.DataBean item = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
        // History is recorded before leaving the screen.
        MyHistoryCtrl.record(item.getItemId());
        Util.toTBDetail2(authorizaDialog, activity, item, item.getItemId(), JUMP_TYPE);
    }
}
