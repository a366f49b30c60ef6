/*
 * Shows a paged search result list shared by several result pages. The package-private constructor
 * takes the views directly, so subclasses reuse paging, adapter and item taps and override call(p)
 * for another request. Given a bus key, it posts listen to the main thread: that loads page 1 if
 * no request has been made yet and subscribes to LiveDataBus for coupon-filter changes, each of
 * which reloads from page 1. Item taps record history and route by platform code: 1 to the
 * Util.toTBDetail2 flow, 4 to a web page, others to CommoDetailActivity.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.adapter.LoveAdapter;
import cn.velbelor.app.databinding.ZongFragmentBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;

/**
 * 搜索结果列表（ZongFragment 综合页；VolumeCtrl、SearchPriceCtrl、SaveMoneyCtrl 同此）：
 * 按关键词、平台 searchType（1 淘宝/天猫 2 京东 3 拼多多 4 唯品会）、sort、只看优惠券分页取 getSearchGoods。
 * isHasCounp 与 SearhList21Activity 相同：true 全部商品，false 只看有券的。
 * 页面再显示时 Activity 发 Bus（SEARCH_TAB / 2 / 3）带当前的 isHasCounp，收到就按它重新取。
 */
public class SearchListCtrl implements BaseQuickAdapter.OnItemClickListener {
    // 搜索列表点开商品的 jumpType
    static final int JUMP_TYPE = 20;
    /**
     * Indexed by platform code 1 to 4; index 0 is unused.
     */
    private static final String[] PLATFORMS = {"", "淘宝", "京东", "拼多多", "唯品会"};

    private final SmartRefreshLayout refreshLayout;
    private final View empty;
    private final Context context;
    final String search, fqcat, sort;
    final int searchType;
    boolean isHasCounp;
    private final BaseQuickAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> adapter;
    private final CommAuthorizaDialog authorizaDialog;
    private int page = 1;
    /**
     * loaded turns true on the first req_data call from any source.
     */
    private boolean loaded, skip;

    public SearchListCtrl(ZongFragmentBinding binding, Context context, String search, String fqcat, boolean isHasCounp,
                          int searchType, String sort) {
        this(binding.refreshLayout, binding.searchList, binding.noDataLayout, context, search, fqcat, sort, isHasCounp,
                searchType, "SEARCH_TAB");
    }

    SearchListCtrl(SmartRefreshLayout refreshLayout, RecyclerView rec, View empty, Context context, String search,
                   String fqcat, String sort, boolean isHasCounp, int searchType, String busKey) {
        this.refreshLayout = refreshLayout;
        this.empty = empty;
        this.context = context;
        this.search = search;
        this.fqcat = fqcat;
        this.sort = sort;
        this.isHasCounp = isHasCounp;
        this.searchType = searchType;
        rec.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SearchAdapter();
        adapter.bindToRecyclerView(rec);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(l -> req_data(true));
        refreshLayout.setOnLoadMoreListener(l -> req_data(false));
        authorizaDialog = new CommAuthorizaDialog(context);
        // A null bus key means no automatic first load and no bus updates.
        if (busKey != null) {
            // 等 fragment 的 onCreateView 走完再看：它没取就取，然后听 Bus
            new Handler(Looper.getMainLooper()).post(() -> listen(busKey));
        }
    }

    private void listen(String busKey) {
        // If the fragment already asked for data during setup, loaded is true and a second
        // first-page request is avoided.
        if (!loaded) {
            req_data(true);
        }
        // Only a LifecycleOwner context can observe; any other context gets no bus updates.
        if (context instanceof LifecycleOwner) {
            // 注册时立刻送来的是之前发的旧值，不算
            skip = true;
            LiveDataBus.get().with(busKey, Boolean.class).observe((LifecycleOwner) context, v -> {
                if (!skip && v != null) {
                    isHasCounp = v;
                    req_data(true);
                }
            });
            // skip covers only what is delivered during the observe call; later values change the
            // filter and reload.
            skip = false;
        }
    }

    /**
     * true 从第一页重新取，false 取下一页。
     */
    public void req_data(boolean isRefresh) {
        loaded = true;
        final int p = isRefresh ? 1 : page + 1;
        // Same paging as the other lists: p is fixed now and page becomes p only when pageCallBack
        // runs the action.
        call(p).enqueue(TodayFragmentCtrl.pageCallBack(adapter, refreshLayout, empty, isRefresh, () -> page = p));
    }

    /** 第 p 页的请求。 */
    Call<NewCommoDetailModel> call(int p) {
        // The flag is turned into the request value: true sends 0 (all goods), false sends 1
        // (coupon only).
        return RetrofitUtils.getService().getSearchGoods(search, searchType, sort, isHasCounp ? 0 : 1, fqcat, p,
                TodayFragmentCtrl.PAGE_STEP);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewCommoDetailModel.DataBeanX.DataBean item = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
        MyHistoryCtrl.record(item.getItemId());
        // The code comes from platform(item), not from this list's searchType, so mixed results
        // each route by their own type.
        int type = platform(item);
        if (type == 1) {
            // 淘宝/天猫：走购买流程
            Util.toTBDetail2(authorizaDialog, context, item, item.getItemId(), JUMP_TYPE);
        } else if (type == 4) {
            // Builds the page URL from HTML_URL1 with the item id as the itemId query value.
            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "vip/goods.html?itemId=" + item.getItemId(), PLATFORMS[4], "vipshop");
        } else {
            CommoDetailActivity.callMe(context, item, item.getItemId(), JUMP_TYPE, type);
        }
    }

    /** 商品所属平台，取值同 searchType。 */
    static int platform(NewCommoDetailModel.DataBeanX.DataBean item) {
        String t = item.getItemType() == null ? "" : item.getItemType();
        // "JD" gives 2, "PDD" gives 3, "W" gives 4; any other type, including null treated as
        // empty, gives 1.
        return "JD".equals(t) ? 2 : "PDD".equals(t) ? 3 : "W".equals(t) ? 4 : 1;
    }

    // 商品行同猜你喜欢，京东/拼多多/唯品会的价格前写平台名
    static class SearchAdapter extends LoveAdapter {
        SearchAdapter() {
            super(R.layout.lists_goods_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
            super.convert(helper, item);
            // Only codes 2 to 4 get the platform name before the price; code 1 rows keep what
            // LoveAdapter wrote.
            if (item != null && platform(item) > 1) {
                helper.setText(R.id.rec_yuan, PLATFORMS[platform(item)] + "¥" + NumFormat.getNum(item.getItemPrice()));
            }
        }
    }
}
