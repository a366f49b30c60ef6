/*
 * Shows one product's detail screen, whose content and actions live in a NewCommoDetailCtrl bound
 * to the layout. The item id and a numeric type come either from the callMe extras or, when there
 * is no "itemid" extra, from a link URI in the intent. The type picks the source. Types 554, 609
 * and 4007 use getDetail, 4008 uses getLimitedDetail, and any other type uses a serialized bean
 * passed in the intent. Once dataBean is filled, setCtrl builds the ctrl, and onResume or
 * loadCtrlData makes it request its data. For 4008, a main-looper Handler counts down once per
 * second to the period start and then fetches the detail again. onDestroy stops that countdown.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewCommoDetailCtrl;
import cn.velbelor.app.databinding.ActivityNewCommoDetailBinding;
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
import com.gyf.immersionbar.ImmersionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class NewCommoDetailActivity extends BaseActivity {


    private ActivityNewCommoDetailBinding binding;
    private NewCommoDetailCtrl ctrl;
    /**
     * Read from SharedInfo key "isLand" on every onResume and pushed into the ctrl; it stays false
     * until the first resume.
     */
    private boolean isLand;
    private String itemId;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    /**
     * Chooses the loading path in onCreate; when no "type" extra is given, the value is 0 and the
     * serialized "CommoDetail" bean is used.
     */
    private int type;
    /**
     * Defaults to 8 only when the "itemid" extra is present; on the link path it stays 0. The ctrl
     * receives it unchanged.
     */
    private int jumpType;
    /**
     * Set by the IS_DIS_COLLECTION bus event; onDestroy forwards it only when it is true.
     */
    private boolean isDisCollection;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        context.startActivity(intent);
    }

    public static void callMe(Context context, String itemid, int type,int jumpType) {
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        intent.putExtra("itemid", itemid);
        intent.putExtra("type", type);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);

    }


    /**
     * Puts no "type" extra, so type stays 0 and onCreate shows this bean directly, without a
     * network request.
     */
    public static void callMe(Context context, NewCommoDetailModel.DataBeanX.DataBean dataBean, String itemid,int jumpType) {
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        intent.putExtra("itemid", itemid);
        intent.putExtra("CommoDetail", dataBean);
        intent.putExtra("jumpType",jumpType);
        context.startActivity(intent);

    }

    public static void callMe(Context context, String itemid, SyTimePeriodGoodsModel.DataBean.RecordsBean recordsBean, int type, boolean hasPurchase,int jumpType) {
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        intent.putExtra("itemid", itemid);
        intent.putExtra("SyTimePeriodGoodsModel", recordsBean);
        intent.putExtra("type", type);
        intent.putExtra("mHasPurchase", hasPurchase);
        intent.putExtra("jumpType",jumpType);
        context.startActivity(intent);

    }

    /**
     * Holds the whole body of the last successful getLimitedDetail response; startCountTime reads
     * its periodTime, and the 4008 ctrl receives it.
     */
    private NewCommoDetailModel recordsBean;
    private boolean mHasPurchase;

    /**
     * Runs on the UI thread. Every message calls countDownRefresh, which posts the next message
     * while time remains, giving a one-second loop.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDownRefresh();
        }
    };
    /**
     * Whole seconds left until the period start; countDownRefresh decrements it, and a negative
     * value ends the loop without a refetch.
     */
    private long mCountDownTime;

    /**
     * Puts the "HH:mm" periodTime onto today's date by the device calendar, with seconds set to 0.
     * It measures the gap from the server's systemDate, not from the device clock.
     */
    private void startCountTime(String systemDate) {
        String periodTime = recordsBean.getData().getPeriodTime();
        // periodTime must hold at least two colon-separated integers, or the parsing below throws.
        String[] split = periodTime.split(":");
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(split[0]));
        startDate.set(Calendar.MINUTE, Integer.valueOf(split[1]));
        startDate.set(Calendar.SECOND, 0);
        long startTime = startDate.getTimeInMillis();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Kept as the device time if systemDate does not match the pattern and parsing fails.
        Date currentDate = new Date();
        try {
            currentDate = sf.parse(systemDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        long currentTime = currentDate.getTime();
        //开始时间-当前时间
        mCountDownTime = startTime / 1000 - currentTime / 1000 + 1;
        System.out.println("更新倒计时时间1----------------" + mCountDownTime);
        // Drops any pending tick, so a second call, such as one made after a refetch, never runs
        // two chains at once.
        mHandler.removeMessages(0);
        countDownRefresh();
    }


    /*
     * 刷新
     * 采用本地刷新
     */
    private void countDownRefresh() {

        // At zero, it refetches and schedules nothing; the refetch's status decides whether a new
        // countdown begins.
        if (mCountDownTime == 0) {
            System.out.println("开始刷新1----------------" + mCountDownTime);
            getLimitedDetail(itemId);
        } else if (mCountDownTime > 0) {
            System.out.println("刷新倒计时中1----------------" + mCountDownTime);
            mCountDownTime--;
            Message msg = mHandler.obtainMessage();
            msg.what = 0;
            mHandler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * Removing what=0 ends the loop, because a new tick is only posted by a tick that actually
     * runs.
     */
    public void cancelCountDown() {
        mHandler.removeMessages(0);
    }

    /**
     * For a link, it forces type 609, so getDetail is used, and takes itemId from the "itemId"
     * query parameter. Without a URI, both fields keep their values.
     */
    private void initJumpData(Intent intent) {
        if (intent == null) {
            return;
        }

        Uri uri = intent.getData();
        Log.d("sssssssssssss", uri + "ss");

        if (uri != null) {
            type = 609;
            itemId = uri.getQueryParameter("itemId");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only updates type and itemId; no request is sent here, so the screen keeps its current
        // content.
        initJumpData(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The observer is tied to this activity's lifecycle, so it receives updates only while the
        // activity is active and stops at destroy.
        initLiveDataBus();
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_commo_detail);
        ViewGroup.LayoutParams layoutParams = binding.bannerLayout.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        // Sets the banner height to the screen width, giving a square banner.
        layoutParams.height = width;
        binding.bannerLayout.setLayoutParams(layoutParams);
        // A missing "itemid" extra means the activity was opened from a link.
        if (getIntent().getStringExtra("itemid") == null) {
            initJumpData(getIntent());
        } else {
            type = getIntent().getIntExtra("type", 0);
            itemId = getIntent().getStringExtra("itemid");
            mHasPurchase = getIntent().getBooleanExtra("mHasPurchase", false);
            jumpType=getIntent().getIntExtra("jumpType",8);
        }

        if (type == 554 || type == 609||type==4007) {
            getDetail(itemId);
        } else if (type == 4008) {
            getLimitedDetail(itemId);
        } else {
            binding.load.setVisibility(View.GONE);
            // If the "CommoDetail" extra is absent, dataBean stays null and setCtrl builds
            // nothing.
            dataBean = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CommoDetail");
            setCtrl();
        }

    }

    private void initLiveDataBus() {
        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isDisCollection) {
                if (isDisCollection != null) {
                    NewCommoDetailActivity.this.isDisCollection = isDisCollection;
                }
            }
        });
    }

    /**
     * Builds a ctrl only when dataBean is set. Each call replaces the ctrl and rebinds it, as
     * happens after every countdown refetch.
     */
    private void setCtrl() {
        if (dataBean != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // The 4008 variant also gets the limited-detail response and the type.
            if (type == 4008) {
                ctrl = new NewCommoDetailCtrl(binding, this, dataBean, recordsBean, itemId, isLand, supportFragmentManager,type,jumpType);
            } else {
                ctrl = new NewCommoDetailCtrl(binding, this, dataBean, itemId, isLand, supportFragmentManager,jumpType);
            }
            binding.setCtrl(ctrl);
        }
    }

    private void loadCtrlData() {
        // Acts only while resumed. A response that arrives earlier is left to onResume's own
        // req_data, so the data is not requested twice.
        if (ctrl != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ctrl.setLand(isLand);
            ctrl.req_data();
        }
    }

    private void showLoadFailed() {
        binding.load.setVisibility(View.GONE);
        binding.noNetView.setVisibility(View.VISIBLE);
        binding.haveDataView.setVisibility(View.GONE);
        if (ctrl == null) {
            // requestAgain is bound only once a ctrl exists; until then the image reloads the screen.
            binding.noDataIv.setOnClickListener(v -> recreate());
        }
    }

    /**
     * On success, it needs status 200 and non-null data, and it uses only the first list element;
     * an empty list hides the loader but builds no ctrl. Any other status shows the server message
     * and closes the screen, and a failed call shows the reload state.
     */
    private void getDetail(String itemId) {
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }
        RetrofitUtils.getService().getDetail(itemId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.load.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX data = response.body().getData();
                    if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                        NewCommoDetailActivity.this.dataBean = data.getData().get(0);
                        setCtrl();
                        loadCtrlData();
                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                showLoadFailed();
            }
        });
    }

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
                    // Stored before the list check, so startCountTime reads periodTime from this
                    // same response.
                    NewCommoDetailActivity.this.recordsBean = response.body();
                    if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                        NewCommoDetailActivity.this.dataBean = data.getData().get(0);
                        setCtrl();

                        // The countdown starts only for data status 0 with the activity at least
                        // CREATED. Otherwise the pending tick is removed, so no further refetch
                        // happens.
                        if (response.body().getData().getStatus() == 0 && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            startCountTime(response.body().getData().getSystemDate());
                        } else {
                            mHandler.removeMessages(0);
                        }

                        // Gives the newly built ctrl the isLand flag and req_data when resumed,
                        // which the real onResume skipped while ctrl was null.
                        loadCtrlData();
                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }

            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                showLoadFailed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a value changed elsewhere reaches the ctrl.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (ctrl != null) {
            ctrl.setLand(isLand);
        }
        // With a network, an existing ctrl reloads its data on each resume. Without one, the
        // no-network view replaces the data view.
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
        // Hands every result to the auth library's CallbackContext; super is not called.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (isDisCollection) {
            // Only a true value is posted, so collection listeners hear nothing otherwise.
            LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).postValue(isDisCollection);
        }
        // Stops the countdown before teardown, so no tick refetches into a destroyed screen.
        cancelCountDown();
        super.onDestroy();
    }

    /*获取点击事件，点击空白处关闭键盘*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况除外）
            View view = getCurrentFocus();
            Util.hideKeyboard(ev, view, NewCommoDetailActivity.this);//调用方法判断是否需要隐藏键盘
        }
        // The event always continues to normal dispatch after the keyboard check.
        return super.dispatchTouchEvent(ev);
    }

}
