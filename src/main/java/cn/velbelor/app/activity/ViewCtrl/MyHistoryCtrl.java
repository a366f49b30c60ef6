/*
 * Runs a two-tab screen: the browsing-history list handled here and a favourites tab hosted in
 * CollectionsFragment. showTab swaps visibility and tab colours, always leaves edit mode, and
 * loads history only on its first visit. For favourites it either adds the fragment or, if one
 * exists, posts INTO_COLLECTION on LiveDataBus. In edit mode, taps toggle item IDs in the
 * adapter's selected set. delete sends them comma-joined and clear sends an empty string to
 * deleteHistory; a 200 reply exits edit mode and reloads page 1. record is static so that other
 * screens can log a view.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.ActivityMyHistoryBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.fragment.CollectionsFragment;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 浏览足迹 / 我的收藏。type 0 先显示足迹，1 先显示收藏（CollectionsFragment）。
 * 足迹在服务端按用户记录（addHistory），这里分页读取，可编辑勾选删除或清空。
 */
public class MyHistoryCtrl implements BaseQuickAdapter.OnItemClickListener {
    // 点开足迹商品时的 jumpType（足迹入口 13）
    private static final int JUMP_TYPE = 13;

    /**
     * Toolbar label; blank on the favourites tab, otherwise "edit" or "done".
     */
    public ObservableField<String> editText = new ObservableField<>();

    private final Activity activity;
    private final ActivityMyHistoryBinding binding;
    private final FragmentManager manager;
    private final HistoryAdapter adapter = new HistoryAdapter();
    private final CommAuthorizaDialog authorizaDialog;
    private CollectionsFragment collectionsFragment;
    /**
     * -1 matches neither tab, so the constructor's first showTab call always gets past the
     * same-tab guard.
     */
    private int tab = -1;
    /**
     * Set before the request is sent, so returning to the history tab never reloads by itself;
     * later reloads come from pull-to-refresh or a delete.
     */
    private boolean historyLoaded;
    /**
     * Last page committed by the pageCallBack setter; load-more asks for page + 1.
     */
    private int page = 1;

    public MyHistoryCtrl(Activity activity, ActivityMyHistoryBinding binding, FragmentManager manager, int type) {
        this.activity = activity;
        this.binding = binding;
        this.manager = manager;
        binding.historyRec.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(binding.historyRec);
        adapter.setOnItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData(false));
        authorizaDialog = new CommAuthorizaDialog(activity);
        // Any type other than 1 opens history.
        showTab(type == 1 ? 1 : 0);
    }

    /**
     * 记一条浏览足迹（未登录不记）。打开商品的地方都可以调用。
     */
    public static void record(String itemId) {
        // Skips when logged out or when StringUtil.isNotNull rejects the ID; the server's reply is
        // ignored.
        if (!(boolean) SharedInfo.getInstance().getValue("isLand", false) || !StringUtil.isNotNull(itemId)) {
            return;
        }
        RetrofitUtils.getService().addHistory(itemId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
            }
        });
    }

    public void back(View view) {
        activity.finish();
    }

    public void toHistory(View view) {
        showTab(0);
    }

    public void toCollect(View view) {
        showTab(1);
    }

    // 编辑 / 完成
    public void edit(View view) {
        // Only the history tab has an edit mode; on favourites the tap does nothing.
        if (tab == 0) {
            setEditing(!adapter.editing);
        }
    }

    public void delete(View view) {
        if (adapter.selected.isEmpty()) {
            ToastUtil.toast("请选择要删除的商品");
            return;
        }
        // Example: selected {"a","b"} becomes "a,b" or "b,a", because HashSet order is
        // unspecified.
        remove(TextUtils.join(",", adapter.selected));
    }

    public void clear(View view) {
        // Sends the request immediately, with no confirmation step.
        remove("");
    }

    /**
     * true 从第一页重新取，false 取下一页。未登录只提示。
     */
    public void requestData(boolean isRefresh) {
        // Logged out: both indicators stop and the empty view is shown without a request; rows
        // already in the adapter are not removed.
        if (!(boolean) SharedInfo.getInstance().getValue("isLand", false)) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.noDataLayout.setVisibility(View.VISIBLE);
            ToastUtil.toast("登录后查看浏览足迹");
            return;
        }
        final int p = isRefresh ? 1 : page + 1;
        // pageCallBack receives the adapter, both layouts, isRefresh and a setter that stores p
        // into page.
        RetrofitUtils.getService().getHistoryList(p, TodayFragmentCtrl.PAGE_STEP).enqueue(TodayFragmentCtrl.pageCallBack(
                adapter, binding.refreshLayout, binding.noDataLayout, isRefresh, () -> page = p));
    }

    // 编辑中点行是勾选，否则打开商品
    @Override
    public void onItemClick(BaseQuickAdapter a, View view, int position) {
        NewCommoDetailModel.DataBeanX.DataBean item = adapter.getData().get(position);
        if (adapter.editing) {
            // Set.remove returns false when the ID is absent, so this one branch toggles it:
            // remove if present, otherwise add.
            if (!adapter.selected.remove(item.getItemId())) {
                adapter.selected.add(item.getItemId());
            }
            // Redraws only this row, so convert can swap the checkbox icon.
            adapter.notifyItemChanged(position);
            return;
        }
        // Opening an item from history records it again before jumping.
        record(item.getItemId());
        Util.toTBDetail2(authorizaDialog, activity, item, item.getItemId(), JUMP_TYPE);
    }

    private void showTab(int t) {
        if (t == tab) {
            return;
        }
        tab = t;
        int accent = activity.getResources().getColor(R.color.colorAccent);
        int dark = activity.getResources().getColor(R.color.text_2222);
        binding.tvHistory.setTextColor(t == 0 ? accent : dark);
        binding.tvCollect.setTextColor(t == 1 ? accent : dark);
        binding.historyLayout.setVisibility(t == 0 ? View.VISIBLE : View.GONE);
        binding.collectContainer.setVisibility(t == 1 ? View.VISIBLE : View.GONE);
        // Switching tabs always clears the edit state and the selection.
        setEditing(false);
        if (t == 0 && !historyLoaded) {
            historyLoaded = true;
            requestData(true);
        }
        if (t == 1) {
            if (collectionsFragment == null) {
                // 重建后先用恢复出来的那个
                collectionsFragment = (CollectionsFragment) manager.findFragmentById(R.id.collect_container);
            }
            if (collectionsFragment == null) {
                collectionsFragment = CollectionsFragment.newInstance();
                // commitAllowingStateLoss lets the add go through even if the activity's state has
                // already been saved.
                manager.beginTransaction().add(R.id.collect_container, collectionsFragment).commitAllowingStateLoss();
            } else {
                // 再次进入收藏页时刷新
                LiveDataBus.get().with("INTO_COLLECTION", Boolean.class).setValue(true);
            }
        }
    }

    private void setEditing(boolean editing) {
        adapter.editing = editing;
        // Entering or leaving edit mode always starts with an empty selection.
        adapter.selected.clear();
        adapter.notifyDataSetChanged();
        // "done" while editing and "edit" otherwise, but blank on any tab other than history.
        editText.set(tab != 0 ? "" : activity.getString(editing ? R.string.lists_done : R.string.lists_edit));
        // The delete bar is visible only while editing.
        binding.deleteLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    // 删除所选（逗号分隔的 itemId），空串清空
    private void remove(String itemIds) {
        RetrofitUtils.getService().deleteHistory(itemIds).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                ToastUtil.toast(response.body().getMsg());
                if (response.body().getStatus() == 200) {
                    // Only on status 200; other replies just show the server message.
                    setEditing(false);
                    requestData(true);
                }
            }
        });
    }

    /**
     * 足迹行（new_history_rec_item）：编辑时 rec_img1 是勾选框。
     */
    static class HistoryAdapter extends BaseQuickAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        /**
         * Set and read by the controller; convert uses it to show the checkbox.
         */
        boolean editing;
        /**
         * Holds the item IDs of the ticked rows; convert reads it, the controller changes it.
         */
        final Set<String> selected = new HashSet<>();

        HistoryAdapter() {
            super(R.layout.new_history_rec_item, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
            // setGone makes the view visible when the flag is true, so the checkbox appears only
            // in edit mode.
            helper.setGone(R.id.rec_img1, editing);
            helper.setImageResource(R.id.rec_img1, selected.contains(item.getItemId())
                    ? R.mipmap.icon_fangkuang_select : R.mipmap.icon_fangkuang);
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
            // Only "B" shows 天猫; every other value, including null, shows 淘宝.
            helper.setText(R.id.text, "B".equals(item.getItemType()) ? "天猫" : "淘宝");
            helper.setText(R.id.title, StringUtil.isNotNull(item.getItemShortTitle()) ? item.getItemShortTitle() : item.getItemTitle());
            String coupon = item.getCouponMoney();
            // The coupon tag hides for an empty value or exactly "0".
            helper.setGone(R.id.rec_quan, StringUtil.isNotNull(coupon) && !"0".equals(coupon));
            helper.setText(R.id.rec_quan, coupon + "元券");
            String subsidy = NumFormat.getNum(item.getFanliMoney());
            // Hidden only when the formatted amount equals the string "0".
            helper.setGone(R.id.rec_bu, !"0".equals(subsidy));
            helper.setText(R.id.rec_bu, "补贴" + subsidy);
            helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getPersonNumberStr3(item.getItemSale()));
            TextView old = helper.getView(R.id.rec_old_price);
            old.setText("¥" + NumFormat.getNum(item.getItemPrice()));
            // OR-ing keeps the view's other paint flags while adding the strike-through.
            old.setPaintFlags(old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
            // A null shop name shows blank rather than "null".
            helper.setText(R.id.rec_text, item.getShopName() == null ? "" : item.getShopName());
        }
    }
}
