/*
 * Lists guess-you-like goods, paged with pull-to-refresh and load-more, and opens a tapped item
 * through the Taobao detail flow. The layout binds nothing, so the constructor sets the title, the
 * back button and a text1 tap that triggers autoRefresh, then wires the adapter and loads page 1.
 * requestData passes TodayFragmentCtrl.pageCallBack a runnable that records the requested page. A
 * tap adds the item to browsing history before the jump.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.adapter.LoveAdapter;
import cn.velbelor.app.databinding.ActivityLoveBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 猜你喜欢列表：分页取 getGuessLikeList（登录后按浏览过的分类排前），点开商品走淘宝详情流程。
 * ActivityLoveBinding 不绑定任何表达式，标题和点击在这里设置。
 */
public class LoveHotCtrl implements BaseQuickAdapter.OnItemClickListener {
    // 点开商品时的 jumpType（与首页入口 18 一致）
    private static final int JUMP_TYPE = 18;

    private final ActivityLoveBinding binding;
    private final Activity activity;
    private final LoveAdapter adapter;
    private final CommAuthorizaDialog authorizaDialog;
    private int page = 1;

    public LoveHotCtrl(ActivityLoveBinding binding, Activity activity, String moduleName) {
        this.binding = binding;
        this.activity = activity;
        // Uses the default list title when StringUtil.isNotNull rejects moduleName.
        binding.tvTitle.setText(StringUtil.isNotNull(moduleName) ? moduleName : activity.getString(R.string.lists_love));
        binding.ivBack.setOnClickListener(v -> activity.finish());
        // autoRefresh shows the spinner and fires the refresh listener, so tapping text1 reloads
        // page 1.
        binding.text1.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
        binding.lifeRec.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LoveAdapter(R.layout.lists_goods_item);
        adapter.bindToRecyclerView(binding.lifeRec);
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
        // If page is 2, load-more asks for 3 and refresh asks for 1. page changes only if
        // pageCallBack runs the runnable.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getGuessLikeList(p, TodayFragmentCtrl.PAGE_STEP).enqueue(TodayFragmentCtrl.pageCallBack(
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
