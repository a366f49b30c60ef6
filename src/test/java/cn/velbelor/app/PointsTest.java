/*
 * Drives the points-exchange screens in Robolectric against a stubbed backend. Each test logs in,
 * opens the exchange activity, redeems codes or taps goods through dialogs, then checks the shown
 * balance, the dialog text and the URL last handed to AlibcTrade. The helpers share an order.
 * open() expects the fixture's 300 points and six goods. redeem() and exchange() reset
 * ShadowDialog before acting, so a later getLatestDialog() returns only the dialog raised by that
 * action. The last two tests move to ExchangeDetailActivity to check the history rows and its
 * empty view.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baichuan.nb_trade.AlibcTrade;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.velbelor.app.adapter.PointsGoodsAdapter;
import cn.velbelor.app.mvvm.dialog.ConfirmExchangeDialog;
import cn.velbelor.app.mvvm.ui.ExchangeDetailActivity;
import cn.velbelor.app.mvvm.ui.PointsExchangeActivity;
import stub.backend.Backend;

/** Points exchange (opened through its manifest entry: no screen of the app calls it). */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends AppTestSupport {

    /**
     * AlibcTrade.lastUrl is static and outlives a test, so it is cleared here; otherwise a
     * `lastUrl != null` wait could pass on a URL left by an earlier test.
     */
    @Before
    public void resetStatics() {
        AlibcTrade.lastUrl = null;
    }

    /**
     * Later balances are worked out from the 300 points this waits for, so every test that calls
     * open() starts from that figure.
     */
    private Activity open() {
        loginAs("tok-alice");
        Activity a = launch(PointsExchangeActivity.class, new Intent());
        // The wait also requires all six goods to be loaded, because exchange() picks rows by
        // index and would tap an empty list otherwise.
        waitFor(() -> texts(root(a)).contains("我的积分：300") && list(a).getAdapter().getItemCount() == 6);
        return a;
    }

    /**
     * ExchangeDetailActivity uses the same view id, so the history tests call this on the detail
     * activity too.
     */
    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycleView);
    }

    /**
     * Reads every text in the latest dialog's window. Callers wait for a dialog first, because
     * with none shown there is nothing to read.
     */
    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private void redeem(Activity a, String code) {
        // After this reset getLatestDialog() stays null until the redeem raises a dialog; the
        // empty-code case relies on that to prove no dialog appeared.
        ShadowDialog.reset();
        ((TextView) a.findViewById(R.id.etCode)).setText(code);
        tap(a, "兑换");
    }

    /** Taps a goods row and confirms the exchange for its points. */
    private void exchange(Activity a, int row, int points) {
        // The tap must raise the confirmation dialog first; the price in its question is checked
        // before anything is spent.
        tap(row(list(a), row));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmExchangeDialog);
        assertTrue(dialogText().contains("确定使用" + points + "积分兑换该商品吗？"));
        // The reset comes before the OK click, so the waits that follow see the result or refusal
        // dialog and not this confirmation.
        ShadowDialog.reset();
        confirm.findViewById(R.id.confirm_ok).performClick();
    }

    @Test
    public void redeemingACodeAddsPoints() {
        Activity a = open();
        redeem(a, "VB-100");
        // VB-100 adds 100 points, so the balance goes from 300 to 400.
        waitFor(() -> texts(root(a)).contains("我的积分：400"));
        assertTrue(dialogText().contains("兑换成功"));
    }

    @Test
    public void emptyUnknownAndUsedCodesAreRefused() {
        // Marks VB-500 as used by user 10002, a different user, so the logged-in user 10001 is
        // refused for a code another account has spent.
        Backend.db().add("pointsCodesUsed", new JsonObject());
        Backend.db().getAsJsonObject("pointsCodesUsed").addProperty("VB-500", "10002");
        Activity a = open();
        // An empty code is stopped on the device: only a toast appears and no dialog is shown.
        redeem(a, "");
        assertEquals("请输入兑换码", toast());
        assertNull(ShadowDialog.getLatestDialog());
        redeem(a, "NOPE");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().contains("兑换码不存在"));
        redeem(a, "VB-500");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().contains("该兑换码已被使用"));
        // None of the three refusals changed the balance.
        assertTrue(texts(root(a)).contains("我的积分：300"));
    }

    @Test
    public void exchangingGoodsSpendsPointsAndOpensTaobaoThenTheBoughtItemOpensDirectly() {
        Activity a = open();
        // Row 0 costs 200, so the balance should drop from 300 to 100.
        exchange(a, 0, 200);
        PointsGoodsAdapter adapter = (PointsGoodsAdapter) list(a).getAdapter();
        // Waits for all three effects together: a trade URL, the new balance, and row 0's isBuy
        // flag no longer "0".
        waitFor(() -> AlibcTrade.lastUrl != null && texts(root(a)).contains("我的积分：100")
                && !adapter.getData().get(0).isBuy().equals("0"));
        assertTrue(AlibcTrade.lastUrl.contains("id=610200300101") && AlibcTrade.lastUrl.contains("from=exchange"));
        // 已兑换的商品：直接取购买链接
        AlibcTrade.lastUrl = null;
        // A second tap on the now-bought row shows no confirmation dialog and opens the link
        // straight away, marked from=points instead of from=exchange.
        tap(row(list(a), 0));
        waitFor(() -> AlibcTrade.lastUrl != null);
        assertTrue(AlibcTrade.lastUrl.contains("id=610200300101") && AlibcTrade.lastUrl.contains("from=points"));
    }

    @Test
    public void exchangeIsRefusedWithTooFewPointsOrNoStockAndWaitsForTaobaoAuth() throws Exception {
        Activity a = open();
        // Row 5 costs 1200 against 300 held, so the refusal names the 900 points still needed.
        exchange(a, 5, 1200);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().contains("积分不足，还差900积分"));
        // Row 1 at 150 points is affordable, so this refusal can only come from its empty stock.
        exchange(a, 1, 150);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().contains("该商品已兑完"));
        // Neither refused exchange reached the trade SDK.
        assertNull(AlibcTrade.lastUrl);

        // 未授权淘宝：先去授权，不兑换
        user("10001").addProperty("userTaobaoAuthorization", 1);
        // settle() lets pending requests finish before the re-login, so the user is reloaded with
        // the changed authorization flag.
        settle();
        loginAs("tok-alice");
        tap(row(list(a), 0));
        // A dialog is already showing at the moment of the tap, before the authorization page
        // opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> {
            // Each poll moves the clock 100 ms, so the step after the 500 ms delay runs within
            // about five polls.
            advance(100);   // 淘宝登录在 500 ms 后
            return AlibcTrade.lastUrl != null;
        });
        assertTrue(AlibcTrade.lastUrl.contains("oauth.html"));
        // Going to authorization first spent no points.
        assertTrue(texts(root(a)).contains("我的积分：300"));
    }

    @Test
    public void goodsListLoadsMorePagesUntilAShortOne() throws Exception {
        JsonArray goods = Backend.db().getAsJsonArray("pointsGoods");
        // Copies goods 0 twenty times with new ids, so the fixture now holds 26 goods: a full
        // first page of 20 and a short second page of 6.
        for (int i = 0; i < 20; i++) {
            JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
            g.addProperty("goodsId", "62000" + i);
            goods.add(g);
        }
        loginAs("tok-alice");
        Activity a = launch(PointsExchangeActivity.class, new Intent());
        waitFor(() -> list(a).getAdapter().getItemCount() == 20);
        SmartRefreshLayout rl = a.findViewById(R.id.refreshLayout);
        // mEnableLoadMore is read by reflection on the kernel class and then taken from this
        // layout instance; it is true after a full first page.
        Class<?> kernel = com.scwang.smart.refresh.layout.SmartRefreshLayout.class;
        assertTrue(field(kernel, "mEnableLoadMore").getBoolean(rl));
        // 上拉加载
        rl.autoLoadMore();
        // Moves the clock 1000 ms so the load-more can run before the wait.
        advance(1000);
        waitFor(() -> list(a).getAdapter().getItemCount() == 26);
        // A page of 6, shorter than 20, turns load-more off.
        assertFalse(field(kernel, "mEnableLoadMore").getBoolean(rl));
        // 兑换第二页的商品：标记该行，已加载的行都还在，库存减一
        exchange(a, 21, 200);
        PointsGoodsAdapter adapter = (PointsGoodsAdapter) list(a).getAdapter();
        waitFor(() -> !adapter.getData().get(21).isBuy().equals("0"));
        // The list keeps all 26 rows, and row 0 stays unbought, so the exchange updated only row
        // 21 and did not reload page one. Row 21 now shows 49 left.
        assertEquals(26, adapter.getItemCount());
        assertEquals("0", adapter.getData().get(0).isBuy());
        assertTrue(texts(row(list(a), 21)).contains("仅限49件"));
    }

    @Test
    public void historyListsRedeemedCodesAndExchangedGoods() throws Exception {
        Activity a = open();
        // VB-500 is not marked as used in this test, so it adds 500 points: 300 + 500 = 800. Row 3
        // then costs 500.
        redeem(a, "VB-500");
        waitFor(() -> texts(root(a)).contains("我的积分：800"));
        exchange(a, 3, 500);
        waitFor(() -> AlibcTrade.lastUrl != null);
        tap(a, "兑换明细");
        Activity detail = follow(a);
        assertTrue(detail instanceof ExchangeDetailActivity);
        // Four history rows are expected: the goods exchange, the code redemption and the rows
        // already in the fixture.
        waitFor(() -> list(detail).getAdapter().getItemCount() == 4);
        // Row texts are joined with " | ", so the newest record, the exchanged cup, comes first. A
        // contains() check can span two rows: "-500积分 | 兑换码兑换积分" means the goods row's amount is
        // followed directly by the code row's title.
        String shown = texts(laidOut(list(detail)));
        assertTrue(shown, shown.startsWith("304不锈钢保温杯500ml | "));
        assertTrue(shown, shown.contains("-500积分 | 兑换码兑换积分 | ") && shown.contains("+500积分 | 每日签到"));
        assertEquals(View.GONE, detail.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void historyShowsTheEmptyViewWhenThereIsNothingOrTheServerRefuses() throws Exception {
        login("tok-alice");
        // Deleting user 10001's records makes the server return an empty history.
        Backend.db().getAsJsonObject("pointsRecords").remove("10001");
        Activity empty = launch(ExchangeDetailActivity.class, new Intent());
        waitFor(() -> empty.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        settle();
        // An unknown token makes the server refuse the request. The screen must still show the
        // empty view and no record row, that is, no "积分 |" text.
        login("tok-nobody");
        Activity refused = launch(ExchangeDetailActivity.class, new Intent());
        waitFor(() -> refused.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertFalse(texts(root(refused)).contains("积分 |"));
    }
}
