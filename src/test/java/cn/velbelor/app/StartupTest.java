/*
 * Follows app start from StartActivity's launcher intent to the main screen, steering the route
 * with backend and stored state. The startPage onOff flag in Backend.db() decides whether the
 * splash ad comes first. SharedInfo's isFirst decides whether the user agreement is shown, and
 * login picks the session token. startApp makes the common first hop; the test that needs
 * lifecycle control builds the ad screen itself from the intent StartActivity started.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velbelor.app.activity.AdvertisingActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.StartActivity;
import cn.velbelor.app.activity.UserAgreementActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.viewModel.UserInfo;
import stub.backend.Backend;

/** From the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppTestSupport {

    /**
     * After settling and 1.5 s, follow gives back whichever screen the start chose: the agreement,
     * main or the ad.
     */
    private Activity startApp() throws Exception {
        StartActivity start = launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
        // 开关请求在 1.5 s 内返回
        settle();
        advance(1500);
        return follow(start);
    }

    private void startPageSwitch(boolean on) {
        // Edits the startPage object in place. Tests that never call this get the ad screen, as
        // the ad tests show.
        Backend.db().getAsJsonObject("startPage").addProperty("onOff", on);
    }

    @Test
    public void firstRunWithoutAdShowsTheAgreementThenAgreeOpensMain() throws Exception {
        startPageSwitch(false);
        Activity agreement = startApp();
        assertTrue(agreement instanceof UserAgreementActivity);
        // isFirst is already false while the agreement is showing, and that is the stored state
        // under which a later start goes straight to main.
        assertFalse((boolean) SharedInfo.getInstance().getValue("isFirst", true));
        agreement.findViewById(R.id.agree).performClick();
        Activity main = follow(agreement);
        assertTrue(main instanceof Main2Activity);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void refusingTheAgreementAsksAgain() throws Exception {
        startPageSwitch(false);
        Activity agreement = startApp();
        agreement.findViewById(R.id.disagree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Refusing only raises the dialog and starts no screen; the dialog's exit button then
        // finishes the agreement.
        assertNull(shadowOf(agreement).peekNextStartedActivity());
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void laterRunsGoStraightToMainAsAVisitor() throws Exception {
        startPageSwitch(false);
        // Marks a previous run so that the agreement is skipped.
        SharedInfo.getInstance().saveValue("isFirst", false);
        Activity main = startApp();
        assertTrue(main instanceof Main2Activity);
        // 没登录过的游客不算登录失效，也不被拉去登录
        settle();
        assertFalse(ShadowToast.showedToast("登录失效，请重新登录！"));
        assertFalse(ShadowToast.showedToast("您还未安装微信客户端"));
    }

    @Test
    public void adSwitchOnShowsTheSplashAdThenMainAfterItsTime() throws Exception {
        Activity ad = startApp();
        assertTrue(ad instanceof AdvertisingActivity);
        // 首次启动经过广告时 isFirst 保留
        assertTrue((boolean) SharedInfo.getInstance().getValue("isFirst", true));
        TextView timer = ad.findViewById(R.id.timer_text);
        // The countdown starts at 2 s, and advancing 2000 ms lets it run out and open main.
        assertEquals("跳过 2s", timer.getText().toString());
        advance(2000);
        assertTrue(follow(ad) instanceof Main2Activity);
    }

    @Test
    public void skippingTheAdOpensMainAtOnce() throws Exception {
        Activity ad = startApp();
        ad.findViewById(R.id.timer_text).performClick();
        assertTrue(follow(ad) instanceof Main2Activity);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void tappingTheAdWhenLoggedInOpensMainThenItsTarget() throws Exception {
        login("tok-alice");
        Activity ad = startApp();
        // The tap is made only once the user info for the token has been stored, so alice counts
        // as logged in.
        waitFor(() -> SharedInfo.getInstance().getEntity(UserInfo.class) != null);
        ad.findViewById(R.id.img).performClick();
        assertTrue(follow(ad) instanceof Main2Activity);
        // Main opens first, and about a second later the ad's web target follows, with a url
        // containing the from=start page.
        advance(1000);
        Intent web = started(ad);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("h5/meituan/index.html?from=start"));
    }

    @Test
    public void tappingTheSplashWithoutAnAdStillOpensMain() throws Exception {
        // 开关开着但没有广告
        Backend.db().getAsJsonObject("startPage").remove("ad");
        // With the switch on but no ad entry, AdvertisingActivity still shows, and tapping it must
        // still lead to main.
        login("tok-alice");
        Activity ad = startApp();
        assertTrue(ad instanceof AdvertisingActivity);
        waitFor(() -> SharedInfo.getInstance().getEntity(UserInfo.class) != null);
        ad.findViewById(R.id.img).performClick();
        advance(1000);
        assertEquals(Main2Activity.class.getName(), started(ad).getComponent().getClassName());
    }

    @Test
    public void tappingTheAdWhenLoggedOutAsksForLoginAndGoesOnWhenItIsLeft() throws Exception {
        // Builds the ad screen from the intent StartActivity started, using a controller instead
        // of startApp so it can be stopped and restarted. The startPage switch is left as the
        // backend starts it.
        StartActivity start = launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
        settle();
        advance(1500);
        ActivityController<AdvertisingActivity> c = Robolectric.buildActivity(AdvertisingActivity.class, started(start)).setup();
        Activity ad = c.get();
        ad.findViewById(R.id.img).performClick();
        // 没装微信：登录页
        assertEquals(LoginActivity.class.getName(), started(ad).getComponent().getClassName());
        // While the screen is stopped, 3 s pass and no screen is started, so the countdown does
        // not open main behind the login page.
        c.pause().stop();
        advance(3000);
        assertNull(shadowOf(ad).peekNextStartedActivity());
        // 不登录返回：到时进首页
        c.restart().start().resume();
        // After returning without logging in, another 3 s lets the countdown finish and open main.
        advance(3000);
        assertEquals(Main2Activity.class.getName(), started(ad).getComponent().getClassName());
    }

    @Test
    public void expiredSessionIsClearedOnTheSplash() throws Exception {
        // With the expired tok-old session, the splash must clear isLand and Authorization and
        // show the expiry toast while staying on the ad.
        login("tok-old");
        Activity ad = startApp();
        waitFor(() -> !(boolean) SharedInfo.getInstance().getValue("isLand", false));
        assertEquals("", SharedInfo.getInstance().getValue("Authorization", ""));
        assertTrue(ShadowToast.showedToast("登录失效，请重新登录！"));
        assertTrue(ad instanceof AdvertisingActivity);
    }
}
