/*
 * Receives WeChat SDK callbacks without a screen of its own and finishes once each one is handled.
 * onCreate and onNewIntent pass the intent to the app's IWXAPI, which calls back onReq or onResp;
 * an intent it does not handle finishes the activity at once. A successful auth response starts a
 * server login with the returned code, and the activity finishes when that call answers. A
 * successful share tagged "taskwebpage" stores taskwebpage as "0" in SharedInfo; cancelled or
 * failed logins and cancelled shares only show toasts.
 */
package cn.velbelor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.UserInfo;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 微信回调页（无界面）：登录授权拿到 code 后向后台换取用户并保存登录状态；
 * 分享成功（transaction "taskwebpage"）记下 taskwebpage=0，回到页面时领取分享奖励。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the latest callback rather than the one that created
        // the activity.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // 不是微信发来的消息直接关闭
        if (!MyApplication.getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (ok) {
                // Returns before finish() so the activity stays until the login call answers.
                login(((SendAuth.Resp) resp).code);
                return;
            }
            ToastUtil.toast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录"
                    : resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED ? "已拒绝微信授权" : "微信登录失败");
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Only a successful share with this transaction is recorded; failed shares other than
            // a user cancel pass silently.
            if (ok && "taskwebpage".equals(resp.transaction)) {
                SharedInfo.getInstance().saveValue("taskwebpage", "0");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.toast("已取消分享");
            }
        }
        finish();
    }

    /** code 换用户：保存 UserInfo、Authorization、isLand，通知各页面登录成功 */
    private void login(String code) {
        final SharedInfo sp = SharedInfo.getInstance();
        // Sends the code together with the invite and channel codes saved in SharedInfo, or empty
        // strings when they are unset.
        RetrofitUtils.getService().wxLogin(code, (String) sp.getValue("INVITEDCODE", ""),
                (String) sp.getValue("CHANNELCODE", "")).enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                UserInfo info = response.body();
                // Only status 200 with data present saves the login through Util.saveLogin; any
                // other body shows the retry toast.
                if (info.getStatus() == 200 && info.getData() != null) {
                    Util.saveLogin(info);
                } else {
                    ToastUtil.toast("微信登录失败，请重试");
                }
                finish();
            }

            @Override
            public void onFailed(Call<UserInfo> call, Response<UserInfo> response) {
                // Server-side failure and network failure get different toasts, and every outcome
                // finishes the activity.
                ToastUtil.toast("微信登录失败，请重试");
                finish();
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                ToastUtil.toast("请检查网络连接！");
                finish();
            }
        });
    }
}
