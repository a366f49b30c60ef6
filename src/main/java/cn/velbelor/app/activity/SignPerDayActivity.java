/*
 * Runs the daily sign-in screen: it shows a seven-day reward strip and a list of bonus tasks, and
 * converts finished tasks into gold. onCreate builds both adapters and the two reward dialogs,
 * wires the click listeners, then starts two requests: signToday (getdata) and sign. The sign
 * response picks one of the two dialogs and then reloads through getdata. getdata is the single
 * point that refreshes the shared state: mDatas, mTaskData, mTmallUrl, the balances and the
 * reminder checkbox. Task rows open a web page, a video page or an external store link; when they
 * return, onActivityResult or onResume calls the matching exchange endpoint, shows a finish dialog
 * and reloads.
 */
package cn.velbelor.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.EarningsActivity;
import cn.velbelor.app.R;
import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.adapter.MultiTypeRVAdapter;
import cn.velbelor.app.databinding.ActivitySignPerDayBinding;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog2;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.AppUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CommonModel;
import cn.velbelor.app.viewModel.SignBean;
import cn.velbelor.app.viewModel.SignTodayBean;
import cn.velbelor.app.viewModel.TodaySignBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SignPerDayActivity extends BaseActivity {


    /**
     * Grid adapter for the seven day cells, with view type 1 for ordinary days and type 2 for the
     * seventh day; it renders the list built in getdata.
     */
    private MultiTypeRVAdapter<SignBean> mAdapter;
    /**
     * Task list adapter; getdata hands it the same list it stores in mTaskData, so click positions
     * and getTaskStatu read the rows that are on screen.
     */
    private CommonRVAdapter<SignTodayBean.DataBean.TaskListBean> mTaskAdapter;
    private ActivitySignPerDayBinding mBinding;
    /**
     * The same list instance is given to mAdapter's constructor; getdata clears it and refills it
     * with exactly seven entries on each successful response.
     */
    private List<SignBean> mDatas = new ArrayList<>();
    private List<SignTodayBean.DataBean.TaskListBean> mTaskData = new ArrayList<>();
    /**
     * Reward dialog for sign results other than day seven, and the seventh-day dialog below; both
     * are created in initData and dismissed and nulled in onDestroy.
     */
    SignPacketDialog dialog;
    SignPacketDialog2 dialog2;
    /**
     * Consecutive sign-in count from the last signToday response; getdata uses it to decide which
     * cells show as signed.
     */
    private int mSignDays = 0;
    /**
     * Store jump URL taken from the last signToday response; it stays null until the first
     * successful getdata, and toTmall passes it on as it is.
     */
    private String mTmallUrl;
    /**
     * Set by toTmall; once true, each later onResume checks task 15 and may request the Tmall
     * exchange.
     */
    private boolean mIsToMall = false;
    /**
     * Nine image resources handed to dialog2 before the seventh-day reward is shown.
     */
    private int[] mImgResIds=new int[]{
            R.mipmap.sign_red1,
            R.mipmap.sign_red2,
            R.mipmap.sign_red3,
            R.mipmap.sign_red4,
            R.mipmap.sign_red5,
            R.mipmap.sign_red6,
            R.mipmap.sign_red7,
            R.mipmap.sign_red8,
            R.mipmap.sign_red9
    };

    /**
     * The binding must exist before initData, which attaches adapters to bound views. initData
     * must run before getdata and sign because their callbacks use the adapters and dialogs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setWhiteStatusBarColor(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_per_day);
        initData();
        setListener();
        getdata();
        sign();
    }

    /**
     * onResume also runs on first start, when mIsToMall is still false, so the exchange only
     * happens after returning from the store link.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mIsToMall) {
            // getTaskStatu returns 5 when the task list is empty or has no id 15, so the exchange
            // is skipped then as well as when task 15 already has status 5, the value the task
            // adapter draws as finished.
            if (getTaskStatu(15)!=5) {
                RetrofitUtils.getService().toTmallExchange().enqueue(new RequestCallBack<TodaySignBean>() {
                    @Override
                    public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // A new local dialog with the finish layout; it hides the field of the
                            // same name, which keeps the sign layout.
                            SignPacketDialog dialog = new SignPacketDialog(getContext(), R.layout.sign_task_finish);
                            dialog.setMoney(response.body().getData().getGoldNum());
                            dialog.show();
                            // Reload so the task row and the balances show the granted reward.
                            getdata();
                        }
                    }

                    @Override
                    public void onFailure(Call<TodaySignBean> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Performs today's sign-in only when NetUtil reports a connection, otherwise it shows a toast.
     * A failed request is ignored.
     */
    private void sign() {
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().sign().enqueue(new RequestCallBack<TodaySignBean>() {
                @Override
                public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Day seven uses dialog2 with the image set; for example signDays 3 goes
                        // to dialog with days "3", while 7 goes to dialog2 with days "7".
                        if (response.body().getData().getSignDays() == 7) {
                            // The dialogs are null after onDestroy, so a response that arrives
                            // late shows nothing.
                            if (dialog2 != null) {
                                dialog2.setmImgResIds(mImgResIds);
                                dialog2.setMoney(response.body().getData().getExchangeMoney());
                                dialog2.setDisplayTime(response.body().getData().getDisplayTime());
                                dialog2.setDays(response.body().getData().getSignDays() + "");
                                dialog2.show();
                            }
                        } else {
                            if (dialog != null) {
                                dialog.setMoney(response.body().getData().getExchangeMoney());
                                dialog.setDisplayTime(response.body().getData().getDisplayTime());
                                dialog.setDays(response.body().getData().getSignDays() + "");
                                dialog.show();
                            }
                        }

                        // Reload the strip and the tasks so the new sign-in count is drawn.
                        getdata();
                    }
                }

                @Override
                public void onFailure(Call<TodaySignBean> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Fetches today's sign status and rebuilds both lists. Nothing changes unless the status is
     * 200 and the data is present.
     */
    private void getdata() {
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().signToday().enqueue(new RequestCallBack<SignTodayBean>() {
                @Override
                public void onSuccess(Call<SignTodayBean> call, Response<SignTodayBean> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Clear before refilling so repeated reloads keep exactly seven cells
                        // instead of appending.
                        mDatas.clear();
                        SignTodayBean data = response.body();
                        mTaskData = data.getData().getTaskList();
                        mTaskAdapter.setNewData(mTaskData);

                        // Kept for toTmall; a later response replaces it.
                        mTmallUrl = data.getData().getJumpUrl();

                        mBinding.withdrawMoney.setText(data.getData().getCashBalanceAmount());
                        mBinding.coinNum.setText(String.format("金币%d", data.getData().getGoldBalanceAmount()));

                        // Apply the server's reminder flag to the checkbox without sending
                        // anything back.
                        int signPush = data.getData().getSignPush();
                        setSignPush(signPush);

                        SignTodayBean.DataBean.SySignSetupBean sySignSetup = data.getData().getSySignSetup();
                        mSignDays = data.getData().getSignDay();
                        mBinding.signNote.setText(String.format("已连续签到%d天，连续签到7天开宝箱！", mSignDays));
                        SignBean signBean;
                        // Builds cells for days 1 to 7. With mSignDays 3, days 1 to 3 get status 1
                        // (signed), days 4 to 6 get status 0 and day 7 gets type 2 with status 2.
                        // With mSignDays 7, days 1 to 6 get status 1 and day 7 gets status 3.
                        for (int i = 1; i <= 7; i++) {
                            if (i == 7) {
                                signBean = new SignBean(2);
                                if (i == mSignDays) {
                                    signBean.setStatu(3);
                                } else {
                                    signBean.setStatu(2);
                                }
                            } else {
                                signBean = new SignBean(1);
                                if (i <= mSignDays) {
                                    signBean.setStatu(1);
                                } else {
                                    signBean.setStatu(0);
                                }
                            }
                            // Each day's gold count comes from the matching field of the sign
                            // setup; i only ranges from 1 to 7, so every cell gets a count.
                            switch (i) {
                                case 1:
                                    signBean.setCount(sySignSetup.getOneDayGoldNum());
                                    break;
                                case 2:
                                    signBean.setCount(sySignSetup.getTwoDayGoldNum());
                                    break;
                                case 3:
                                    signBean.setCount(sySignSetup.getThreeDayGoldNum());
                                    break;
                                case 4:
                                    signBean.setCount(sySignSetup.getFourDayGoldNum());
                                    break;
                                case 5:
                                    signBean.setCount(sySignSetup.getFiveDayGoldNum());
                                    break;
                                case 6:
                                    signBean.setCount(sySignSetup.getSixDayGoldNum());
                                    break;
                                case 7:
                                    signBean.setCount(sySignSetup.getSevenDayGoldNum());
                                    break;
                            }
                            signBean.setDay("第" + i + "天");
                            mDatas.add(signBean);
                        }

                        // Hand the refilled list to the adapter so it redraws all seven cells.
                        mAdapter.setNewData(mDatas);
                    }
                }

                @Override
                public void onFailure(Call<SignTodayBean> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * A value of 1 checks the box; any other value, including 0, leaves it unchecked with the off
     * label.
     */
    private void setSignPush(int signPush) {
        if (signPush == 1) {
            mBinding.checkbox.setChecked(true);
            mBinding.checkbox.setText("开启提醒");
        } else {
            mBinding.checkbox.setChecked(false);
            mBinding.checkbox.setText("关闭提醒");
        }
    }

    /**
     * Request code 12 matches case 12 in onActivityResult, which then claims the group task
     * reward.
     */
    private void addToGroup() {
        WebActivity.callMeForResult(this, ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(),
                "加入用户反馈群", 12);
    }

    /**
     * The checkbox has already toggled when onClick runs, so isChecked gives the state the user
     * just chose.
     */
    private void setListener() {
        mBinding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.checkbox.isChecked()) {
                    // Without notification permission, the listener opens the settings, undoes the
                    // check and sends no request.
                    if (AppUtils.isNotificationPermissionOpen(getApplicationContext())) {
                        mBinding.checkbox.setText("开启提醒");
                        // "1" and "0" match the values setSignPush reads from the server.
                        signOnOffRemind("1");
                    } else {
                        AppUtils.openPermissionSetting(getApplicationContext());
                        ToastUtil.toast("请打开通知相关权限");
                        mBinding.checkbox.setChecked(false);
                    }
                } else {
                    mBinding.checkbox.setText("关闭提醒");
                    signOnOffRemind("0");
                }
            }
        });

        // Opens the coin rules page with the common query parameters appended.
        mBinding.rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.callMe(getContext(), ApiConfig.HTML_URL1 + "coinsRules/index.html" + Util.parameter(), "");
            }
        });

        //钱袋图标跳转提现
        mBinding.moneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped when Util.isFastClick reports a repeated tap, so one tap opens one
                // screen; the same guard wraps the other launches.
                if (!Util.isFastClick()) {
                    // Argument 0 opens earnings for cash; the coin layout below passes 1.
                    EarningsActivity.callMe(getContext(),0);
                }
            }
        });

        //金币图标跳转提现
        mBinding.coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isFastClick()) {
                    //金币提现
                    EarningsActivity.callMe(getContext(), 1);
                }
            }
        });
    }

    /**
     * Sends the reminder switch and toasts the server message on status 200. The label and check
     * state set by the listener stay as they are whatever the outcome.
     */
    private void signOnOffRemind(String type) {
        RetrofitUtils.getService().signOnOffRemind(type).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                if (response.body().getStatus() == 200) {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {

            }
        });
    }

    /**
     * Request code 14 matches case 14 in onActivityResult, which claims the video task reward.
     */
    private void watchVideo() {
        VideoActivity.callMeForResult(this, "", ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), 14);
    }

    /**
     * Creates the two reward dialogs and both adapters and binds them to their lists; it must run
     * before any request callback fires.
     */
    private void initData() {
        dialog = new SignPacketDialog(getContext(), R.layout.sign_red_packet);
        dialog2 = new SignPacketDialog2(getContext(), R.layout.sign_red_packet2);
        mAdapter = new MultiTypeRVAdapter<SignBean>(mDatas) {
            @Override
            public void addMultiType() {
                // Type ids 1 and 2 match the SignBean types that getdata creates for ordinary days
                // and for day seven.
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);
            }

            @Override
            public void setData(BaseViewHolder helper, SignBean item) {
                ImageView imgView = helper.getView(R.id.item_img);
                TextView goldText = helper.getView(R.id.gold_text);
                // Type 1 shows the signed icon and dark text only for status 1. Type 2 fills
                // goldText only for status 3, which getdata sets when the count is exactly 7.
                switch (helper.getItemViewType()) {
                    case 1:
                        if (item.getStatu() == 1) {
                            imgView.setImageResource(R.mipmap.icon_signed);
                            helper.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                        } else {
                            helper.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.white));
                            imgView.setImageResource(R.mipmap.icon_unsign);
                        }
                        break;
                    case 2:
                        if (item.getStatu() == 3) {
                            helper.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                            imgView.setImageResource(R.mipmap.icon_sign_sun2);
                            goldText.setText("+" + item.getCount());
                        } else {
                            helper.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                            imgView.setImageResource(R.mipmap.icon_sign_sun);
                            goldText.setText("");
                        }
                        break;
                }
                // Set for both types after the switch, so every cell shows its count and day
                // label.
                helper.setText(R.id.item_gold_num, "+" + item.getCount());
                helper.setText(R.id.item_day, item.getDay());
            }
        };
        {
            if (mBinding.reccycleView != null) {
                // Seven spans put all seven day cells in one row.
                mBinding.reccycleView.setLayoutManager(new GridLayoutManager(this, 7));
                mBinding.reccycleView.setAdapter(mAdapter);
            }
        }

        mTaskAdapter = new CommonRVAdapter<SignTodayBean.DataBean.TaskListBean>(R.layout.item_sign_task, mTaskData) {
            @Override
            public void setData(BaseViewHolder helper, SignTodayBean.DataBean.TaskListBean item) {
                helper.setText(R.id.task_title, item.getTaskName()).setText(R.id.task_content, item.getTaskDesc());
                // Status 5 counts as finished: the after-name label and the success background;
                // every other status shows the before-name label.
                if (item.getTaskStatus() == 5) {
                    helper.setText(R.id.task_coin, item.getTaskButtonAfterName());
                    helper.setBackgroundRes(R.id.task_coin, R.drawable.sign_task_success_bg);
                    helper.setTextColor(R.id.task_coin, getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.task_coin, R.drawable.sign_get_money_bg);
                    helper.setText(R.id.task_coin, item.getTaskButtonBeforeName());
                    helper.setTextColor(R.id.task_coin, getResources().getColor(R.color.text_2222));
                }
                ImageView imageView = helper.getView(R.id.task_icon);
                // Only icon codes "4" to "7" set an image; any other code leaves the view's
                // current drawable.
                switch (item.getTaskIcon()) {
//                    icon
//                            4：
//                    加入用户反馈群
//                            5：
//                    编辑完善签到用户资料
//                            6
//                            ：（保存钱途径）-观看视频点播
//                    7：跳转天猫
                    case "4":
                        imageView.setImageResource(R.mipmap.icon_sign_enter_group);
                        break;
                    case "5":
                        imageView.setImageResource(R.mipmap.icon_sign_edit);
                        break;
                    case "6":
                        imageView.setImageResource(R.mipmap.icon_sign_video);
                        break;
                    case "7":
                        imageView.setImageResource(R.mipmap.icon_sign_tmall);
                        break;
                }
            }
        };
        {
            if (mBinding.taskRecycleView != null) {
                DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                divider.setDrawable(getResources().getDrawable(R.drawable.recycleview_divider));
                mBinding.taskRecycleView.addItemDecoration(divider);
                mBinding.taskRecycleView.setLayoutManager(new LinearLayoutManager(this));
                mBinding.taskRecycleView.setAdapter(mTaskAdapter);
            }
        }

        // Dispatches by the task's table id rather than by position; ids other than 12, 14 and 15
        // do nothing.
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int taskId = mTaskData.get(position).getTableId();
                switch (taskId) {
                    case 12: //加群
                        if (!Util.isFastClick()) {
                            addToGroup();
                        }
                        break;
                    case 14: //看视频
                        if (!Util.isFastClick()) {
                            watchVideo();
                        }
                        break;
                    case 15: //跳天猫
                        if (!Util.isFastClick()) {
                            toTmall();
                        }
                        break;
                }
            }
        });
    }

    /**
     * The store link is opened first; setting the flag lets onResume claim the reward when the
     * user comes back.
     */
    private void toTmall() {
        Util.setAuthorizationBuy(this, mTmallUrl);
        mIsToMall = true;
    }

    public void back(View view) {
        finish();
    }

    public void intoWithdraw(View view) {
        WEChatWirthdrawActivity.callMe(this);
    }

    /**
     * Only resultCode 200 triggers a claim, and requestCode picks the exchange endpoint: 12 for
     * the group, 13 for the profile edit, 14 for the video.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            switch (requestCode) {
                case 12:
                    if (!Util.isFastClick()) {
                        addToGroupExchange();
                    }
                    break;
                case 13:
                    if (!Util.isFastClick()) {
                        editExchange();
                    }
                    break;
                case 14:
                    if (!Util.isFastClick()) {
                        watchVideoExchange();
                    }
                    break;

            }
        }
    }

    /**
     * Claims the profile edit reward. On status 200 with data it shows the finish dialog with the
     * gold amount and display time, then reloads through getdata.
     */
    private void editExchange() {
        RetrofitUtils.getService().editExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    SignPacketDialog dialog = new SignPacketDialog(getContext(), R.layout.sign_task_finish);
                    dialog.setMoney(response.body().getData().getGoldNum());
                    dialog.setDisplayTime(response.body().getData().getDisplayTime());
                    dialog.show();
                    getdata();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the status of the task whose table id equals code, or 5 when the list is empty or no
     * id matches. For example, with tasks {12, status 0} and {15, status 5}, getTaskStatu(15)
     * returns 5 and onResume skips the exchange.
     */
    private int getTaskStatu(int code) {
        if (mTaskData.size() <= 0) {
            return 5;
        }
        for (int i = 0; i < mTaskData.size(); i++) {
            if (mTaskData.get(i).getTableId() == code) {
                return mTaskData.get(i).getTaskStatus();
            }
        }
        return 5;
    }

    /**
     * Claims the video task reward the same way as editExchange, then reloads.
     */
    private void watchVideoExchange() {
        RetrofitUtils.getService().watchVideoExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    SignPacketDialog dialog = new SignPacketDialog(getContext(), R.layout.sign_task_finish);
                    dialog.setMoney(response.body().getData().getGoldNum());
                    dialog.setDisplayTime(response.body().getData().getDisplayTime());

                    dialog.show();

                    getdata();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

    /**
     * Dismiss before super and null the fields so the null checks in sign skip responses that
     * arrive after destruction.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (dialog2 != null) {
            dialog2.dismiss();
            dialog2 = null;
        }
        super.onDestroy();
    }

    /**
     * Claims the group task reward after the web page returns 200 for request code 12, then
     * reloads.
     */
    private void addToGroupExchange() {
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    SignPacketDialog dialog = new SignPacketDialog(getContext(), R.layout.sign_task_finish);
                    dialog.setMoney(response.body().getData().getGoldNum());
                    dialog.setDisplayTime(response.body().getData().getDisplayTime());

                    dialog.show();

                    getdata();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }
}
