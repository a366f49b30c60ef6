/*
 * Drives the paged red-packet list: the constructor wires the list, pull-to-refresh, load-more and
 * the exchange button, and packetList fetches one page and then replaces or appends rows. One page
 * counter is shared by both gestures and moves only after a successful reply. Nothing loads until
 * a caller invokes packetList.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.activity.ExchangeActivity;
import cn.velbelor.app.adapter.PacketAdapter;
import cn.velbelor.app.databinding.ActivityMyPacketBinding;
import cn.velbelor.app.remote.ListEntity;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.viewModel.RedPacketModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的红包（全部：可使用、已使用、已过期），每页 20 条；右上“兑换红包”进 ExchangeActivity。
 */
public class MyPacketCtrl {
    private final ActivityMyPacketBinding binding;
    /**
     * The adapter gets a callback that reloads from page one; when it fires is up to
     * PacketAdapter.
     */
    private final PacketAdapter adapter = new PacketAdapter(() -> packetList(true));
    private int page = 1;

    public MyPacketCtrl(ActivityMyPacketBinding binding, Activity activity, Activity context) {
        this.binding = binding;
        binding.packetRec.setLayoutManager(new LinearLayoutManager(context));
        binding.packetRec.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(r -> packetList(true));
        binding.refreshLayout.setOnLoadMoreListener(r -> packetList(false));
        binding.include.rightBtnId.rightText.setText("兑换红包");
        binding.include.rightBtnId.rightText.setOnClickListener(v -> ExchangeActivity.callMe(activity));
    }

    // true 从第一页重新取，false 取下一页
    public void packetList(final boolean first) {
        // Example: with page at 3, load-more asks for 4 and refresh for 1; page keeps its value
        // until the reply succeeds, so a failed load-more retries page 4.
        final int want = first ? 1 : page + 1;
        RetrofitUtils.getService().getRedPacketList(-1, BaseActivity.PAGE_SIZE, want).enqueue(new RequestCallBack<RedPacketModel>() {
            @Override
            public void onSuccess(Call<RedPacketModel> call, Response<RedPacketModel> response) {
                // One callback serves refresh and load-more, so both spinners are stopped
                // whichever one started.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (response.body().getStatus() != 200 || response.body().getData() == null) {
                    return;
                }
                page = want;
                List<ListEntity> list = response.body().getData().getList();
                if (first) {
                    adapter.setNewData(list);
                    // The empty view is toggled only on a first-page load; an empty later page
                    // leaves it unchanged.
                    binding.noDataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    adapter.addData(list);
                }
                // A short page, say 7 of 20, turns load-more off; a full page keeps it on, so
                // exactly 20 rows in total cost one extra empty request.
                binding.refreshLayout.setEnableLoadMore(list.size() >= BaseActivity.PAGE_SIZE);
            }

            @Override
            public void onFailure(Call<RedPacketModel> call, Throwable t) {
                super.onFailure(call, t);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
