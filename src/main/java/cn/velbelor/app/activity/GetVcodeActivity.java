/*
 * Lets the user confirm a phone number, passed in the BindPhone extra, by typing a 4-character SMS
 * code. A Handler on the main looper drives a 60-second countdown on the time view, one message
 * with what 1 per second, which is dropped in onPause and resumed in onResume. When the countdown
 * ends, the view becomes a resend button that calls getCode. The OK button sends the phone and
 * code to addphoneNumber; on status 200 the phone is saved, FINISH_PAGE is posted on LiveDataBus
 * and the screen closes, after an optional reward dialog.
 */
package cn.velbelor.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.ActivityGetVcodeBinding;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.NewTaskModel;

import com.tuo.customview.VerificationCodeView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 短信验证码输入
 */
public class GetVcodeActivity extends BaseActivity {
    private ActivityGetVcodeBinding mBinding;
    /**
     * Seconds left. startLooper lowers the value before showing it, so a fresh 60 first appears as
     * 59S.
     */
    private int mTime = 60;
    /**
     * Runs on the main looper, so ticks can update views directly; only messages with what 1 are
     * handled.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startLooper();
            }
        }
    };
    private String mVCode;
    private String phone;

    /**
     * One tick: decrement, show the seconds, then either schedule the next tick 1000 ms later or,
     * at 0, switch to the resend label and make it clickable. Each tick schedules the next, so a
     * second call while a tick is pending would start a second chain; onResume removes message 1
     * before posting for that reason.
     */
    private void startLooper() {
        mTime--;
        mBinding.time.setText(mTime + "S");
        if (mTime <= 0) {
            mBinding.time.setText("重新获取");
            mBinding.time.setClickable(true);
        } else {
            mBinding.time.setClickable(false);
            Message message = mHandler.obtainMessage();
            message.what = 1;
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_vcode);
        // Without a BindPhone extra, the screen finishes instead of counting down.
        phone = getIntent().getStringExtra("BindPhone");
        mBinding.phoneNum.setText(phone);
        mBinding.time.setClickable(false);
        mBinding.btnOk.setClickable(false);
        // initData sets the listeners first, and startLooper then makes the time view unclickable
        // again; the order matters because setOnClickListener makes a view clickable.
        initData();
        if (TextUtils.isEmpty(phone))
            finish();
        else
            startLooper();
    }

    private void initData() {
        // Resend sets the countdown back to 60, but the countdown only restarts when getCode
        // succeeds.
        mBinding.time.setOnClickListener(v -> {
            mTime = 60;
            sendMsg();
        });
        mBinding.icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {

            @Override
            public void inputComplete() {
                mVCode = mBinding.icv.getInputContent();
                // The button is enabled only when the completed input has exactly 4 characters;
                // deleting a character disables it again.
                if (mVCode.length() == 4) {
                    mBinding.btnOk.setEnabled(true);
                    mBinding.btnOk.setBackgroundResource(R.drawable.shape_get_vcode_red);
                }
            }

            @Override
            public void deleteContent() {
                mBinding.btnOk.setBackgroundResource(R.drawable.shape_get_vcode);
                mBinding.btnOk.setEnabled(false);
            }
        });
        mBinding.btnOk.setOnClickListener(v -> {
            // Without a network the tap does nothing, and taps for which Util.isFastClick() is
            // true send nothing.
            if (!NetUtil.detectAvailable(this)) return;
            if (!Util.isFastClick()) {
                RetrofitUtils.getService().addphoneNumber(phone, mVCode).enqueue(new RequestCallBack<NewTaskModel>() {
                    @Override
                    public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {

                        if (response.body().getStatus() == 200) {
                            // Saved only once the status confirms the binding.
                            SharedInfo.getInstance().saveValue("loginPhone", phone);
                            ToastUtil.toast(response.body().getMsg());
                            // Notifies any observer of the FINISH_PAGE channel, with a null value.
                            LiveDataBus.get().with("FINISH_PAGE").postValue(null);
                            if (response.body().getData().isPopup()) {
                                SignPacketDialog signPacketDialog = new SignPacketDialog(GetVcodeActivity.this, R.layout.sign_task_finish);
                                signPacketDialog.setMoney(response.body().getData().getGoldNum());
                                signPacketDialog.show();
                                // The dialog shows the reward amount for getDisplayTime
                                // milliseconds, then closes together with the screen.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        signPacketDialog.dismiss();
                                        finish();
                                    }
                                }, response.body().getData().getDisplayTime());
                            } else {
                                finish();
                            }
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<NewTaskModel> call, Throwable t) {
                        ToastUtil.toast("请检查网络连接！");
                    }
                });
            }
        });
    }

    private void sendMsg() {
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().getCode(phone).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // The countdown restarts only for status 200 with non-null data; otherwise the
                    // label keeps its resend state and can be tapped again.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        startLooper();
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                }
            });

        } else {
            // With no network, the label returns to the resend state at once.
            mBinding.time.setText("重新获取");
            mBinding.time.setClickable(true);
            ToastUtil.toast("请检查网络连接！");
        }
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        // Drops pending ticks, so the countdown stops in the background; onResume restarts it.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a countdown in progress: 60 means none has started and 0 means it has
        // ended. Removing message 1 first keeps a single chain; on the first launch onCreate has
        // already posted a tick, and this call replaces it.
        if (mTime > 0 && mTime < 60) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }


}
