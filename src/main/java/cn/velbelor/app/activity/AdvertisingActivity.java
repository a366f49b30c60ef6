/*
 * Shows a launch advert, then moves to Main2Activity when the first of these happens: a delayed
 * runnable fires, the skip text is tapped, the advert request fails or returns nothing usable, a
 * LOGIN_SUCCESS event arrives, or the advert is tapped. onCreate queues the advert request, starts
 * a one-second Timer countdown on the skip text, and posts the timed jump on the shared handler.
 * The skip tap, the advert tap and a failed or unusable reply each remove that pending jump before
 * leaving. A tap on the advert first checks the stored login flag. Logged-in users go to
 * Main2Activity and, unless the stored Taobao flag is 1, the first advert item's jumpType picks a
 * follow-up page 1000 ms later; others are sent to WeChat login or LoginActivity. onRestart posts
 * the jump again, and onResume refreshes the stored user, clearing it when the server reports an
 * expired login.
 */
package cn.velbelor.app.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.TransiitionModel;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.viewModel.WeChatInfo;
import cn.velbelor.app.viewModel.startPageModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 启动页
 */
@RequiresApi(api = 21)
public class AdvertisingActivity extends AppCompatActivity {
    /**
     * Skip text that counts down from recLen and is hidden once the count drops below zero;
     * tapping it goes straight to Main2Activity.
     */
    private TextView tv;
    /**
     * Display time in milliseconds, 2000 by default; a usable advert reply overwrites it with the
     * server's time, and onRestart uses the current value when it posts the jump again.
     */
    public ObservableField<Integer> time = new ObservableField<>(2000);
    /**
     * Receives the floating item of a usable advert reply; the advert tap reads only index 0 and
     * skips the follow-up when the list is still empty.
     */
    private List<startPageModel.DataBean.FloatingBean> kongEyeBeanList = new ArrayList<>();//可视化运营返回的数据
    /**
     * Set from SharedInfo key "isLand" on each advert tap and used to choose between the logged-in
     * and login branches.
     */
    private boolean isLand;
    /**
     * handler and runnable are both assigned further down in onCreate, after the advert request is
     * queued; code that cancels the jump tests runnable for null before calling
     * handler.removeCallbacks.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds shown on the skip text; onCreate recomputes it as time divided by 1000, so 2000 ms
     * gives 2.
     */
    private int recLen = 2; //跳过倒计时秒数
    /**
     * Shared by the authorization flows in the follow-up runnable and dismissed by a true
     * INDEX_AUTHORIZATION event.
     */
    private CommAuthorizaDialog authorizaDialog;
    /**
     * Drives the countdown on its own thread; the task cancels it once recLen goes below zero.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);

        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .transparentStatusBar()
                .init();
        // Both views are looked up before the request is queued, because the reply callback loads
        // into img and the countdown writes to tv.
        ImageView img = findViewById(R.id.img);
        tv = findViewById(R.id.timer_text);
        //获取启动页广告
        RetrofitUtils.getService().getStartPage().enqueue(new RequestCallBack<startPageModel>() {
            @Override
            public void onSuccess(Call<startPageModel> call, Response<startPageModel> response) {
                // Only status 200 with non-null data shows the advert image, keeps its floating
                // item for the tap handler and stores its time; any other reply ends the page at
                // once.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    Glide.with(MyApplication.getContext())
                            .load(response.body().getData().getFloating().getMainPictureUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(img);
                    kongEyeBeanList.add(response.body().getData().getFloating());
                    time.set(response.body().getData().getTime());
                } else {
                    // Removing the pending jump before leaving keeps the delayed runnable from
                    // starting Main2Activity a second time; testing runnable also guards handler,
                    // since both are assigned together.
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                    startActivity(intent);
                    AdvertisingActivity.this.finish();
                }
            }

            @Override
            public void onFailure(Call<startPageModel> call, Throwable t) {
                // A network failure leaves the same way as an unusable reply: cancel the timed
                // jump, open Main2Activity and finish.
                super.onFailure(call, t);
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                startActivity(intent);
                AdvertisingActivity.this.finish();
            }
        });
        // This is read right after the request is queued. With Retrofit delivering callbacks on
        // the main thread, which is still running onCreate, it sees the default 2000, giving
        // recLen 2 and a 2000 ms jump delay.
        recLen = time.get() / 1000;
        tv.setText("跳过 " + recLen + "s");
        //跳过按钮倒计时
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's thread, so the counter change and view updates
                // are moved onto the UI thread.
                runOnUiThread(new Runnable() {      // UI thread
                    @Override
                    public void run() {
                        // Trace from recLen 2, with ticks at 1 s, 2 s and 3 s: the text reads 1s,
                        // then 0s, then -1s. On the third tick the timer is cancelled and the text
                        // hidden. With the default 2000 ms, the timed jump is due around the
                        // second tick.
                        recLen--;
                        tv.setText("跳过 " + recLen + "s");
                        if (recLen < 0) {
                            timer.cancel();
                            tv.setVisibility(View.GONE);//倒计时结束隐藏跳过按钮
                        }
                    }
                });
            }
        };
        // The first tick comes after 1000 ms and then every 1000 ms, one decrement per second.
        timer.schedule(task, 1000, 1000);

        // runnable is assigned inside the postDelayed call, so the later removeCallbacks calls and
        // onRestart all refer to this same object.
        handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                startActivity(intent);
                AdvertisingActivity.this.finish();
            }
        }, time.get());

        authorizaDialog = new CommAuthorizaDialog(this);
        // Only a true value dismisses the dialog opened by an authorization flow; false leaves it
        // showing.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    authorizaDialog.dismiss();//授权完成解除dialog弹窗
                }
            }
        });
        //登录成功后跳转首页
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).observe(this, new Observer<Boolean>() {
            // A true LOGIN_SUCCESS leaves for Main2Activity; the still-pending timed jump is
            // removed by onDestroy once finish completes.
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                    startActivity(intent);
                    AdvertisingActivity.this.finish();
                }
            }
        });
        //跳过
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel the timed jump first so Main2Activity is not started twice.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                AdvertisingActivity.this.startActivity(intent);
                AdvertisingActivity.this.finish();
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击广告跳转建议
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                // Read from SharedInfo on every tap, so the login state stored at tap time decides
                // the branch.
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                if (runnable != null) {
                    // The timed jump is cancelled before either branch. In the not-logged-in
                    // branch it starts again in onRestart when the user comes back from login.
                    handler.removeCallbacks(runnable);
                }
                // When logged in, the page always leaves for Main2Activity here. A stored Taobao
                // authorization of 1 adds extra "Authorization"=1008 and stops there; any other
                // value also schedules the follow-up below.
                if (isLand) {
                    if (entity.getData().getUserTaobaoAuthorization() == 1) {
                        Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                        intent.putExtra("Authorization", 1008);
                        startActivity(intent);
                        AdvertisingActivity.this.finish();
                    } else {
                        Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                        startActivity(intent);
                        AdvertisingActivity.this.finish();
                        // The follow-up runs on a new main-thread Handler 1000 ms after
                        // Main2Activity is started. Because it is not the shared handler,
                        // onDestroy does not remove it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // With no advert item stored, for example when the tap came before
                                // a usable reply, nothing follows.
                                if (kongEyeBeanList.isEmpty()) {
                                    return;
                                }
                                final String itemId = kongEyeBeanList.get(0).getItemId();
                                // When Util.isFastClick reports true, this branch is empty and a
                                // rapid repeat opens nothing; otherwise the jumpType of the first
                                // item picks the target.
                                if (Util.isFastClick()) {
                                } else if (kongEyeBeanList.get(0).getJumpType() == 1) {
                                    // The token stored under "Authorization" (empty string by
                                    // default) goes into the tCode query parameter, along with
                                    // type 1, the platform and the app version.
                                    String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                    //拉新任务
                                    InviteWebActivity.callMe(AdvertisingActivity.this, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                                } else if (kongEyeBeanList.get(0).getJumpType() == 2) {
                                    //省钱教程
                                    Main2Activity.setCheck(0);
                                } else if (kongEyeBeanList.get(0).getJumpType() == 3) {
                                    //商品详情
                                    Util.toTBDetail(authorizaDialog, AdvertisingActivity.this, itemId, 609, 17);
                                } else if (kongEyeBeanList.get(0).getJumpType() == 4) {
                                    //省钱秘诀
                                    WebActivity.callMe(AdvertisingActivity.this, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                                } else if (kongEyeBeanList.get(0).getJumpType() == 5) {
                                    //换机返利
                                    if (Util.isExistParameter(kongEyeBeanList.get(0).getPictureLink())) {
                                        // Types 5, 7, 8, 11 and the final 10/14 branch share one
                                        // pattern. If Util.isExistParameter accepts the item's
                                        // pictureLink, that link plus Util.parameter() opens in
                                        // WebActivity; otherwise getModule is asked with tableId,
                                        // jumpType, itemId and picturePath.
                                        WebActivity.callMe(AdvertisingActivity.this, kongEyeBeanList.get(0).getPictureLink() + Util.parameter(), "");
                                    } else {
                                        RetrofitUtils.getService().getModule(kongEyeBeanList.get(0).getTableId(), kongEyeBeanList.get(0).getJumpType(), kongEyeBeanList.get(0).getItemId(), kongEyeBeanList.get(0).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                            @Override
                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                // Only status 200 with data opens the returned
                                                // noEvokeUrl in WebActivity tagged "meituan"; any
                                                // other reply does nothing.
                                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                    WebActivity.callMe(AdvertisingActivity.this, response.body().getData().getNoEvokeUrl(), "meituan");
                                                }
                                            }
                                        });
                                    }
                                } else if (kongEyeBeanList.get(0).getJumpType() == 6) {
                                    //京东自购
                                    RetrofitUtils.getService().getModule(kongEyeBeanList.get(0).getTableId(), kongEyeBeanList.get(0).getJumpType(), kongEyeBeanList.get(0).getItemId(), kongEyeBeanList.get(0).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                        @Override
                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                            // Type 6 always asks getModule and hands the returned
                                            // url to Util.goJD, with no pictureLink check.
                                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                Util.goJD(AdvertisingActivity.this, response.body().getData().getUrl());
                                            }
                                        }
                                    });
                                } else if (kongEyeBeanList.get(0).getJumpType() == 7) {
                                    //无拼拼购
                                    if (Util.isExistParameter(kongEyeBeanList.get(0).getPictureLink())) {
                                        WebActivity.callMe(AdvertisingActivity.this, kongEyeBeanList.get(0).getPictureLink() + Util.parameter(), "");
                                    } else {
                                        RetrofitUtils.getService().getModule(kongEyeBeanList.get(0).getTableId(), kongEyeBeanList.get(0).getJumpType(), kongEyeBeanList.get(0).getItemId(), kongEyeBeanList.get(0).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                            @Override
                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                    // Util.checkHasInstalledApp, called without a
                                                    // package name, chooses between opening the returned
                                                    // url through ACTION_VIEW and opening noEvokeUrl in
                                                    // WebActivity tagged "pdd".
                                                    if (Util.checkHasInstalledApp(AdvertisingActivity.this)) {
                                                        String url = response.body().getData().getUrl();
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                        startActivity(intent);
                                                    } else {
                                                        WebActivity.callMe(AdvertisingActivity.this, response.body().getData().getNoEvokeUrl(), "pdd");
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } else if (kongEyeBeanList.get(0).getJumpType() == 8) {
                                    //淘宝自购
                                    if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                        //授权过未绑定
                                        authorizaDialog.show();
                                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                Util.setAuthorization(AdvertisingActivity.this, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                            }
                                        });
                                        Util.loginOutBaichuan(authorizaDialog, AdvertisingActivity.this);
                                    } else {
                                        if (Util.isExistParameter(kongEyeBeanList.get(0).getPictureLink())) {
                                            WebActivity.callMe(AdvertisingActivity.this, kongEyeBeanList.get(0).getPictureLink() + Util.parameter(), "");
                                        } else {
                                            RetrofitUtils.getService().getModule(kongEyeBeanList.get(0).getTableId(), kongEyeBeanList.get(0).getJumpType(), kongEyeBeanList.get(0).getItemId(), kongEyeBeanList.get(0).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                                @Override
                                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                    // Types 8, 9 and 10/14 pass the returned url to
                                                    // Util.setAuthorizationBuy rather than opening it
                                                    // directly.
                                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                        Util.setAuthorizationBuy(AdvertisingActivity.this, response.body().getData().getUrl());
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } else if (kongEyeBeanList.get(0).getJumpType() == 9) {
                                    //今日推荐
                                    if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                        //授权过未绑定
                                        authorizaDialog.show();
                                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                Util.setAuthorization(AdvertisingActivity.this, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                            }
                                        });
                                        Util.loginOutBaichuan(authorizaDialog, AdvertisingActivity.this);
                                    } else {
                                        RetrofitUtils.getService().getModule(kongEyeBeanList.get(0).getTableId(), kongEyeBeanList.get(0).getJumpType(), kongEyeBeanList.get(0).getItemId(), kongEyeBeanList.get(0).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                            @Override
                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                    Util.setAuthorizationBuy(AdvertisingActivity.this, response.body().getData().getUrl());
                                                }
                                            }
                                        });
                                    }
                                } else if (kongEyeBeanList.get(0).getJumpType() != 10 && kongEyeBeanList.get(0).getJumpType() != 14) {
                                    // Only types other than 1 to 10 and 14 reach this chain. Types
                                    // 11, 12, 13, 15, 16, 17 and 18 each open a page; any other
                                    // value, such as 0 or 19, opens nothing. Types 10 and 14 go to
                                    // the last two branches instead.
                                    if (kongEyeBeanList.get(0).getJumpType() == 11) {
                                        //唯品会自购
                                        if (Util.isExistParameter(kongEyeBeanList.get(0).getPictureLink())) {
                                            // Type 11's link call passes a fourth argument, "2",
                                            // to WebActivity.callMe, unlike the other web targets.
                                            WebActivity.callMe(AdvertisingActivity.this, kongEyeBeanList.get(0).getPictureLink() + Util.parameter(), "", "2");
                                        } else {
                                            RetrofitUtils.getService().getModule(kongEyeBeanList.get(0).getTableId(), kongEyeBeanList.get(0).getJumpType(), kongEyeBeanList.get(0).getItemId(), kongEyeBeanList.get(0).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                                @Override
                                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                        // Checks for the package com.achievo.vipshop by
                                                        // name: if it is installed, the url opens through
                                                        // ACTION_VIEW; otherwise noEvokeUrl opens in
                                                        // WebActivity tagged "vipshop".
                                                        if (Util.checkHasInstalledApp(AdvertisingActivity.this, "com.achievo.vipshop")) {
                                                            String url = response.body().getData().getUrl();
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                            startActivity(intent);
                                                        } else {
                                                            WebActivity.callMe(AdvertisingActivity.this, response.body().getData().getNoEvokeUrl(), "vipshop");
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    } else if (kongEyeBeanList.get(0).getJumpType() == 12) {
                                        //提现明细
                                        WithdrawDetailActivity.callMe(AdvertisingActivity.this);
                                    } else if (kongEyeBeanList.get(0).getJumpType() == 13) {
                                        //浏览足迹
                                        MyHistoryActivity.callMe(AdvertisingActivity.this);
                                    } else if (kongEyeBeanList.get(0).getJumpType() == 15) {
                                        //京东推广返利教程
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        // Type 15 opens pictureLink plus Util.parameter() through
                                        // ACTION_VIEW, so the system picks the handling app
                                        // instead of WebActivity.
                                        intent.setData(Uri.parse(kongEyeBeanList.get(0).getPictureLink() + Util.parameter()));
                                        startActivity(intent);
                                    } else if (kongEyeBeanList.get(0).getJumpType() == 16) {
                                        //分享任务
                                        WebActivity.callMe(AdvertisingActivity.this, kongEyeBeanList.get(0).getPictureLink() + Util.parameter(), "活动");
                                    } else if (kongEyeBeanList.get(0).getJumpType() == 17) {
                                        //9.9包邮
                                        MobclickAgent.onEvent(AdvertisingActivity.this, "9.9_baoyou");
                                        // Types 17 and 18 each record a MobclickAgent event first,
                                        // then pass the item's moduleName and picturePath to the
                                        // page they open.
                                        TodayHotActivity.callMe(AdvertisingActivity.this, kongEyeBeanList.get(0).getModuleName(), kongEyeBeanList.get(0).getPicturePath());
                                    } else if (kongEyeBeanList.get(0).getJumpType() == 18) {
                                        //猜你喜欢
                                        MobclickAgent.onEvent(AdvertisingActivity.this, "CainiXihuan");
                                        LoveActivity.callMe(AdvertisingActivity.this, kongEyeBeanList.get(0).getModuleName(), kongEyeBeanList.get(0).getPicturePath());
                                    }
                                } else if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                    //授权过未绑定
                                    authorizaDialog.show();
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization(AdvertisingActivity.this, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                        }
                                    });
                                    Util.loginOutBaichuan(authorizaDialog, AdvertisingActivity.this);
                                } else {
                                    if (Util.isExistParameter(kongEyeBeanList.get(0).getPictureLink())) {
                                        // For types 10 and 14, when the stored authorization is
                                        // not 1, the same link-or-getModule choice as type 8
                                        // applies.
                                        WebActivity.callMe(AdvertisingActivity.this, kongEyeBeanList.get(0).getPictureLink() + Util.parameter(), "");
                                    } else {
                                        RetrofitUtils.getService().getModule(kongEyeBeanList.get(0).getTableId(), kongEyeBeanList.get(0).getJumpType(), kongEyeBeanList.get(0).getItemId(), kongEyeBeanList.get(0).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                            @Override
                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                    Util.setAuthorizationBuy(AdvertisingActivity.this, response.body().getData().getUrl());
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }, 1000);
                    }
                } else {
                    // Login state 1 starts WeChat login, and 2 opens LoginActivity with "1". Any
                    // other state leaves the tap without effect. The page then moves on with
                    // LOGIN_SUCCESS, or with the timed jump again when login is left.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(AdvertisingActivity.this, "1");
                    }
                }
            }
        });
    }

    // 从登录页返回（未登录）时重新开始定时跳转
    @Override
    protected void onRestart() {
        super.onRestart();
        // Removing before posting leaves only one timed jump pending. time may now hold the
        // server's advert time rather than 2000.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, time.get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
        // A local variable that shadows the field; the field is left unchanged here.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        //如果登录条件满足，刷新user信息
        if (isLand) {
            //获取用户信息
            RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    // A 200 reply replaces the stored UserInfo and the token under
                    // "Authorization". The advert tap and the type 1 follow-up later read these.
                    if (response.body().getStatus() == 200) {
                        SharedInfo.getInstance().saveEntity(response.body());
                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                        //如果未授权微信读取本地手机头像和用户名
                        SharedInfo.getInstance().saveValue("userWechatAuthorization", response.body().getData().getUserWechatAuthorization());
                    }
                    // Statuses 505 and 301 are handled as an expired login, as the toast says. The
                    // listed stored keys are removed, including "isLand", so later taps take the
                    // login branch. Then Unicorn.logout runs and WeChat login starts again.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        Unicorn.logout();
                        Util.weChatLogin(1);
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        // Paired with the MobclickAgent.onResume call in onResume, so each resume is matched by a
        // pause.
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timed jump so it cannot start Main2Activity after this page is gone;
        // the null test matches the other removal sites.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
}
