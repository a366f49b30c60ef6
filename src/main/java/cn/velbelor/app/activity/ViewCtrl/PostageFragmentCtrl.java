/*
 * Lists the goods of one category inside one module area, with pull-to-refresh and load-more.
 * requestData asks for page 1 on refresh or page + 1 otherwise. The shared
 * TodayFragmentCtrl.pageCallBack fills the adapter and the refresh and empty views, and runs the
 * given action, which is the only thing that moves page. Tapping an item records it through
 * MyHistoryCtrl and opens it through Util.toTBDetail2 with jump type 17.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import cn.velbelor.app.R;
import cn.velbelor.app.adapter.PostageAdapter;
import cn.velbelor.app.databinding.PostageFragmentLayoutBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

/**
 * 包邮专区的一个分类页：按模块和分类分页取商品（每页 TodayFragmentCtrl.PAGE_STEP 条），点开商品去淘宝。
 */
public class PostageFragmentCtrl {
    private final PostageFragmentLayoutBinding binding;
    private final PostageAdapter adapter = new PostageAdapter(R.layout.lists_goods_item);
    private final int typeId;
    private final int moduleCode;
    /**
     * The last page loaded; it starts at 1.
     */
    private int page = 1;

    public PostageFragmentCtrl(PostageFragmentLayoutBinding binding, Context context, int typeId, int moduleCode) {
        this.binding = binding;
        this.typeId = typeId;
        this.moduleCode = moduleCode;
        binding.lifeRec.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(binding.lifeRec);
        // One dialog is made per list and shared by all item taps.
        final CommAuthorizaDialog authorizaDialog = new CommAuthorizaDialog(context);
        adapter.setOnItemClickListener((a, view, position) -> {
            NewCommoDetailModel.DataBeanX.DataBean item = adapter.getData().get(position);
            MyHistoryCtrl.record(item.getItemId());
            Util.toTBDetail2(authorizaDialog, context, item, item.getItemId(), 17);
        });
        binding.refreshLayout.setOnRefreshListener(r -> requestData(true));
        binding.refreshLayout.setOnLoadMoreListener(r -> requestData(false));
    }

    /** true 取第一页，false 取下一页。 */
    public void requestData(final boolean isRefresh) {
        // p is fixed before the call, so page moves only when pageCallBack runs the action: with
        // page at 3, load-more asks for 4, and page becomes 4 only then.
        final int p = isRefresh ? 1 : page + 1;
        RetrofitUtils.getService().getModuleGoodsList(String.valueOf(moduleCode), typeId, p, TodayFragmentCtrl.PAGE_STEP)
                .enqueue(TodayFragmentCtrl.pageCallBack(adapter, binding.refreshLayout, binding.noDataLayout, isRefresh,
                        () -> page = p));
    }
}
