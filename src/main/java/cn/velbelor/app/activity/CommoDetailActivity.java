/*
 * Shows one product's detail page. It takes an item id and a type code from the launching intent
 * or from a deep-link URI, then either fetches the detail from one of three endpoints chosen by
 * that code or uses a detail object passed in the intent. The first returned item goes to a
 * CommoDetailCtrl bound to the layout. Every successful fetch builds a new controller through
 * setCtrl and then calls getData, which also runs on each resume to push the stored isLand flag
 * and ask the controller to load. For the limited-time type, a main-thread Handler counts down
 * once per second and fetches again at zero.
 */
package cn.velbelor.app.activity;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.CommoDetailCtrl;
import cn.velbelor.app.databinding.ActivityCommoDetailBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.viewModel.SyTimePeriodGoodsModel;

import com.ali.auth.third.ui.context.CallbackContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class CommoDetailActivity extends BaseActivity {

    private ActivityCommoDetailBinding binding;
    private CommoDetailCtrl ctrl;
    /**
     * Code that chooses how onCreate loads the detail: 609 and 4007 use the plain fetch, 554 the
     * item-type fetch, 4008 the limited-time fetch with countdown, and anything else the detail
     * object from the intent; a deep link sets 609.
     */
    private int type;
    private String itemId;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    /**
     * Whole response of the last limited-time fetch; startCountTime reads its period end from it
     * and the 4008 controller receives it.
     */
    private NewCommoDetailModel recordsBean;
    /**
     * Seconds left until the limited-time refetch; countDownRefresh decrements it, and a negative
     * value ends the ticks without a refetch.
     */
    private long mCountDownTime;
    /**
     * Last non-null value received on IS_DIS_COLLECTION; when true, onDestroy posts it on
     * DETAIL_TO_COLLECTION_DELETE.
     */
    private boolean isDisCollection;
    private boolean mHasPurchase;
    /**
     * Copy of the shared isLand flag, refreshed in getData and passed to each new controller.
     */
    private boolean isLand;
    private int searchType;
    private int jumpType;
    /**
     * Arrives as the historyType extra; the four-argument getDetail maps it to searchType and
     * picks the endpoint by it.
     */
    private int itemType;
    private String searchId;
    private String goodsSign;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts a fetch by id; the type extra picks the endpoint in onCreate.
     */
    public static void callMe(Context context, String itemId, int type, int jumpType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("type", type);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    /**
     * Sends itemType as the historyType extra, which onCreate only acts on when type is 554.
     */
    public static void callMe(Context context, String itemId, int type, int jumpType, int itemType, String searchId) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("type", type);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("historyType", itemType);
        intent.putExtra("pddSearchId", searchId);
        context.startActivity(intent);
    }

    /**
     * Sends a ready detail object and no type extra, so type reads 0 and onCreate shows this
     * object without any request.
     */
    public static void callMe(Context context, NewCommoDetailModel.DataBeanX.DataBean commoDetailModel, String itemId, int jumpType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", commoDetailModel);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    public static void callMe(Context context, NewCommoDetailModel.DataBeanX.DataBean commoDetailModel, String itemId, int jumpType, int searchType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", commoDetailModel);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    public static void callMe(Context context, String goodsId, SyTimePeriodGoodsModel.DataBean.RecordsBean currentItem, int type, boolean mHasPurchase, int jumpType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", goodsId);
        intent.putExtra("SyTimePeriodGoodsModel", currentItem);
        intent.putExtra("type", type);
        intent.putExtra("mHasPurchase", mHasPurchase);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    public static void callMe(Context context, NewCommoDetailModel.DataBeanX.DataBean commoDetailModel, String itemId, int jumpType, int searchType, String goodsSign) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", commoDetailModel);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("searchType", searchType);
        intent.putExtra("goodsSign", goodsSign);
        context.startActivity(intent);
    }

    /**
     * Every message, whatever its what value, runs one countdown step on the main thread, so view
     * changes and the refetch stay on that thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDownRefresh();
        }
    };

    /**
     * Sets mCountDownTime to the seconds from the server time systemDate to today's periodTime
     * end, given as hours and minutes, then runs the first step. The end uses the device's current
     * date with that hour and minute; if systemDate fails to parse, the device clock is used
     * instead. Example: end 20:00 and server time 19:59:30 the same day give 30 + 1 = 31, and the
     * refetch follows after 31 one-second ticks.
     */
    private void startCountTime(String systemDate) {
        //处理日期数据
        String endTime = recordsBean.getData().getPeriodTime();
        String end[] = endTime.split(":");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(end[0]));
        cal.set(Calendar.MINUTE, Integer.valueOf(end[1]));
        cal.set(Calendar.SECOND, 0);
        long endMillis = cal.getTimeInMillis();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(); // 获取当前时间
        try {
            curDate = df.parse(systemDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long startTime = curDate.getTime();
        mCountDownTime = ((endMillis / 1000) - (startTime / 1000)) + 1;
        System.out.println("更新倒计时时间1----------------" + mCountDownTime);
        // Drops any pending tick first so a repeated fetch does not leave two chains counting down
        // at once.
        mHandler.removeMessages(0);
        countDownRefresh();
    }

    /**
     * One step: at zero it refetches the limited detail instead of scheduling another tick; above
     * zero it decrements and posts the next tick one second later; below zero it does nothing,
     * which ends the chain.
     */
    private void countDownRefresh() {
        if (mCountDownTime == 0) {
            System.out.println("开始刷新1----------------" + mCountDownTime);
            getLimitedDetail(itemId);
            return;
        } else if (mCountDownTime > 0) {
            System.out.println("刷新倒计时中1----------------" + mCountDownTime);
            mCountDownTime--;
            Message message = mHandler.obtainMessage();
            message.what = 0;
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Stops the Handler ticks and cancels each of the controller's three timers that is not null;
     * onDestroy calls it.
     */
    public void cancelCountDown() {
        mHandler.removeMessages(0);
        if (ctrl != null) {
            if (ctrl.timer != null) {
                ctrl.timer.cancel();
            }
            if (ctrl.timer1 != null) {
                ctrl.timer1.cancel();
            }
            if (ctrl.timer2 != null) {
                ctrl.timer2.cancel();
            }
        }
    }

    /**
     * Reads a deep-link launch: with a data URI it sets type 609 and takes itemId from the itemId
     * query parameter; without one the fields keep their values.
     */
    private void initJumpData(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        Log.d("sssssssssssss", uri + "ss");
        if (uri != null) {
            //获取指定参数值
            type = 609;
            itemId = uri.getQueryParameter("itemId");
        }
    }

    /**
     * Only updates type and itemId from the new intent; no request is made here and the current
     * controller stays in place.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initJumpData(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initLiveDataBus();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commo_detail);
        // An itemid extra marks a launch through callMe; otherwise the intent is read as a deep
        // link. Defaults here are type 0, jumpType 0, searchType 1 and historyType 1.
        if (getIntent().getStringExtra("itemid") == null) {
            initJumpData(getIntent());
        } else {
            type = getIntent().getIntExtra("type", 0);
            itemId = getIntent().getStringExtra("itemid");
            jumpType = getIntent().getIntExtra("jumpType", 0);
            searchType = getIntent().getIntExtra("searchType", 1);
            mHasPurchase = getIntent().getBooleanExtra("mHasPurchase", false);
            itemType = getIntent().getIntExtra("historyType", 1);
            searchId = getIntent().getStringExtra("pddSearchId");
            goodsSign = getIntent().getStringExtra("goodsSign");
        }
        // Sets the banner height to the screen width in pixels, so the banner is square.
        int Width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = binding.bannerLayout.getLayoutParams();
        params.height = Width;
        Log.d("widh", Width + "");
        binding.bannerLayout.setLayoutParams(params);
        if (type == 609 || type == 4007) {
            getDetail(itemId);
        } else if (type == 554) {
            getDetail(itemId, itemType, searchId, goodsSign);
        } else if (type == 4008) {//限时购
            getLimitedDetail(itemId);
        } else {
            // No request on this path: the controller is built at once from the CommoDetail extra,
            // so the first onResume already finds it and asks it for data; a missing extra leaves
            // ctrl null.
            binding.load.setVisibility(View.GONE);
            dataBean = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CommoDetail");
            setCtrl();
        }

    }

    /**
     * 和收藏页面通信
     */
    private void initLiveDataBus() {
        // Observes with this activity as lifecycle owner, so updates stop once it is destroyed; a
        // null value keeps the previous flag.
        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isDis) {
                if (isDis != null) {
                    isDisCollection = isDis;
                }
            }
        });

    }

    /**
     * Builds a new controller from dataBean and the current fields and binds it; with dataBean
     * null nothing changes. Type 4008 also passes recordsBean and type, so getLimitedDetail must
     * set recordsBean before calling this.
     */
    private void setCtrl() {
        if (dataBean != null) {
            FragmentManager fm = getSupportFragmentManager();
            if (type == 4008) {
                ctrl = new CommoDetailCtrl(binding, this, dataBean, recordsBean, itemId, isLand, fm, type, jumpType, searchType, goodsSign);
            } else {
                ctrl = new CommoDetailCtrl(binding, this, dataBean, itemId, isLand, fm, jumpType, searchType, goodsSign);
            }
            binding.setCtrl(ctrl);
        }
    }

    /**
     * Maps itemType to searchType (1 or 2 to 1, 3 to 3, 4 to 2, others unchanged). Types 3 and 4
     * use the endpoint that also takes searchId and goodsSign; the rest fall back to the
     * single-argument getDetail, keeping the new searchType.
     */
    private void getDetail(String itemId, int itemType, String searchId, String goodsSign) {
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }
        if (itemType == 1 || itemType == 2) {
            searchType = 1;
        } else if (itemType == 3) {
            searchType = 3;
        } else if (itemType == 4) {
            searchType = 2;
        }
        if(itemType==3||itemType==4) {
            RetrofitUtils.getService().getJdAndPddItemIdDetail(itemId, itemType, searchId, goodsSign).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Status 200 with data hides the loading view; only if the list has an item
                    // does it take the first one, rebuild the controller and load. Any other
                    // status shows the server message and closes the page.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.load.setVisibility(View.GONE);
                        NewCommoDetailModel.DataBeanX data = response.body().getData();
                        if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                            dataBean = data.getData().get(0);
                            setCtrl();
                            getData();
                        }
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                        finish();
                    }
                }

                // On network failure the no-network view replaces the loading view.
                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable throwable) {
                    showLoadFailed();
                }
            });
        }else {
            getDetail(itemId);
        }
    }

    /**
     * Plain detail fetch for types 609 and 4007 and the fallback above; its success and failure
     * handling match the four-argument version.
     */
    private void getDetail(String itemId) {
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }

        RetrofitUtils.getService().getDetail(itemId)
                .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                    @Override
                    public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            binding.load.setVisibility(View.GONE);
                            NewCommoDetailModel.DataBeanX data = response.body().getData();

                            if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                                dataBean = data.getData().get(0);
                                setCtrl();
                                getData();
                            }
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<NewCommoDetailModel> call, Throwable throwable) {
                        showLoadFailed();
                    }
                });
    }

    /**
     * Fetch for the limited-time type, also repeated when the countdown reaches zero. It keeps the
     * whole response in recordsBean before setCtrl, because the 4008 controller and startCountTime
     * need it.
     */
    private void getLimitedDetail(String itemId) {
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }

        RetrofitUtils.getService().getLimitedDetail(itemId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.load.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX data = response.body().getData();
                    recordsBean = response.body();
                    if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                        dataBean = data.getData().get(0);
                        setCtrl();
                        // Data status 0 with the page at least CREATED restarts the countdown from
                        // the server time; any other status cancels pending ticks, so no further
                        // refetch follows.
                        if (response.body().getData().getStatus() == 0 && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            startCountTime(response.body().getData().getSystemDate());
                        } else {
                            mHandler.removeMessages(0);
                        }
                        // Reruns getData against the new ctrl.
                        getData();
                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable throwable) {
                showLoadFailed();
            }
        });
    }

    /**
     * Hides the loading and content views and shows the no-network view; all three fetch failures
     * end here.
     */
    private void showLoadFailed() {
        binding.load.setVisibility(View.GONE);
        binding.noNetView.setVisibility(View.VISIBLE);
        binding.haveDataView.setVisibility(View.GONE);
        if (ctrl == null) {
            // requestAgain is bound only once a ctrl exists; until then the image reloads the screen.
            binding.noDataIv.setOnClickListener(v -> recreate());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Runs on each resume and after each successful fetch. With network, it asks the controller to
     * request its data and hides the no-network view, and with no controller yet nothing loads.
     * Without network, it hides the content behind the no-network view. Util.refreshInfo runs in
     * every case.
     */
    private void getData() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (ctrl != null) {
            ctrl.setLand(isLand);
        }
        if (NetUtil.detectAvailable(this)) {
            if (ctrl != null) {
                ctrl.req_data();
                binding.noNetView.setVisibility(View.GONE);
            }
        } else {
            binding.noNetView.setVisibility(View.VISIBLE);
            binding.haveDataView.setVisibility(View.GONE);
        }

        Util.refreshInfo(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each result to the auth library's CallbackContext.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Sends the collection flag back only when it was set true while this page was open.
        if (isDisCollection) {
            LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).postValue(isDisCollection);
        }
        cancelCountDown();
        super.onDestroy();
    }
}
