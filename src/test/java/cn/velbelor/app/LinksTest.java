package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.activity.FreeActivity;
import cn.velbelor.app.activity.InviteWebActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.MyHistoryActivity;
import cn.velbelor.app.activity.MyOrderActivity;
import cn.velbelor.app.activity.NewWirthdDetailrwActivity;
import cn.velbelor.app.activity.OpenClickActivity;
import cn.velbelor.app.activity.StartActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.utils.SharedInfo;
import stub.backend.Backend;

/** Deep links through JMLink, push-notification clicks. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest extends AppTestSupport {

    /**
     * Wraps the link in a VIEW intent and launches the start screen with it.
     */
    private StartActivity open(String link) {
        return launch(StartActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void goodsLinkOpensTheDetailAndKeepsTheCodes() {
        StartActivity start = open("chaogoujie://open/chaogoujie?type=1&itemId=600123&invitedCode=INV9&companyId=C7&channelCode=CH3");
        Intent detail = started(start);
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600123", detail.getStringExtra("itemid"));
        // The link's type=1 becomes the detail type 609.
        assertEquals(609, detail.getIntExtra("type", 0));
        // The link's invite, company and channel codes are stored under upper-case SharedInfo
        // keys.
        assertEquals("INV9", SharedInfo.getInstance().getValue("INVITEDCODE", ""));
        assertEquals("C7", SharedInfo.getInstance().getValue("COMPANYCODE", ""));
        assertEquals("CH3", SharedInfo.getInstance().getValue("CHANNELCODE", ""));
    }

    @Test
    public void inviteLinkOpensTheInvitePageOnlyWhenLoggedIn() {
        login("tok-alice");
        Intent invite = started(open("chaogoujie://open/other?type=5"));
        assertEquals(InviteWebActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringExtra("url").contains("tCode=tok-alice"));

        // Logged out, past first run and with the start-page ad off, the invite link is not
        // followed: after 1500 ms only the main screen starts.
        SharedInfo.getInstance().saveValue("isLand", false);
        SharedInfo.getInstance().saveValue("isFirst", false);
        Backend.db().getAsJsonObject("startPage").addProperty("onOff", false);
        StartActivity start = open("chaogoujie://open/other?type=5");
        advance(1500);
        // 未登录：只走正常启动
        assertEquals(Main2Activity.class.getName(), started(start).getComponent().getClassName());
    }

    private Intent push(int jumpType, String link) {
        // Builds a payload with jumpType and jumpLink inside n_extras and jumpTaobao set to "0".
        String json = "{\"n_extras\":{\"jumpType\":" + jumpType + ",\"jumpLink\":\"" + link + "\",\"jumpTaobao\":\"0\"}}";
        OpenClickActivity click = launch(OpenClickActivity.class, new Intent().putExtra("JMessageExtra", json));
        return started(click);
    }

    @Test
    public void eachPushTypeOpensItsScreen() {
        // 4003、4006、4007 见 pushTargetsCarryTheirData
        Object[][] table = {{4004, Main2Activity.class}, {4005, FreeActivity.class}, {4009, MyHistoryActivity.class},
                {5, NewWirthdDetailrwActivity.class}, {703, MyOrderActivity.class}, {1, Main2Activity.class}};
        // Each row pairs a jumpType with the screen it must start; the same link is used for every
        // type.
        for (Object[] row : table) {
            assertEquals("jumpType " + row[0], ((Class<?>) row[1]).getName(),
                    push((Integer) row[0], "600123").getComponent().getClassName());
        }
        // 没有 n_extras 的推送：回到首页
        OpenClickActivity plain = launch(OpenClickActivity.class,
                new Intent().putExtra("JMessageExtra", "{\"n_title\":\"t\",\"n_content\":\"c\"}"));
        // A payload with only a title and content falls back to the main screen.
        assertEquals(Main2Activity.class.getName(), started(plain).getComponent().getClassName());
    }

    @Test
    public void pushTargetsCarryTheirData() throws Exception {
        Intent tab = push(4003, "");
        assertEquals(Main2Activity.class.getName(), tab.getComponent().getClassName());
        // Type 4003 passes tab index 3, which leaves the Mine tab selected once main opens with
        // it.
        assertEquals(3, tab.getIntExtra("Main2Activity", 0));
        Activity main = launch(Main2Activity.class, tab);
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());

        // Type 4002 routes through main, which then opens a web page with the push link as url.
        Intent web = push(4002, "http://localhost:8765/h5/act.html");
        Activity main2 = launch(Main2Activity.class, web);
        Intent page = started(main2);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost:8765/h5/act.html", page.getStringExtra("url"));

        // Type 4007 opens the item detail directly, with the link as the item id.
        Intent detail = push(4007, "600123");
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600123", detail.getStringExtra("itemid"));

        settle();
        login("tok-alice");
        OpenClickActivity click = launch(OpenClickActivity.class,
                new Intent().putExtra("JMessageExtra", "{\"n_extras\":{\"jumpType\":4006}}"));
        // Type 4006, when logged in, first starts main and then, after 200 ms, the invite page
        // with the token.
        assertEquals(Main2Activity.class.getName(), started(click).getComponent().getClassName());
        advance(200);
        Intent invite = started(click);
        assertEquals(InviteWebActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringExtra("url").contains("tCode=tok-alice"));
    }
}
