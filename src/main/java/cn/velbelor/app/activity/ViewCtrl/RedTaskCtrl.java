/*
 * Backs the red packet task screen: a total amount, a task list and a first-visit dialog. The
 * constructor builds the list adapter, wires item taps and pull-to-refresh, loads the task list
 * and calls viewPush, which reports the visit and then loads the total. onTask claims a packet
 * when a task is ready and then reloads both the total and the list, the same pair that a refresh
 * reloads. Load-more is off, so the list comes in one request.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ExchangeActivity;
import cn.velbelor.app.activity.MyRedPackageActivity;
import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.databinding.ActivityRedTaskBinding;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog;
import cn.velbelor.app.remote.ListEntity;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.CommonModel;
import cn.velbelor.app.viewModel.RedPacketModel;
import cn.velbelor.app.viewModel.TodaySignBean;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 红包任务（RedTaskActivity / RedTaskFragment）：顶部可用红包总额，任务列表（完成后点“领取”得红包），
 * 第一次打开送新人红包（firstRedTaskDialog）。创建时即加载一次。
 */
public class RedTaskCtrl {
    /**
     * Bound text for the available total; it stays "0.00" until refres_data gets a 200 reply with
     * data.
     */
    public ObservableField<String> total = new ObservableField<>("0.00");
    /**
     * Set only when viewPush gets a reward back while the activity is not finishing.
     */
    public SignPacketDialog firstRedTaskDialog;

    private final Context context;
    private final FragmentActivity activity;
    private final ActivityRedTaskBinding binding;
    private final CommonRVAdapter<ListEntity> adapter;

    public RedTaskCtrl(ActivityRedTaskBinding binding, Context context, FragmentActivity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        adapter = new CommonRVAdapter<ListEntity>(R.layout.item_sign_task, new ArrayList<>()) {
            @Override
            public void setData(BaseViewHolder helper, ListEntity item) {
                // The task status picks the label by index: 0 go-complete, 1 claim, 2 claimed;
                // only status 2 gets the success background.
                String[] buttons = {"去完成", "领取", "已领取"};
                helper.setText(R.id.task_title, item.getTitle() + "  ¥" + item.getAmount())
                        .setText(R.id.task_content, item.getText())
                        .setText(R.id.task_coin, buttons[item.getStatus()])
                        .setBackgroundRes(R.id.task_coin, item.getStatus() == 2 ? R.drawable.sign_task_success_bg : R.drawable.sign_get_money_bg);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> onTask(adapter.getData().get(position)));
        binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
        binding.taskRec.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh reloads both the total and the list, but only the total request stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(r -> {
            refres_data();
            req_data();
        });
        // viewPush fetches the total itself after the visit report, so the constructor does not
        // call refres_data.
        req_data();
        viewPush();
    }

    private void onTask(ListEntity task) {
        // Only status 1 (ready to claim) calls the server; status 2 shows the already-claimed
        // toast, and any other status shows the task's own text as a hint.
        if (task.getStatus() == 1) {
            RetrofitUtils.getService().receiveRedTask(task.getTableId()).enqueue(new RequestCallBack<CommonModel>() {
                @Override
                public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                    ToastUtil.toast(response.body().getMsg());
                    // Claiming changes both the total and the task's status, so both are fetched
                    // again.
                    refres_data();
                    req_data();
                }
            });
        } else {
            ToastUtil.toast(task.getStatus() == 2 ? "该红包已领取" : task.getText());
        }
    }

    // 可用红包总额
    public void refres_data() {
        RetrofitUtils.getService().getRedPacketList(0, 1, 1).enqueue(new RequestCallBack<RedPacketModel>() {
            @Override
            public void onSuccess(Call<RedPacketModel> call, Response<RedPacketModel> response) {
                // Called before the status check, so the spinner stops even for a non-200 reply.
                binding.refreshLayout.finishRefresh();
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    total.set(response.body().getData().getTotal());
                }
            }

            @Override
            public void onFailure(Call<RedPacketModel> call, Throwable t) {
                // Keeps RequestCallBack's own failure handling, then stops the spinner.
                super.onFailure(call, t);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    // 任务列表
    public void req_data() {
        RetrofitUtils.getService().getRedTaskList().enqueue(new RequestCallBack<RedPacketModel>() {
            @Override
            public void onSuccess(Call<RedPacketModel> call, Response<RedPacketModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // setNewData replaces the whole list; a bad reply leaves the old list on
                    // screen.
                    adapter.setNewData(response.body().getData().getList());
                }
            }
        });
    }

    // 报告打开了页面；第一次打开时服务端送新人红包，弹窗告知；然后取红包总额
    public void viewPush() {
        RetrofitUtils.getService().viewRedTask().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                // The dialog is shown only for status 200 with data and while the activity is not
                // finishing.
                if (response.body().getStatus() == 200 && response.body().getData() != null && !activity.isFinishing()) {
                    firstRedTaskDialog = new SignPacketDialog(context, R.layout.red_task_first);
                    firstRedTaskDialog.setMoney(response.body().getData().getExchangeMoney());
                    firstRedTaskDialog.setDisplayTime(response.body().getData().getDisplayTime());
                    firstRedTaskDialog.show();
                }
                // 总额在新人红包发放之后再取，免得先发出的查询后到、盖掉新的总额
                refres_data();
            }
        });
    }

    public void toMyPacket(View view) {
        // Opens MyRedPackageActivity with this activity.
        MyRedPackageActivity.callMe(activity);
    }

    public void toExchange(View view) {
        ExchangeActivity.callMe(activity);
    }
}
