/*
 * Walks through the settings screen, reached from the Mine tab, and the screens behind it. It
 * covers the account and version shown, clearing the cache, the update check and download,
 * changing the payment account with an SMS code, how the entry's mode follows the stored account
 * and login, permission states, and the about page. Tests change Backend.db() user records or
 * SharedInfo first and then call settings(), which opens a new settings activity, so that the
 * screen loads the changed state.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.velbelor.app.activity.AliPayActivity;
import cn.velbelor.app.activity.PermissionActivity;
import cn.velbelor.app.dialog.UpdateApp;
import cn.velbelor.app.utils.SharedInfo;
import stub.backend.Backend;

/** Settings and the screens behind it, reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    /**
     * Opens the Mine tab through MineTest.mine(), taps the settings entry and returns the activity
     * it started.
     */
    private static Activity settings() throws Exception {
        Activity main = MineTest.mine();
        tap(main, "设置");
        return follow(main);
    }

    @Test
    public void showsAccountStatusAndVersion() throws Exception {
        login("tok-alice");
        Activity s = settings();
        // The account name appears only after the user info request has answered, so the fields
        // checked below are filled by then.
        waitFor(() -> "alice的淘宝".equals(text(s, R.id.tb_text)));
        assertEquals("淘宝账号已授权", text(s, R.id.tb_text1));
        assertEquals("13***01", text(s, R.id.alipay_text));
        assertEquals("*小丽", text(s, R.id.aliStatus));
        assertEquals(View.VISIBLE, s.findViewById(R.id.loginOut).getVisibility());
        // The version name is shown in parentheses, and the update status loads later.
        assertEquals("(1.0.0)", text(s, R.id.tv_versionName));
        waitFor(() -> "已是最新版本".equals(text(s, R.id.version_status)));
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheDir() throws Exception {
        // Writes a 2048-byte file into the cache directory so that the shown cache size is in KB.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        Activity s = settings();
        assertTrue(text(s, R.id.tv).endsWith("KB"));
        // The size label is tapped by its own text. Clearing deletes the file and empties the
        // label.
        tap(s, text(s, R.id.tv));
        assertFalse(f.exists());
        assertEquals("成功清除缓存", toast());
        assertEquals("", text(s, R.id.tv));
    }

    @Test
    public void checkForUpdatesToastsOrOffersTheDownload() throws Exception {
        Activity s = settings();
        waitFor(() -> "已是最新版本".equals(text(s, R.id.version_status)));
        tap(s, "检查更新");
        assertEquals("已是最新版本", toast());

        // Raising maxVersion to 2 makes the server report a newer version. A new settings screen
        // is opened because the status is fetched when the screen opens.
        Backend.db().getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("maxVersion", 2);
        Activity s2 = settings();
        waitFor(() -> "发现新版本".equals(text(s2, R.id.version_status)));
        tap(s2, "检查更新");
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateApp && update.isShowing());
        // Confirming queues exactly one DownloadManager request for the APK under the backend base
        // URL and closes the dialog.
        update.findViewById(R.id.prompt_ok).performClick();
        DownloadManager dm = (DownloadManager) s2.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(Backend.baseUrl() + "download/velbelor.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        assertFalse(update.isShowing());
    }

    @Test
    public void changingTheAlipayAccountNeedsTheSmsCode() throws Exception {
        login("tok-alice");
        Activity s = settings();
        waitFor(() -> "修改支付宝".equals(text(s, R.id.tv_aliStatus)));
        tap(s, "修改支付宝");
        Intent intent = started(s);
        // Mode 2 is the change-account mode. Its screen fills in the current account and disables
        // the phone field.
        assertEquals(2, intent.getIntExtra("mode", 0));
        Activity ali = launch(AliPayActivity.class, intent);
        EditText account = ali.findViewById(R.id.account);
        assertEquals("alice@example.com", account.getText().toString());
        assertFalse(ali.findViewById(R.id.phone).isEnabled());
        account.setText("");
        // An empty account is refused with a toast before any request.
        tap(ali, "提交");
        assertEquals("请输入支付宝账号", toast());

        account.setText("new@example.com");
        tap(ali, "获取验证码");
        waitToast("验证码已发送");
        // Reads the code the stub stored for the phone number and types a different one: "4321" if
        // the code is "1234", otherwise "1234". This guarantees a wrong code.
        String code = Backend.db().getAsJsonObject("smsCodes").getAsJsonObject("13800000001").get("code").getAsString();
        EditText codeEt = ali.findViewById(R.id.code);
        codeEt.setText(code.equals("1234") ? "4321" : "1234");
        tap(ali, "提交");
        waitToast("验证码错误");
        assertFalse(ali.isFinishing());
        codeEt.setText(code);
        tap(ali, "提交");
        waitToast("修改成功");
        assertTrue(ali.isFinishing());
        // Only the correct code saves the new account to the user record and closes the screen.
        assertEquals("new@example.com", user("10001").get("alipayAccount").getAsString());
    }

    @Test
    public void alipayModeFollowsPhoneAndAccountAndLogin() throws Exception {
        login("tok-alice");
        // With no account stored, the status asks the user to register, and the entry starts mode
        // 3.
        user("10001").addProperty("alipayAccount", "");
        Activity s = settings();
        waitFor(() -> "alice的淘宝".equals(text(s, R.id.tb_text)));
        assertEquals("去登记", text(s, R.id.aliStatus));
        tap(s, "支付宝未登记");
        assertEquals(3, started(s).getIntExtra("mode", 0));

        // Once the phone number is cleared too, the phone field asks the user to bind, and the
        // entry starts mode 1.
        user("10001").addProperty("alipayPhoneNumber", "");
        Activity s2 = settings();
        waitFor(() -> "alice的淘宝".equals(text(s2, R.id.tb_text)));
        assertEquals("去绑定", text(s2, R.id.alipay_text));
        tap(s2, "支付宝未登记");
        assertEquals(1, started(s2).getIntExtra("mode", 0));

        settle();   // 登录时的刷新先答完，再退出
        // Clearing isLand and Authorization logs the user out. Settings then hides the logout
        // button and sends the entry to LoginActivity.
        SharedInfo.getInstance().saveValue("isLand", false);
        SharedInfo.getInstance().remove("Authorization");
        Activity s3 = settings();
        assertEquals(View.GONE, s3.findViewById(R.id.loginOut).getVisibility());
        tap(s3, "支付宝未登记");
        assertEquals("cn.velbelor.app.activity.LoginActivity", started(s3).getComponent().getClassName());
    }

    @Test
    public void permissionsShowTheirStateAndAskWhenOff() throws Exception {
        Activity s = settings();
        tap(s, "权限管理");
        // The controller is kept so the screen can be paused and resumed after permission is
        // granted, and reread the permission state.
        ActivityController<PermissionActivity> c = Robolectric.buildActivity(PermissionActivity.class, started(s)).setup();
        PermissionActivity p = c.get();
        assertEquals("去设置", text(p, R.id.camera_status));
        tap(p, "相机");
        // With the camera permission off, tapping it requests the permission.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(p).getLastRequestedPermission().requestedPermissions);
        shadowOf(p.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        c.pause().resume();
        assertEquals("已开启", text(p, R.id.camera_status));
        assertEquals("去设置", text(p, R.id.mic_status));
        // With the permission already granted, tapping opens the system app-details settings
        // instead.
        tap(p, "相机");   // 已开启的去系统设置里关
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(p).getAction());
    }

    @Test
    public void aboutUsShowsVersionAgreementPrivacyAndMerchantContact() throws Exception {
        Activity s = settings();
        tap(s, "关于我们");
        Activity about = follow(s);
        // The about page shows the version name, and the agreement and privacy entries open their
        // pages by URL.
        waitFor(() -> texts(root(about)).contains("1.0.0"));
        tap(about, "用户协议");
        assertTrue(started(about).getStringExtra("url").contains("serviseContract/syxy.html"));
        tap(about, "隐私政策");
        assertTrue(started(about).getStringExtra("url").contains("privacyPolicy/index.html"));
        tap(about, "商家合作");
        Activity merchant = follow(about);
        waitFor(() -> text(merchant, R.id.content).startsWith("微信：velbelor-biz"));
        // The submit button copies the shown merchant contact text to the clipboard unchanged and
        // confirms with a toast.
        merchant.findViewById(R.id.submit).performClick();
        ClipboardManager cm = (ClipboardManager) merchant.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(merchant, R.id.content), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制完成", toast());
    }
}
