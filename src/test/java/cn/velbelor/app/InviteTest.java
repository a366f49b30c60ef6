/*
 * Robolectric tests of the invite flows: the H5 invite page reached from the home grid and from
 * the start ad, the in-app invite page opened from the Mine tab, and the WeChat share reward. H5
 * URLs are checked against the stub backend's base URL, with the login token as tCode. The share
 * test makes a full round trip: a share request to WeChat, a faked WeChat response, then a pause
 * and resume of the invite page. After that a reward dialog shows, and a second share on the same
 * day adds no second reward.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.velbelor.app.activity.AdvertisingActivity;
import cn.velbelor.app.activity.InviteWebActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.MoneyAccountActivity;
import cn.velbelor.app.activity.NewInviteActivity;
import cn.velbelor.app.databinding.ActivityInviteWebBinding;
import cn.velbelor.app.databinding.ActivityNewInviteBinding;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog;
import cn.velbelor.app.utils.SharedInfo;
import stub.backend.Backend;

/** The H5 invite page, the in-app invite page and the share reward. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppTestSupport {

    @Test
    public void homeGridAndStartAdOpenTheH5InvitePage() throws Exception {
        loginAs("tok-alice");
        // 首页金刚区“邀请好友”
        Activity main = launch(Main2Activity.class, new Intent());
        // The grid cell appears and gets its listener only after the home content loads, so both
        // are awaited before tapping.
        waitFor(() -> main.findViewById(R.id.re_layout4) != null && main.findViewById(R.id.re_layout4).hasOnClickListeners());
        tap(main.findViewById(R.id.re_layout4));
        Intent grid = started(main);
        assertEquals(InviteWebActivity.class.getName(), grid.getComponent().getClassName());
        assertTrue(grid.getStringExtra("url").startsWith(Backend.baseUrl() + "h5/newH5/#/inviteMakeMoney?tCode=tok-alice"));

        // 开屏广告 jumpType 1
        Backend.db().getAsJsonObject("startPage").getAsJsonObject("ad").getAsJsonObject("floating").addProperty("jumpType", 1);
        AdvertisingActivity ad = launch(AdvertisingActivity.class, new Intent());
        // The tap waits until the ad's time value reads 3000.
        waitFor(() -> ad.time.get() == 3000);
        tap(ad.findViewById(R.id.img));
        // The intent started right on the tap is taken off first; the invite page is expected
        // after 1000 more ms.
        started(ad);
        advance(1000);
        Activity invite = follow(ad);
        assertTrue(invite instanceof InviteWebActivity);
        String url = shadowOf((WebView) invite.findViewById(R.id.webView)).getLastLoadedUrl();
        // The ad route loads index.html, while the grid opens the inviteMakeMoney path; both carry
        // the token as tCode.
        assertTrue(url, url.startsWith(Backend.baseUrl() + "h5/newH5/index.html#/?tCode=tok-alice"));
        ((ActivityInviteWebBinding) field(InviteWebActivity.class, "binding").get(invite)).rulesIv.performClick();
        assertTrue(started(invite).getStringExtra("url").contains("h5/newH5/#/inviteRules?tCode=tok-alice"));
    }

    /**
     * The controller is kept so the share test can pause and resume the same page.
     */
    private ActivityController<NewInviteActivity> page;
    private NewInviteActivity invite;

    /** alice opens the invite page from the Mine tab. */
    private void openInvite() throws Exception {
        loginAs("tok-alice");
        Activity main = MineTest.mine();
        tap(main, "邀请好友");
        page = Robolectric.buildActivity(NewInviteActivity.class, started(main)).setup();
        invite = page.get();
        // The invited-count text only appears once the page's data has arrived.
        waitFor(() -> texts(root(invite)).contains("已邀请\n3人"));
        settle();   // 分享面板的内容也已到
    }

    /** Taps the label, then a choice of the share panel. */
    private void share(String label, int choice) throws Exception {
        tap(invite, label);
        // The label tap must have opened the share panel as the latest dialog; the given view id
        // in it picks the target.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    private int shareRewards() {
        int n = 0;
        for (JsonElement e : Backend.db().getAsJsonObject("moneyEarnings").getAsJsonArray("10001")) {
            // Counts the share-reward earnings stored for user 10001; each such entry adds one.
            n += "分享奖励".equals(e.getAsJsonObject().get("title").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void invitePageSharesToWeChatAndPaysTheRewardOncePerDay() throws Exception {
        openInvite();
        String shown = texts(root(invite));
        // The page shows a pending 8.50, an invitee's name and a 10.00 reward line.
        assertTrue(shown, shown.contains("即将到账\n¥8.50") && shown.contains("小林") && shown.contains("+¥10.00"));
        // 没装微信只提示
        share("立即邀请好友", R.id.share_friend);
        // Without WeChat installed, sharing only shows a toast.
        assertEquals("您还未安装微信客户端", toast());

        installWeChat();
        share("去邀请", R.id.share_circle);
        Intent req = weChatRequest();
        // The request uses the taskwebpage transaction and the timeline scene, and links to the
        // register page with the user id 10001 as invite code, not the token.
        assertEquals("taskwebpage", req.getStringExtra("_wxapi_basereq_transaction"));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals(Backend.baseUrl() + "h5/newH5/register.html?inviteCode=10001", req.getStringExtra("_wxwebpageobject_webpageUrl"));

        // 微信回复分享成功，回到邀请页领奖励
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = "taskwebpage";
        answer(resp);
        // After the success response the page is paused and resumed; the reward dialog is expected
        // after that.
        page.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignPacketDialog);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(texts(reward.getWindow().getDecorView()).contains("20"));
        // The taskwebpage key is stored as "1" and one share reward is recorded.
        assertEquals("1", SharedInfo.getInstance().getValue("taskwebpage", "1"));
        assertEquals(1, shareRewards());

        // 当天再分享：不再发奖励
        reward.dismiss();
        answer(resp);
        page.pause().resume();
        settle();
        advance(100);
        // A second same-day share shows no dialog, even after settling and 100 ms, and the reward
        // count stays 1.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, shareRewards());
    }

    @Test
    public void moneyAccountAndRulesOpenFromTheInvitePage() throws Exception {
        openInvite();
        // The money-account label and the rules icon each start their own screen.
        tap(invite, "赚钱账户");
        assertEquals(MoneyAccountActivity.class.getName(), started(invite).getComponent().getClassName());
        ((ActivityNewInviteBinding) field(NewInviteActivity.class, "binding").get(invite)).rulesIv.performClick();
        assertTrue(started(invite).getStringExtra("url").contains("h5/newH5/#/inviteRules?tCode=tok-alice"));
    }
}
