/*
 * Drives the daily-task screen. It shows the gold balance, a list of phone-credit vouchers that
 * can be bought with gold, and the user's unused vouchers. The constructor wires both lists,
 * pull-to-refresh and the record link, but it requests nothing. Data appears once getGoldchange
 * runs, which happens on refresh or when the owner calls it, and it fires three independent
 * requests that each fill one view. Tapping an offer calls exchange, which on status 200 reruns
 * getGoldchange so the balance and both lists show the spent gold. Tapping an unused voucher hands
 * its id and face value to the phone-confirmation screen.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.activity.ConfirmPhoneActivity;
import cn.velbelor.app.activity.ForRecordActivity;
import cn.velbelor.app.activity.MyPacketActivity;
import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.databinding.ActivityDayTaskBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.CommonModel;
import cn.velbelor.app.viewModel.RecordTelephoneModel;
import cn.velbelor.app.viewModel.SignTodayBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 每日任务：当前金币、用金币兑换话费券（gold_rec），下面是还没用的话费券（foot_rec，点“去使用”充值）；
 * “兑换记录”进 ForRecordActivity。
 */
public class DayTaskCtrl {
    private final Activity activity;
    private final ActivityDayTaskBinding binding;
    /**
     * Offer rows show the icon, the title, the gold cost and a fixed exchange label. Each
     * successful getTelephoneList reply replaces them wholesale.
     */
    private final CommonRVAdapter<RecordTelephoneModel.DataBean.ListBean> offerAdapter;
    /**
     * Unused-voucher rows are rebuilt on every getRecordTelephone reply from the items that pass
     * the status filter.
     */
    private final CommonRVAdapter<RecordTelephoneModel.DataBean.ListBean> unusedAdapter;

    public DayTaskCtrl(ActivityDayTaskBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        offerAdapter = new CommonRVAdapter<RecordTelephoneModel.DataBean.ListBean>(R.layout.for_record_rec, new ArrayList<>()) {
            @Override
            public void setData(BaseViewHolder helper, RecordTelephoneModel.DataBean.ListBean item) {
                Glide.with(activity).load(item.getTelephoneIcon()).into((ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.content, item.getTitle())
                        .setText(R.id.time, item.getGoldNum() + "金币")
                        .setText(R.id.money, "兑换");
            }
        };
        // The position indexes the adapter's current data, so a tap exchanges the row most
        // recently set by setNewData.
        offerAdapter.setOnItemClickListener((a, v, position) -> exchange(offerAdapter.getData().get(position)));
        binding.goldRec.setLayoutManager(new LinearLayoutManager(activity));
        binding.goldRec.setAdapter(offerAdapter);

        unusedAdapter = new CommonRVAdapter<RecordTelephoneModel.DataBean.ListBean>(R.layout.gold_rec_foot_item, new ArrayList<>()) {
            @Override
            public void setData(BaseViewHolder helper, RecordTelephoneModel.DataBean.ListBean item) {
                // Title and exchange time share one line, separated by two spaces.
                helper.setText(R.id.telephone, item.getTitle() + "  " + item.getExchangeTime());
            }
        };
        unusedAdapter.setOnItemClickListener((a, v, position) -> {
            RecordTelephoneModel.DataBean.ListBean item = unusedAdapter.getData().get(position);
            // Only the voucher's table id and face value are passed on; the recharge itself
            // happens on ConfirmPhoneActivity.
            ConfirmPhoneActivity.callMe(activity, item.getTableId(), item.getTelephoneMoney());
        });
        binding.footRec.setLayoutManager(new LinearLayoutManager(activity));
        binding.footRec.setAdapter(unusedAdapter);

        // Only pull-down is enabled because neither list is paged here.
        binding.refreshLayout.setEnableLoadMore(false);
        // Refresh reruns all three requests, but only the balance request calls finishRefresh. The
        // spinner therefore stops when the balance call answers, whether it succeeds or fails.
        binding.refreshLayout.setOnRefreshListener(r -> getGoldchange());
        binding.toRecord.setOnClickListener(v -> ForRecordActivity.callMe(activity));
    }

    // 金币余额、可兑换的话费券、未使用的话费券
    public void getGoldchange() {
        // The three requests complete in any order. Each writes only its own views, so no ordering
        // between them is needed.
        RetrofitUtils.getService().signToday().enqueue(new RequestCallBack<SignTodayBean>() {
            @Override
            public void onSuccess(Call<SignTodayBean> call, Response<SignTodayBean> response) {
                // finishRefresh runs before the status check so that a non-200 reply still ends
                // the spinner.
                binding.refreshLayout.finishRefresh();
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.goldNum.setText(String.valueOf(response.body().getData().getGoldBalanceAmount()));
                }
            }

            @Override
            public void onFailure(Call<SignTodayBean> call, Throwable t) {
                super.onFailure(call, t);
                binding.refreshLayout.finishRefresh();
            }
        });
        RetrofitUtils.getService().getTelephoneList().enqueue(new RequestCallBack<RecordTelephoneModel>() {
            @Override
            public void onSuccess(Call<RecordTelephoneModel> call, Response<RecordTelephoneModel> response) {
                // On a non-200 reply or null data, the offer list keeps its previous rows.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    offerAdapter.setNewData(response.body().getData().getList());
                }
            }
        });
        // Only page 1 with PAGE_SIZE rows is requested, and the unused list is built from that
        // page alone.
        RetrofitUtils.getService().getRecordTelephone(BaseActivity.PAGE_SIZE, 1).enqueue(new RequestCallBack<RecordTelephoneModel>() {
            @Override
            public void onSuccess(Call<RecordTelephoneModel> call, Response<RecordTelephoneModel> response) {
                // This list is built fresh on each reply. On an error reply it stays empty, which
                // clears the unused list and hides its section, unlike the offer list.
                List<RecordTelephoneModel.DataBean.ListBean> unused = new ArrayList<>();
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    for (RecordTelephoneModel.DataBean.ListBean item : response.body().getData().getList()) {
                        // Only items with status 0 are kept; every other status is dropped.
                        if (item.getStatus() == 0) {
                            unused.add(item);
                        }
                    }
                }
                unusedAdapter.setNewData(unused);
                // The section hides whenever nothing passes the filter. For example, five records
                // that all have status 1 give GONE.
                binding.recLayout1.setVisibility(unused.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    // 用金币兑换一张话费券
    private void exchange(RecordTelephoneModel.DataBean.ListBean offer) {
        RetrofitUtils.getService().exchangeTelephone(offer.getTableId()).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                // The server's message is toasted whatever the status.
                ToastUtil.toast(response.body().getMsg());
                // Only a 200 reloads the balance and both lists; a failed exchange leaves the
                // screen as it was.
                if (response.body().getStatus() == 200) {
                    getGoldchange();
                }
            }
        });
    }

    /**
     * Takes a View so a layout can bind it as a click handler, and opens the red-packet screen.
     */
    public void toMyPacket(View view) {
        MyPacketActivity.callMe(activity);
    }
}
