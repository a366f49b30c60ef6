/*
 * Robolectric tests for the Mine tab of Main2Activity. Each test reaches the tab through mine(),
 * then checks one of four things: the wallet figures, the login gate, the screen each entry opens,
 * or the history and collection lists. Session state is set with login(token) before the tab
 * loads. The stub Backend is primed through the real Retrofit service or by editing its db JSON,
 * and it is read again afterwards to verify server-side effects.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import stub.backend.Backend;

/** The Mine tab and its entries, my collections, my history. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {

    /**
     * The tab content is built only after the click, so this waits until R.id.mine_name exists
     * instead of using the views at once. A test that needs a session must call login before
     * calling this.
     */
    static Activity mine() {
        Activity main = launch(Main2Activity.class, new Intent());
        main.findViewById(R.id.tab_mine).performClick();
        waitFor(() -> main.findViewById(R.id.mine_name) != null);
        return main;
    }

    @Test
    public void loggedInShowsNameAndWallet() {
        login("tok-alice");
        Activity main = mine();
        // Waits until both the withdrawable total and the user name have appeared in the header,
        // so that no assertion below runs against a half-filled header.
        waitFor(() -> "58.60".equals(text(main, R.id.withdrawable3)) && texts(main.findViewById(R.id.mine_top)).contains("alice"));
        String top = texts(main.findViewById(R.id.mine_top));
        assertTrue(top, top.contains("alice") && top.contains("可提现余额 ¥58.60"));
        assertEquals("8.50", text(main, R.id.withdrawable1));   // 现金收益之和
        assertEquals("12.25", text(main, R.id.withdrawable2));  // 已付款 / 已发货订单
        // The login prompt view is hidden while a session is shown. This is the reverse of the
        // logged-out case below.
        assertEquals(View.GONE, main.findViewById(R.id.mine_name).getVisibility());
    }

    @Test
    public void loggedOutOrExpiredAsksForLoginFirst() throws Exception {
        // With no session the header keeps the prompt and a zero balance. Entries that need an
        // account redirect to LoginActivity, while settings opens directly.
        Activity main = mine();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_name).getVisibility());
        assertEquals("0.00", text(main, R.id.withdrawable3));
        tap(main, "我的团队");
        assertEquals("cn.velbelor.app.activity.LoginActivity", started(main).getComponent().getClassName());
        tap(main, "设置");   // 设置不用登录
        assertEquals("cn.velbelor.app.activity.SettingActivity", started(main).getComponent().getClassName());

        // Lets the first launch finish before the expired token is installed and the tab is opened
        // again.
        settle();
        login("tok-old");   // 已过期
        Activity again = mine();
        // The expired session only shows up after the tab's request returns. The test therefore
        // waits for SharedInfo's isLand flag to clear and for the prompt to reappear, rather than
        // asserting at once.
        waitFor(() -> !(boolean) SharedInfo.getInstance().getValue("isLand", false));
        waitFor(() -> again.findViewById(R.id.mine_name).getVisibility() == View.VISIBLE);
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        login("tok-alice");
        Activity main = mine();
        // Each row pairs the visible entry text with either an activity simple name or, when the
        // value contains a slash, a URL fragment. For example, the row for 我的客服 holds "syapp/kf",
        // so the loop expects WebActivity with a url extra containing syapp/kf.
        String[][] table = {
                {"累计收入", "SubsidyDetailActivity"}, {"即将到账", "MyIncomeActivity"}, {"可提现", "WEChatWirthdrawActivity"},
                {"我的订单", "MyOrderActivity"}, {"我的红包", "MyRedPackageActivity"}, {"邀请好友", "NewInviteActivity"},
                {"浏览足迹 / 我的收藏", "MyHistoryActivity"}, {"我的团队", "MyTeamActivity"}, {"团队订单", "TeamOrderActivity"},
                {"意见反馈", "FeedbackActivity"}, {"设置", "SettingActivity"},
                {"我的客服", "syapp/kf"}, {"帮助中心", "h5/test/#/"}, {"用户协议", "serviseContract/syxy.html"}};
        for (String[] row : table) {
            tap(main, row[0]);
            Intent to = started(main);
            if (row[1].contains("/")) {
                // row[0] is passed as the assertion message so a failure names the entry that
                // opened the wrong screen.
                assertEquals(row[0], "cn.velbelor.app.activity.WebActivity", to.getComponent().getClassName());
                assertTrue(row[0], to.getStringExtra("url").contains(row[1]));
            } else {
                assertEquals(row[0], "cn.velbelor.app.activity." + row[1], to.getComponent().getClassName());
            }
        }
    }

    /**
     * Counts the adapter's data list rather than child views, so it reflects loaded items even
     * before layout. It assumes the list uses a BaseQuickAdapter.
     */
    private static int rows(RecyclerView r) {
        return ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData().size();
    }

    @Test
    public void historyListsVisitedGoodsNewestFirst() throws Exception {
        login("tok-alice");
        // Visits are recorded through the service before the screen opens, 610001 and then 610002.
        // The screen must list the later visit, 610002, first.
        RetrofitUtils.getService().addHistory("610001").execute();
        RetrofitUtils.getService().addHistory("610002").execute();
        Activity main = mine();
        tap(main, "浏览足迹 / 我的收藏");
        Activity history = follow(main);
        RecyclerView list = history.findViewById(R.id.history_rec);
        waitFor(() -> rows(list) == 2);
        Object first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("610002", ((NewCommoDetailModel.DataBeanX.DataBean) first).getItemId());
    }

    @Test
    public void collectionsListAndRemove() throws Exception {
        login("tok-alice");
        // Two collections are stored through the service for the logged-in user, whose store key
        // is 10001.
        RetrofitUtils.getService().getDosCollection("620001", 0, 1, "", "").execute();
        RetrofitUtils.getService().getDosCollection("620002", 0, 1, "", "").execute();
        // 平台类型不在 1-4 之内：标题只显示商品名
        Backend.db().getAsJsonObject("detailCollections").getAsJsonArray("10001").get(0).getAsJsonObject().addProperty("goodsShopType", 5);
        Activity main = mine();
        tap(main, "浏览足迹 / 我的收藏");
        Activity history = follow(main);
        // Collections sit behind the tv_collect switch on the history screen, and their
        // RecyclerView only exists after the switch, hence the wait.
        history.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> history.findViewById(R.id.recycler_collections) != null);
        RecyclerView list = history.findViewById(R.id.recycler_collections);
        // Waits for both data and laid-out children, because findViewHolderForAdapterPosition
        // returns null until a row is bound.
        waitFor(() -> rows(list) == 2 && list.getChildCount() > 0);
        assertEquals("老粗布凉席三件套", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        // Deleting row 0 must shrink the stored list from 2 to 1. The check on 620002 ties the
        // deleted row to that goods id.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> rows(list) == 1);
        assertEquals(1, Backend.db().getAsJsonObject("detailCollections").getAsJsonArray("10001").size());
        assertFalse(Backend.db().getAsJsonObject("detailCollections").toString().contains("620002"));
    }
}
