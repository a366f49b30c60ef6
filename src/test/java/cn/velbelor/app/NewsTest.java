/*
 * Robolectric tests for the messages tab of Main2Activity and its customer-service entries, plus
 * the service entry on MyIncomeActivity. newsTab preselects the tab, launches the activity and
 * reads NewsFragment's private binding through reflection, so the tests act on its views and
 * controller directly. The fields main and b are set there, and every other helper relies on them.
 * Message lists, counts and service switches come from the stub Backend, which the tests edit in
 * place to change what the next load or click sees.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.MyIncomeActivity;
import cn.velbelor.app.activity.NewsActionActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.databinding.NewNewsFragmentBinding;
import cn.velbelor.app.fragment.NewsFragment;
import stub.backend.Backend;

/** The messages tab, customer service. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTestSupport {
    /**
     * Set by newsTab. JUnit builds a new instance for each test, so nothing carries over between
     * tests.
     */
    private Main2Activity main;
    /**
     * Stays null if no NewsFragment is attached at launch, in which case rows() and every b access
     * fail.
     */
    private NewNewsFragmentBinding b;

    /** Logged in as alice (with her stored profile), on the messages tab. */
    private void newsTab(boolean loggedIn) throws Exception {
        if (loggedIn) {
            loginAs("tok-alice");
        }
        // 直接打开消息标签（首页不参与）
        Main2Activity.setCheck(1);
        main = launch(Main2Activity.class, new Intent());
        // Scans the attached fragments because the activity creates the tab fragment itself. The
        // binding field is private, so the field helper is used to read it.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                b = (NewNewsFragmentBinding) field(NewsFragment.class, "binding").get(f);
            }
        }
    }

    /** Back to the tab from another one: it loads again. */
    private void reenter() {
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.tab_news).performClick();
    }

    /**
     * Counts lifeRec's adapter items, so it includes rows not yet on screen.
     */
    private int rows() {
        return b.lifeRec.getAdapter().getItemCount();
    }

    @Test
    public void messagesTabShowsBothKindsAndOpensThem() throws Exception {
        newsTab(true);
        // The first page holds 10 rows. Each message kind has a badge with its unread count and a
        // label with its newest title.
        waitFor(() -> rows() == 10);
        assertEquals("3", b.btnMainNotification.getText().toString());
        assertEquals("新订单", b.newInform.getText().toString());
        assertEquals("1", b.btnMainNotification2.getText().toString());
        assertEquals("周末0元购开抢", b.newInform2.getText().toString());
        assertEquals(View.GONE, b.noDataLayout.getVisibility());

        // 上拉：下一页是最后两条
        b.refreshLayout.autoLoadMore();
        // Loading more appends the last two rows, so 10 + 2 = 12, and the controller's page moves
        // to 2.
        waitFor(() -> rows() == 12);
        assertEquals(2, b.getCtrl().page);

        // 最新一条是活动消息，带链接
        b.lifeRec.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The link is expected as the backend base URL joined with the message's relative path.
        assertEquals(Backend.baseUrl() + "h5/free/weekend.html", started(main).getStringExtra("url"));

        // 收入消息：打开后都记为已读
        b.layout4.performClick();
        // The income entry passes type 2. NewsActionActivity is launched by hand with that intent
        // because Robolectric only records started intents.
        Intent income = started(main);
        assertEquals(2, income.getIntExtra("type", 0));
        Activity page = launch(NewsActionActivity.class, income);
        RecyclerView rec = page.findViewById(R.id.news_rec);
        waitFor(() -> rec.getAdapter().getItemCount() == 7);
        String shown = texts(root(page));
        // The page title comes first in the collected text, and 新订单 must appear above 补贴红包到账 among
        // the 7 rows.
        assertTrue(shown, shown.startsWith("收入消息 | ") && shown.indexOf("新订单") < shown.indexOf("补贴红包到账"));
        // After the income page has been opened, the reloaded tab hides only the income badge. The
        // other kind's badge stays, so reading one kind leaves the other unread.
        reenter();
        waitFor(() -> b.btnMainNotification.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, b.btnMainNotification2.getVisibility());
        // The second entry opens the same screen with type 1.
        b.layout6.performClick();
        assertEquals(1, started(main).getIntExtra("type", 0));
    }

    @Test
    public void clearingAsksFirstThenLeavesTheEmptyPage() throws Exception {
        newsTab(true);
        waitFor(() -> rows() == 10);
        // Clearing asks first. Pressing the negative button must leave all 12 stored messages of
        // user 10001 in place.
        b.layoutClear.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(12, Backend.db().getAsJsonObject("news").getAsJsonArray("10001").size());

        b.layoutClear.performClick();
        // Confirming empties the list. The empty layout shows, the list hides and the income label
        // switches to its no-message text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> b.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals("消息已清空", toast());
        assertEquals(View.GONE, b.lifeRec.getVisibility());
        assertEquals("暂无收入消息", b.newInform.getText().toString());
        // 已经没有消息：不再询问
        b.layoutClear.performClick();
        // With nothing left, the click only toasts and shows no dialog.
        assertEquals("暂无消息", toast());
    }

    @Test
    public void loggedOutSeesNoMessagesAndServiceAsksForLogin() throws Exception {
        // Without a session the tab shows the empty layout, and the service button routes to
        // login.
        newsTab(false);
        assertEquals(View.VISIBLE, b.noDataLayout.getVisibility());
        b.connectService.performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void expiredSessionIsToldOnTheTab() throws Exception {
        // The expired token is installed first, and newsTab(false) does not log in again, so the
        // tab loads with that token and must show the expiry toast.
        login("tok-old");
        newsTab(false);
        waitFor(() -> ShadowToast.showedToast("登录已过期"));
    }

    @Test
    public void customerServiceUsesMeiqiaUnlessQiyuIsOn() throws Exception {
        newsTab(true);
        // 开关关着：美洽，带上用户信息
        b.connectService.performClick();
        // The Meiqia intent carries a serializable client-info map holding the user id and name.
        Intent mq = started(main);
        assertEquals(MQConversationActivity.class.getName(), mq.getComponent().getClassName());
        Map<?, ?> info = (Map<?, ?>) mq.getSerializableExtra(MQConversationActivity.EXTRA_CLIENT_INFO);
        assertEquals("10001", info.get("id"));
        assertEquals("alice", info.get("姓名"));

        // 开关打开：七鱼，交出用户资料
        Backend.db().getAsJsonObject("switches").getAsJsonObject("qiyu").addProperty("onOff", true);
        // userInfo is cleared and the open count recorded so the checks prove this click set them.
        // The switch is read per click, so editing the stub takes effect without relaunching.
        Unicorn.userInfo = null;
        int opened = Unicorn.serviceOpenCount;
        b.img2.performClick();
        waitFor(() -> Unicorn.serviceOpenCount == opened + 1);
        assertEquals("10001", Unicorn.userInfo.userId);
        // When Qiyu handles the request, no activity intent is recorded.
        assertNull(shadowOf(main).getNextStartedActivity());

        // 开关没有数据：回到美洽
        Backend.db().getAsJsonObject("switches").remove("qiyu");
        // With the qiyu entry removed, the button falls back to Meiqia.
        b.connectService.performClick();
        assertEquals(MQConversationActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void helpCentreAndWebServicePages() throws Exception {
        newsTab(true);
        find(b.getRoot(), "帮助中心").performClick();
        // The help-centre URL carries the session token as the tCode query parameter.
        assertTrue(started(main).getStringExtra("url").startsWith(Backend.baseUrl() + "h5/test/#/?tCode=tok-alice"));

        Activity income = launch(MyIncomeActivity.class, new Intent());
        // MyIncomeActivity's layout2 opens the web customer-service page, which is the base URL
        // plus syapp/kf.
        income.findViewById(R.id.layout2).performClick();
        Intent web = started(income);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Backend.baseUrl() + "syapp/kf", web.getStringExtra("url"));
    }
}
