/*
 * Drives the gold-coin center: one signToday request feeds the balance, the seven-day sign-in
 * strip and the task list, and the bit flags given to load() decide which of these a call
 * repaints. The same constructor serves an activity binding or any root view, so the view lookups
 * need a layout that carries these ids. Task taps open the group web page or the daily sign-in
 * page, and addToGroupExchange claims the group reward, then reloads everything.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.DayTaskActivity;
import cn.velbelor.app.activity.GoldDetailActivity;
import cn.velbelor.app.activity.RedTaskActivity;
import cn.velbelor.app.activity.RulesActivity;
import cn.velbelor.app.activity.SignPerDayActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.adapter.MultiTypeRVAdapter;
import cn.velbelor.app.databinding.ActivityNewSignBinding;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.SignBean;
import cn.velbelor.app.viewModel.SignTodayBean;
import cn.velbelor.app.viewModel.TodaySignBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 金币中心（NewSignActivity 与赚钱标签 GoldFragment 同一布局）：金币余额、7 天签到条、签到任务。
 * “去签到”进每日签到页；“金币明细”进明细；任务栏标题进每日任务（话费兑换）；
 * 加群任务以 groupCode 打开网页，返回 200 后由页面调 addToGroupExchange 领奖励，其余任务去每日签到页完成。
 */
public class NewSignCtrl {
    /**
     * Bit flags, one per screen section, so they can be ORed: DAYS|GOLD|TASKS is 1|2|4 = 7,
     * meaning all three.
     */
    private static final int DAYS = 1, GOLD = 2, TASKS = 4;

    protected final Context context;
    private final int dayTask;
    private final int groupCode;
    private final TextView goldNum, goldText, goldText1;
    private final SmartRefreshLayout refreshLayout;
    private final MultiTypeRVAdapter<SignBean> dayAdapter;
    private final CommonRVAdapter<SignTodayBean.DataBean.TaskListBean> taskAdapter;

    public NewSignCtrl(Activity activity, ActivityNewSignBinding binding, int dayTask) {
        // The activity path always uses group request code 12.
        this(activity, binding.getRoot(), dayTask, 12);
    }

    /**
     * Takes a plain root view and Context so a layout not bound through ActivityNewSignBinding can
     * reuse it; the ids below must exist in that layout.
     */
    protected NewSignCtrl(Context context, View root, int dayTask, int groupCode) {
        this.context = context;
        this.dayTask = dayTask;
        this.groupCode = groupCode;
        goldNum = root.findViewById(R.id.gold_num);
        goldText = root.findViewById(R.id.gold_text);
        goldText1 = root.findViewById(R.id.gold_text1);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        // No paging; a refresh reloads the single signToday reply.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(r -> getdata());

        dayAdapter = new MultiTypeRVAdapter<SignBean>(new ArrayList<>()) {
            @Override
            public void addMultiType() {
                // Type 1 is an ordinary day and type 2 the day-7 chest; these match the types
                // given to SignBean in showDays.
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);
            }

            @Override
            public void setData(BaseViewHolder helper, SignBean item) {
                // The chest uses status 3 for its open icon and other values for closed; ordinary
                // days treat status 1 as signed and other values as unsigned.
                int img = helper.getItemViewType() == 2
                        ? (item.getStatu() == 3 ? R.mipmap.icon_sign_sun2 : R.mipmap.icon_sign_sun)
                        : (item.getStatu() == 1 ? R.mipmap.icon_signed : R.mipmap.icon_unsign);
                helper.setImageResource(R.id.item_img, img)
                        .setText(R.id.item_gold_num, "+" + item.getCount())
                        .setText(R.id.item_day, item.getDay());
            }
        };
        RecyclerView days = root.findViewById(R.id.reccycleView);
        // Seven columns put the whole week on one row.
        days.setLayoutManager(new GridLayoutManager(context, 7));
        days.setAdapter(dayAdapter);

        taskAdapter = new CommonRVAdapter<SignTodayBean.DataBean.TaskListBean>(R.layout.item_sign_task, new ArrayList<>()) {
            @Override
            public void setData(BaseViewHolder helper, SignTodayBean.DataBean.TaskListBean item) {
                // Status 5 means done: the button then shows the after-name on the success
                // background.
                boolean done = item.getTaskStatus() == 5;
                helper.setText(R.id.task_title, item.getTaskName())
                        .setText(R.id.task_content, item.getTaskDesc())
                        .setText(R.id.task_coin, done ? item.getTaskButtonAfterName() : item.getTaskButtonBeforeName())
                        .setBackgroundRes(R.id.task_coin, done ? R.drawable.sign_task_success_bg : R.drawable.sign_get_money_bg);
            }
        };
        RecyclerView tasks = root.findViewById(R.id.task_rec);
        tasks.setLayoutManager(new LinearLayoutManager(context));
        tasks.setAdapter(taskAdapter);
        // Looks the task up by position in the adapter's current data at click time.
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTask(taskAdapter.getData().get(position)));

        root.findViewById(R.id.submit).setOnClickListener(v -> context.startActivity(new Intent(context, SignPerDayActivity.class)));
        root.findViewById(R.id.text1).setOnClickListener(v -> GoldDetailActivity.callMe(context));
        // dayTask is passed through unchanged to the daily task screen.
        root.findViewById(R.id.layout).setOnClickListener(v -> DayTaskActivity.callMe(context, this.dayTask));
    }

    private void onTask(SignTodayBean.DataBean.TaskListBean task) {
        // Order matters: a finished task only toasts, even if it is the group task.
        if (task.getTaskStatus() == 5) {
            ToastUtil.toast("任务已完成");
        } else if (task.getTableId() == 12) {
            // The cast requires context to be an Activity here, since the page is started for a
            // result under groupCode.
            WebActivity.callMeForResult((Activity) context, ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(),
                    "加入用户反馈群", groupCode);
        } else {
            context.startActivity(new Intent(context, SignPerDayActivity.class));
        }
    }

    // 全部重新加载（下拉刷新）
    public void getdata() {
        load(DAYS | GOLD | TASKS);
    }

    // 刷新签到条
    public void refres_data() {
        load(DAYS);
    }

    public void getGold() {
        load(GOLD);
    }

    public void getTask() {
        load(TASKS);
    }

    /**
     * Every public loader shares this one request; only the flagged sections are repainted.
     * Example: refres_data passes 1, so the balance and task list stay as they were.
     */
    private void load(final int parts) {
        RetrofitUtils.getService().signToday().enqueue(new RequestCallBack<SignTodayBean>() {
            @Override
            public void onSuccess(Call<SignTodayBean> call, Response<SignTodayBean> response) {
                // The spinner is stopped before the status check, so rejected replies also end a
                // refresh.
                refreshLayout.finishRefresh();
                SignTodayBean.DataBean data = response.body().getData();
                if (response.body().getStatus() != 200 || data == null) {
                    return;
                }
                if ((parts & GOLD) != 0) {
                    goldNum.setText(String.valueOf(data.getGoldBalanceAmount()));
                }
                if ((parts & TASKS) != 0) {
                    taskAdapter.setNewData(data.getTaskList());
                }
                if ((parts & DAYS) != 0) {
                    // The day strip is rebuilt from signDay and the per-day settings.
                    showDays(data.getSignDay(), data.getSySignSetup());
                }
            }

            @Override
            public void onFailure(Call<SignTodayBean> call, Throwable t) {
                super.onFailure(call, t);
                refreshLayout.finishRefresh();
            }
        });
    }

    // 前 6 天签过为 1、没签为 0；第 7 天宝箱签满为 3，否则 2
    private void showDays(int signDay, SignTodayBean.DataBean.SySignSetupBean setup) {
        // Index 0 holds day 1 and index 6 day 7, so counts[i - 1] matches day i.
        String[] counts = {setup.getOneDayGoldNum(), setup.getTwoDayGoldNum(), setup.getThreeDayGoldNum(),
                setup.getFourDayGoldNum(), setup.getFiveDayGoldNum(), setup.getSixDayGoldNum(), setup.getSevenDayGoldNum()};
        List<SignBean> days = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            SignBean bean = new SignBean(i == 7 ? 2 : 1);
            // Example: signDay 3 gives days 1 to 3 status 1, days 4 to 6 status 0 and the chest 2;
            // only signDay exactly 7 gives the chest 3.
            bean.setStatu(i == 7 ? (signDay == 7 ? 3 : 2) : (i <= signDay ? 1 : 0));
            bean.setCount(counts[i - 1]);
            bean.setDay("第" + i + "天");
            days.add(bean);
        }
        dayAdapter.setNewData(days);
        goldText.setText("已连续签到" + signDay + "天");
        // Day 7's setting, counts[6], is the chest reward quoted in the text.
        goldText1.setText("连续签到7天开宝箱，得" + counts[6] + "金币");
    }

    // 加群任务完成后领奖励
    public void addToGroupExchange() {
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                // A non-200 reply shows nothing and reloads nothing.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    SignPacketDialog dialog = new SignPacketDialog(context, R.layout.sign_task_finish);
                    dialog.setMoney(response.body().getData().getGoldNum());
                    dialog.setDisplayTime(response.body().getData().getDisplayTime());
                    dialog.show();
                    // A full reload follows so the new balance and the finished task show.
                    getdata();
                }
            }
        });
    }

    public void toRedPacket(View view) {
        RedTaskActivity.callMe(context);
    }

    public void toRules(View view) {
        RulesActivity.callMe(context);
    }
}
