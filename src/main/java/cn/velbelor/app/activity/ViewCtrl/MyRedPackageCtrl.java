/*
 * Shows the red packets in a single non-paged list and exposes isShow so the layout can swap in an
 * empty page with an exchange button. The constructor only wires views; req_data must be called to
 * load, and pull-to-refresh or the adapter callback call it again. Each successful reply replaces
 * all rows.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.activity.ExchangeActivity;
import cn.velbelor.app.adapter.PacketAdapter;
import cn.velbelor.app.databinding.ActivityMyRedPackageBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.viewModel.RedPacketModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 可使用的红包；没有时显示空页（isShow）和“去兑换”。兑换码在 ExchangeActivity 兑换。
 */
public class MyRedPackageCtrl {
    /**
     * Starts false so the empty page stays hidden until a successful reply proves the list is
     * empty.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(false);

    private final ActivityMyRedPackageBinding binding;
    /**
     * The adapter is handed req_data as its reload callback.
     */
    private final PacketAdapter adapter = new PacketAdapter(this::req_data);

    public MyRedPackageCtrl(ActivityMyRedPackageBinding binding, Activity activity) {
        this.binding = binding;
        binding.lifeRec.setLayoutManager(new LinearLayoutManager(activity));
        binding.lifeRec.setAdapter(adapter);
        // Load-more is off because req_data always fetches one page of up to 100, so at most 100
        // packets show.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(r -> req_data());
        // One listener is shared by the empty-page button and the title's right text, so both open
        // the same exchange screen.
        View.OnClickListener toExchange = v -> ExchangeActivity.callMe(activity);
        binding.btn.setOnClickListener(toExchange);
        binding.title.rightBtnId.rightText.setText("兑换红包");
        binding.title.rightBtnId.rightText.setOnClickListener(toExchange);
    }

    public void req_data() {
        RetrofitUtils.getService().getRedPacketList(0, 100, 1).enqueue(new RequestCallBack<RedPacketModel>() {
            @Override
            public void onSuccess(Call<RedPacketModel> call, Response<RedPacketModel> response) {
                // Called before the status check, so the spinner stops even when the reply is
                // rejected.
                binding.refreshLayout.finishRefresh();
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    adapter.setNewData(response.body().getData().getList());
                    // A non-200 reply leaves both the rows and isShow as they were.
                    isShow.set(response.body().getData().getList().isEmpty());
                }
            }

            @Override
            public void onFailure(Call<RedPacketModel> call, Throwable t) {
                super.onFailure(call, t);
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
