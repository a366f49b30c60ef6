/*
 * Covers the new-user zero-yuan screen FreeActivity. It checks how the screen is reached from the
 * home tab, its paging, its countdown and leave dialogs, and what a grab tap does in each backend
 * state. A successful grab is seen through the static AlibcTrade.lastUrl. resetStatics() and
 * grab() clear it, so a URL left by an earlier tap cannot satisfy a later wait. Between taps the
 * tests edit the JSON db, such as user 10001's authorization flag or freeOrders entry, to steer
 * the next grab.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.baichuan.nb_trade.AlibcTrade;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.velbelor.app.activity.FreeActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.dialog.FreeDialog;
import cn.velbelor.app.dialog.FreeTimeDialog;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.viewModel.UserInfo;
import stub.backend.Backend;

/** New-user 0-yuan goods, reached from the home tab's 0元购 button. */
@RunWith(RobolectricTestRunner.class)
public class FreeTest extends AppTestSupport {

    @Before
    public void resetStatics() {
        // Static values live on across tests in the same process, so each test starts with no
        // recorded URL.
        AlibcTrade.lastUrl = null;
    }

    /** alice on the 0-yuan screen, its first page loaded. */
    private Activity open() {
        login("tok-alice");
        return loaded(launch(FreeActivity.class, new Intent()));
    }

    private static Activity loaded(Activity free) {
        // 表头 + 第一页 20 件 + 加载更多
        waitFor(() -> list(free).getAdapter().getItemCount() == 22 && SharedInfo.getInstance().getEntity(UserInfo.class) != null);
        return free;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.life_rec);
    }

    private static void grab(Activity a, int row) {
        // Cleared before each tap, so a wait on lastUrl sees only this tap's result.
        AlibcTrade.lastUrl = null;
        tap(row(list(a), row + 1));   // 第 0 行是表头
    }

    /** alice has taken her free item (another one than row 0). */
    private static void takeFreeItem() {
        JsonObject order = new JsonObject();
        order.addProperty("goodsId", "600100200314");
        // JsonObject.add replaces any freeOrders object already there, so each call starts from
        // one order for user 10001.
        Backend.db().add("freeOrders", new JsonObject());
        Backend.db().getAsJsonObject("freeOrders").add("10001", order);
    }

    @Test
    public void freeGoodsListPagesShowsTheCountdownAndTheRules() throws Exception {
        login("tok-alice");
        Activity main = launch(Main2Activity.class, new Intent());
        // Tapping before the button exists or has its listener would do nothing, so the test waits
        // for both.
        waitFor(() -> main.findViewById(R.id.re_layout2) != null && main.findViewById(R.id.re_layout2).hasOnClickListeners());
        tap(main.findViewById(R.id.re_layout2));
        Activity a = loaded(follow(main));
        assertTrue(a instanceof FreeActivity);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreeTimeDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("距本场0元购结束还剩"));
        // 滑到底：第二页 5 件，之后没有更多
        laidOut(list(a));
        // 27 rows are the header, 20 + 5 goods and the footer. The second page is short, so the
        // footer now reports the end.
        waitFor(() -> list(a).getAdapter().getItemCount() == 27);
        assertTrue(texts(laidOut(list(a))).contains("没有更多了"));

        // The header row's layout opens the rules page in WebActivity.
        row(list(a), 0).findViewById(R.id.layout).performClick();
        Intent rules = started(a);
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra("url").contains("newFreeRule/index.html"));
    }

    @Test
    public void grabbingAFreeItemOpensTaobao() throws Exception {
        Activity a = open();
        grab(a, 0);
        waitFor(() -> AlibcTrade.lastUrl != null);
        assertTrue(AlibcTrade.lastUrl.contains("id=600100200307") && AlibcTrade.lastUrl.contains("from=free"));
    }

    @Test
    public void secondGrabSoldOutAndUnauthorizedAreStopped() throws Exception {
        Activity a = open();
        grab(a, 4);   // 库存 0
        waitToast("此商品已售完，看看其他商品吧！");
        // With the flag set to 1, settling and logging in again makes the next grab go to the
        // oauth page instead of the item.
        user("10001").addProperty("userTaobaoAuthorization", 1);
        settle();
        loginAs("tok-alice");
        grab(a, 0);
        waitFor(() -> {
            // The clock is moved inside the wait, so the delayed step is reached while polling.
            advance(100);   // 淘宝登录在 500 ms 后
            return AlibcTrade.lastUrl != null;
        });
        assertTrue(AlibcTrade.lastUrl.contains("oauth.html"));

        takeFreeItem();
        grab(a, 0);
        waitToast("您已领取过新人0元购商品，每人仅限一次");
        // grab() cleared lastUrl, and this refused grab opens nothing, so it stays null.
        assertEquals(null, AlibcTrade.lastUrl);
    }

    @Test
    public void leavingAsksToStayUntilTheFreeItemIsTaken() throws Exception {
        Activity a = open();
        // 倒计时弹窗先出来，免得盖过挽留弹窗
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreeTimeDialog);
        a.findViewById(R.id.left_tv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreeDialog);
        Dialog stay = ShadowDialog.getLatestDialog();
        // Choosing to stay closes only the dialog. The screen keeps running.
        stay.findViewById(R.id.free_stay).performClick();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.left_tv).performClick();
        // The earlier dialog stays the latest one until the second back tap shows a new one, so
        // the wait compares instances.
        waitFor(() -> ShadowDialog.getLatestDialog() != stay);
        ShadowDialog.getLatestDialog().findViewById(R.id.free_leave).performClick();
        assertTrue(a.isFinishing());

        // 已领过：直接关闭
        takeFreeItem();
        // Once the user holds a free order, the back tap closes the screen without asking.
        Activity b = open();
        b.findViewById(R.id.left_tv).performClick();
        waitFor(b::isFinishing);
    }
}
