/*
 * Robolectric tests of signing in and out. They cover WeChat auth through WXEntryActivity, the
 * login screen reached from a product detail's buy button, SMS phone login, one-click phone
 * binding after a new WeChat user signs in, changing the bound phone by SMS code, and logout from
 * settings. WeChat is faked: the outgoing request is captured and a response object is delivered
 * to WXEntryActivity. Login state is read from SharedInfo (isLand, Authorization, the cached
 * UserInfo) and from the stub backend's users and smsCodes.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.velbelor.app.activity.BindingPhoneActivity;
import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.activity.GetVcodeActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.PhoneLoginActivity;
import cn.velbelor.app.activity.SettingActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.databinding.ActivityPhoneLoginBinding;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.wxapi.WXEntryActivity;
import stub.backend.Backend;

/** WeChat login, the login screen, phone login, one-click and SMS phone binding, logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /**
     * Builds a WeChat auth response; the code picks the stub backend's WeChat user, and the
     * transaction names the screen that asked.
     */
    static SendAuth.Resp auth(String code, String transaction) {
        SendAuth.Resp r = new SendAuth.Resp();
        r.code = code;
        r.transaction = transaction;
        return r;
    }

    /**
     * The login flag is stored under isLand and reads false when absent.
     */
    private static boolean loggedIn() {
        return (boolean) SharedInfo.getInstance().getValue("isLand", false);
    }

    /** 详情页点“立即购买”（未登录时即登录入口） */
    private static void buy(Activity page) {
        // The buy button on the detail page, which is the login entry when logged out.
        tap(page.findViewById(R.id.un_have_couponmoney));
    }

    @Test
    public void weChatLoginFromTheDetailGate() throws Exception {
        // 装着微信启动应用：登录入口走微信快捷登录
        installWeChat();
        // The application's startup is run again after WeChat is installed, so it sees WeChat
        // present.
        RuntimeEnvironment.getApplication().onCreate();
        CommoDetailActivity page = DetailTest.page(DetailTest.item("620002", 609)).get();
        buy(page);
        Intent req = weChatRequest();
        // The auth request names the asking screen as its transaction and asks for the
        // snsapi_userinfo scope.
        assertEquals("commdetail", req.getStringExtra("_wxapi_basereq_transaction"));
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"));

        // Answering with alice's code logs in: it stores token tok-alice, caches the user and
        // posts true on LOGIN_SUCCESS.
        WXEntryActivity entry = answer(auth("wx:oAlice01:n1", "commdetail"));
        waitFor(entry::isFinishing);
        assertTrue(loggedIn());
        assertEquals("tok-alice", SharedInfo.getInstance().getValue("Authorization", ""));
        assertEquals("alice", SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserName());
        assertEquals(Boolean.TRUE, LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).getValue());
    }

    @Test
    public void weChatRefusalsAndUsedCodesLeaveTheUserLoggedOut() throws Exception {
        SendAuth.Resp cancel = auth(null, "welogin");
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled auth finishes the entry activity at once with a cancel toast.
        assertTrue(answer(cancel).isFinishing());
        assertEquals("已取消微信登录", toast());

        // A new user's code logs in as the WeChat newcomer.
        waitFor(answer(auth("wx:oNewbie03:n1", "welogin"))::isFinishing);
        assertTrue(loggedIn());
        assertEquals("微信小新", SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserName());
        settle();   // 登录后的请求先答完，再退出
        // Only the local flag is cleared, then the same code is answered again, and the backend
        // rejects it as already used.
        SharedInfo.getInstance().saveValue("isLand", false);
        // 同一个 code 只能用一次；不是微信发来的消息直接关闭
        waitFor(answer(auth("wx:oNewbie03:n1", "welogin"))::isFinishing);
        assertEquals("微信登录失败，请重试", toast());
        assertFalse(loggedIn());
        // Launched with a plain intent rather than a WeChat one, the entry activity finishes at
        // once.
        assertTrue(launch(WXEntryActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void loginScreenFromTheGateOffersWeChatPhoneAgreementAndCancel() throws Exception {
        CommoDetailActivity page = DetailTest.page(DetailTest.item("620002", 609)).get();
        buy(page);
        Intent gate = started(page);
        // The gate passes type "1" to the login screen.
        assertEquals("1", gate.getStringExtra("type"));
        LoginActivity login = (LoginActivity) launch(LoginActivity.class, gate);

        ViewGroup bar = login.findViewById(R.id.login_rl);
        // The bar's first child is the WeChat entry; without WeChat it only toasts.
        bar.getChildAt(0).performClick();
        assertEquals("您还未安装微信客户端", toast());
        ViewGroup links = (ViewGroup) login.findViewById(R.id.privacy).getParent();
        // The second link next to the privacy text opens the service agreement page.
        links.getChildAt(1).performClick();
        Intent agreement = started(login);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").contains("serviseContract/syxy.html"));

        ((ViewGroup) login.findViewById(R.id.phone_login).getParent()).performClick();
        // The phone-login entry starts phone login and finishes the login screen.
        assertEquals(PhoneLoginActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());

        LoginActivity again = launch(LoginActivity.class, gate);
        ((ViewGroup) again.findViewById(R.id.img2).getParent()).getChildAt(0).performClick();
        // The first child next to img2 closes the login screen.
        assertTrue(again.isFinishing());
    }

    /**
     * Returns the SMS code the stub backend stored for the phone, or null if none has been sent.
     */
    private static String issuedCode(String phone) {
        JsonObject codes = Backend.db().getAsJsonObject("smsCodes");
        return codes == null || !codes.has(phone) ? null : codes.getAsJsonObject(phone).get("code").getAsString();
    }

    @Test
    public void phoneLoginChecksTheSmsCode() throws Exception {
        PhoneLoginActivity a = launch(PhoneLoginActivity.class, new Intent());
        ActivityPhoneLoginBinding b = (ActivityPhoneLoginBinding) field(PhoneLoginActivity.class, "binding").get(a);
        b.timeButton.performClick();
        // An empty phone is refused and the countdown does not start.
        assertEquals("请输入正确的手机号", toast());
        assertFalse(b.timeButton.isCounting());

        String phone = "13912345678";
        b.phoneEt.setText(phone);
        b.timeButton.performClick();
        // A valid phone starts a 60 s countdown with the button disabled.
        assertEquals("60s后重新获取", b.timeButton.getText().toString());
        assertFalse(b.timeButton.isEnabled());
        waitFor(() -> issuedCode(phone) != null);
        String code = issuedCode(phone);
        // 61 s of advanced time runs past the countdown, re-enabling the button.
        advance(61_000);
        assertTrue(b.timeButton.isEnabled());
        assertFalse(b.timeButton.isCounting());

        // Builds a code that differs from the issued one: add one, wrap at 10000, pad to four
        // digits, so 0420 becomes 0421 and 9999 becomes 0000.
        b.pwdEt.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        b.text7.performClick();
        waitToast("验证码错误或已失效");
        assertFalse(loggedIn());

        b.pwdEt.setText(code);
        b.text7.performClick();
        // The right code opens main, stores the login phone, sets it as the cached user's phone
        // and finishes the screen.
        Intent main = started(a);
        assertEquals(Main2Activity.class.getName(), main.getComponent().getClassName());
        assertTrue(loggedIn());
        assertEquals(phone, SharedInfo.getInstance().getValue("loginPhone", ""));
        assertEquals(phone, SharedInfo.getInstance().getEntity(UserInfo.class).getData().getAlipayPhoneNumber());
        assertTrue(a.isFinishing());
    }

    @Test
    public void phoneLoginBackGoesToTheMainScreen() {
        PhoneLoginActivity a = launch(PhoneLoginActivity.class, new Intent());
        // Back from phone login goes to main and finishes the screen.
        a.onBackPressed();
        assertEquals(Main2Activity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void newWeChatUserBindsThisPhoneWithOneClick() {
        Main2Activity main = launch(Main2Activity.class, new Intent());
        // The new WeChat user logs in while main is open; the one-click binding follows on main.
        waitFor(answer(auth("wx:oNewbie03:n2", "welogin"))::isFinishing);
        // 回到主页：一键绑定本机号码，首次绑定有金币奖励
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignPacketDialog);
        Dialog reward = ShadowDialog.getLatestDialog();
        // The first-binding reward shows 100, the cached phone becomes the device number, and the
        // dialog is gone after 2000 ms.
        assertEquals("100", ((TextView) reward.findViewById(R.id.sign_money)).getText().toString());
        waitFor(() -> "13900000009".equals(SharedInfo.getInstance().getEntity(UserInfo.class).getData().getAlipayPhoneNumber()));
        advance(2000);
        assertFalse(reward.isShowing());

        // 授权页上的“绑定其他手机号”
        JVerificationInterface.uiConfig.customViews.get(0).performClick();
        // The auth page's first custom view opens phone binding with type 1.
        Intent bind = started(main);
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(1, bind.getIntExtra("type", 0));
    }

    @Test
    public void changePhoneBySmsCode() throws Exception {
        login("tok-alice");
        BindingPhoneActivity bind = launch(BindingPhoneActivity.class,
                new Intent().putExtra("phone", "13800000001").putExtra("type", 1));
        EditText phone = bind.findViewById(R.id.phone_et);
        phone.setText("13800000001");
        bind.findViewById(R.id.btn_next).performClick();
        // The current phone is refused locally with a toast, before any code screen.
        assertEquals("新手机号与当前绑定的相同", toast());
        phone.setText("13800000002");   // oldbob 的号码：服务端拒绝
        bind.findViewById(R.id.btn_next).performClick();
        // Another account's number passes the first step; the backend refuses it only at the code
        // check.
        Intent toCode = started(bind);
        GetVcodeActivity vcode = launch(GetVcodeActivity.class, toCode);
        // The code is typed into the second child of the code input group.
        EditText icv = (EditText) ((ViewGroup) vcode.findViewById(R.id.icv)).getChildAt(1);
        icv.setText(issuedCode("13800000002"));
        tap(vcode.findViewById(R.id.btn_ok));
        waitToast("该手机号已绑定其他账号");
        // After the refusal the binding page stays open.
        assertFalse(bind.isFinishing());
        assertNotEquals("13800000002", SharedInfo.getInstance().getValue("loginPhone", ""));   // 被拒的号码不存

        phone.setText("13911112222");
        bind.findViewById(R.id.btn_next).performClick();
        toCode = started(bind);
        // The new number is passed to the code screen as BindPhone.
        assertEquals("13911112222", toCode.getStringExtra("BindPhone"));
        vcode = launch(GetVcodeActivity.class, toCode);
        icv = (EditText) ((ViewGroup) vcode.findViewById(R.id.icv)).getChildAt(1);
        icv.setText(issuedCode("13911112222"));
        tap(vcode.findViewById(R.id.btn_ok));
        GetVcodeActivity done = vcode;
        // Success finishes both the code and binding screens and updates the stored login phone
        // and the backend user's phone.
        waitFor(done::isFinishing);
        assertEquals("手机号已修改", toast());
        assertTrue(bind.isFinishing());
        assertEquals("13911112222", SharedInfo.getInstance().getValue("loginPhone", ""));
        assertEquals("13911112222", user("10001").get("alipayPhoneNumber").getAsString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void logoutFromSettingsLeavesTheScreensLoggedOut() throws Exception {
        loginAs("tok-alice");
        ActivityController<CommoDetailActivity> c = DetailTest.page(DetailTest.item("620002", 609));
        CommoDetailActivity page = c.get();
        settle();   // the page's collection check answers before the tap, not after it
        page.findViewById(R.id.share_layout).performClick();
        // Collecting while logged in turns the label to collected.
        waitFor(() -> "已收藏".equals(text(page, R.id.collect)));

        SettingActivity settings = launch(SettingActivity.class, new Intent());
        waitFor(() -> settings.findViewById(R.id.loginOut).getVisibility() == View.VISIBLE);
        settings.findViewById(R.id.loginOut).performClick();
        // Logout asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(settings::isFinishing);
        assertEquals("已退出登录", toast());
        assertFalse(loggedIn());
        // Logout clears the token and removes the cached user.
        assertEquals("", SharedInfo.getInstance().getValue("Authorization", ""));
        assertNull(SharedInfo.getInstance().getEntity(UserInfo.class));

        // 回到详情页：按未登录显示，收藏要先登录
        c.pause().resume();
        // After resume the page shows the uncollected label, and collecting now opens the login
        // screen.
        assertEquals("收藏", text(page, R.id.collect));
        page.findViewById(R.id.share_layout).performClick();
        assertEquals(LoginActivity.class.getName(), started(page).getComponent().getClassName());
    }
}
