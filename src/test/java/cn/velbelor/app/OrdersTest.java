/*
 * Robolectric tests for the order screens. They cover my orders (copy, confirm receipt,
 * freeze-rule link, delete), order search with subsidy claim, my team, and team orders by status.
 * Each test logs in as alice with loginAs and may reshape the stub Backend's JSON through db(...).
 * It then launches an activity, waits for RecyclerView rows, and asserts on row text, started
 * intents, toasts and the backend store afterwards. page() locates a team-order pager page by its
 * tkStatus argument, so status pages can be checked without selecting their tabs.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.velbelor.app.activity.MyOrderActivity;
import cn.velbelor.app.activity.MyTeamActivity;
import cn.velbelor.app.activity.TeamOrderActivity;
import cn.velbelor.app.mvvm.ui.SearchOrderActivity;
import stub.backend.Backend;

/** My orders, order search and subsidy claim, my team, team orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AppTestSupport {

    /** The view of the pager page whose fragment got tkStatus = status. */
    static View page(FragmentActivity a, String status) {
        // A one-slot array lets the lambda record the match, because a local captured by a lambda
        // must be effectively final.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Keeps the last fragment whose tkStatus argument matches and whose view exists,
                // so a page counts only once the pager has created its view.
                if (f.getArguments() != null && status.equals(f.getArguments().getString("tkStatus")) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    @Test
    public void myOrdersCopyConfirmFreezeRuleAndDelete() throws Exception {
        loginAs("tok-alice");
        // 没有平台类型的待收货订单也照常列出
        db("moneyOrders").getAsJsonArray("10001").get(6).getAsJsonObject().remove("orderType");
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent());
        RecyclerView all = orders.findViewById(R.id.life_rec);
        // Waits for all seven stored orders of user 10001, including the one whose orderType was
        // removed.
        waitRows(all, 7);
        assertTrue(texts(laidOut(all)).contains("订单编号：2208150007"));
        View first = row(all, 0);
        // Copy puts row 0's order number on the system clipboard.
        first.findViewById(R.id.copy).performClick();
        ClipboardManager clip = (ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("2208150001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("去淘宝确认收货", text(first, R.id.sure));
        first.findViewById(R.id.sure).performClick();
        // 确认收货后转入入账中，ⓘ 打开冻结规则页
        waitFor(() -> row(all, 0).findViewById(R.id.wen).getVisibility() == View.VISIBLE);
        assertEquals("已确认收货", toast());
        assertEquals("入账中", text(row(all, 0), R.id.text3));
        row(all, 0).findViewById(R.id.wen).performClick();
        assertTrue(started(orders).getStringExtra("url").contains("reassureFreeze/index.html"));

        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(3).select();
        // Selecting tab 3 makes another life_rec the one findViewById returns, so the test waits
        // until the reference differs from the first list.
        waitFor(() -> orders.findViewById(R.id.life_rec) != all);
        RecyclerView arrived = orders.findViewById(R.id.life_rec);
        waitRows(arrived, 2);
        assertEquals("+1.5(补贴红包)", text(row(arrived, 0), R.id.text5));
        // Deleting removes the order from the store as well as the list: the seven stored orders
        // become six.
        row(arrived, 0).findViewById(R.id.tv_delete).performClick();
        waitRows(arrived, 1);
        assertEquals("删除成功", toast());
        assertEquals(6, Backend.db().getAsJsonObject("moneyOrders").getAsJsonArray("10001").size());
    }

    @Test
    public void searchIconFindsAnOrderAndClaimsItsSubsidy() throws Exception {
        loginAs("tok-alice");
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent());
        orders.findViewById(R.id.searchOrder).performClick();
        // The search icon opens SearchOrderActivity, which follow returns.
        SearchOrderActivity search = (SearchOrderActivity) follow(orders);
        TextView tip = search.findViewById(R.id.tvSubsidy);
        ((EditText) search.findViewById(R.id.etOrder)).setText("2208159001");
        search.findViewById(R.id.tvSearch).performClick();
        // The tip shows eligibility for the found order before anything is claimed.
        waitFor(() -> tip.getText().toString().equals("该订单可领取补贴 ¥3.5"));
        RecyclerView rec = search.findViewById(R.id.search_rec);
        waitRows(rec, 1);
        // Claiming ¥3.5 raises the balance from 58.6 to 62.1. It also adds the order to user
        // 10001's orders (7 + 1 = 8) and leaves shareSubsidies with 6 entries.
        tap(row(rec, 0).findViewById(R.id.claim));
        waitFor(() -> tip.getText().toString().equals("该订单已在我的订单中"));
        assertEquals("领取成功，补贴¥3.50已到账", toast());
        waitFor(() -> text(row(rec, 0), R.id.claim).equals("已领取"));
        // 订单归入我的订单，补贴进余额和补贴明细
        assertEquals(62.1, db("moneyBalances").get("10001").getAsDouble(), 1e-9);
        assertEquals(8, db("moneyOrders").getAsJsonArray("10001").size());
        assertEquals(6, db("shareSubsidies").getAsJsonArray("10001").size());
    }

    @Test
    public void searchRefusesEmptyUnknownTakenAndInvalidOrders() throws Exception {
        loginAs("tok-alice");
        SearchOrderActivity search = launch(SearchOrderActivity.class, new Intent());
        TextView tip = search.findViewById(R.id.tvSubsidy);
        EditText number = search.findViewById(R.id.etOrder);
        RecyclerView rec = search.findViewById(R.id.search_rec);
        search.findViewById(R.id.tvSearch).performClick();
        // An empty number only toasts and keeps the tip at its default string.
        assertEquals("请输入订单号", toast());
        assertEquals(search.getString(R.string.search_order_tip), tip.getText().toString());
        // Each case pairs a number with its expected tip. Both an unknown number and one claimed
        // by another user leave the result list empty.
        for (String[] c : new String[][]{{"999", "未查询到该订单，请核对订单号"}, {"2208159004", "该订单已被其他用户领取"}}) {
            number.setText(c[0]);
            search.findViewById(R.id.tvSearch).performClick();
            waitFor(() -> tip.getText().toString().equals(c[1]));
            waitRows(rec, 0);
        }
        // This order is found and listed, but claiming it is refused and the balance stays at
        // 58.6.
        number.setText("2208159003");
        search.findViewById(R.id.tvSearch).performClick();
        waitRows(rec, 1);
        tap(row(rec, 0).findViewById(R.id.claim));
        waitToast("无效订单不能领取补贴");
        assertEquals(58.6, db("moneyBalances").get("10001").getAsDouble(), 1e-9);

        // iv clears the input and the results, and the text control opens a dialog.
        search.findViewById(R.id.iv).performClick();
        assertEquals("", number.getText().toString());
        waitRows(rec, 0);
        search.findViewById(R.id.text).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myTeamShowsMembersAndOpensTeamOrders() throws Exception {
        loginAs("tok-alice");
        MyTeamActivity team = launch(MyTeamActivity.class, new Intent());
        RecyclerView rec = team.findViewById(R.id.team_rec);
        waitRows(rec, 3);
        String shown = texts(root(team));
        // The header joins each label and value with a newline and separates pairs with " | ".
        // Here it shows 3 members, 2 direct, 0 new today and ¥2.60 total contribution.
        assertTrue(shown, shown.contains("团队人数\n3 | 直属成员\n2 | 今日新增\n0 | 团队累计贡献 ¥2.60"));
        assertEquals("老张（间接）", text(row(rec, 0), R.id.member_name));
        // Row 0 lists one order and ¥0.60 contributed, on two lines.
        assertEquals("订单 1 笔\n贡献 ¥0.60", text(row(rec, 0), R.id.member_money));
        team.findViewById(R.id.team_order).performClick();
        assertEquals(TeamOrderActivity.class.getName(), started(team).getComponent().getClassName());
    }

    @Test
    public void teamOrdersByStatusShowMyCommission() throws Exception {
        loginAs("tok-alice");
        TeamOrderActivity orders = launch(TeamOrderActivity.class, new Intent());
        // Pages are keyed by tkStatus: 0000 holds all four team orders, and 12, 3 and 13 hold 1, 2
        // and 1. page() returns only once each fragment has a view.
        waitRows(page(orders, "0000").findViewById(R.id.team_rec), 4);
        RecyclerView coming = page(orders, "12").findViewById(R.id.team_rec);
        waitRows(coming, 1);
        assertEquals("预估收益 ¥1", text(row(coming, 0), R.id.income_money));
        assertEquals("下单成员：小明（直属）", text(row(coming, 0), R.id.income_desc));
        waitRows(page(orders, "3").findViewById(R.id.team_rec), 2);
        waitRows(page(orders, "13").findViewById(R.id.team_rec), 1);
        orders.findViewById(R.id.layout2).performClick();
        assertTrue(started(orders).getStringExtra("url").endsWith("syapp/kf"));
    }

    @Test
    public void teamCountsTodaysMembersAndShowsEmptyStates() throws Exception {
        loginAs("tok-alice");
        // A member timestamped now must count as new today. The total rises from 3 to 4 while the
        // direct count stays 2, so a level-2 member is not counted as direct.
        JsonObject fresh = new JsonObject();
        fresh.addProperty("userId", "20009");
        fresh.addProperty("userName", "新人");
        fresh.addProperty("userImgUrl", "");
        fresh.addProperty("level", 2);
        fresh.addProperty("time", System.currentTimeMillis());
        db("teamMembers").getAsJsonArray("10001").add(fresh);
        MyTeamActivity team = launch(MyTeamActivity.class, new Intent());
        waitRows(team.findViewById(R.id.team_rec), 4);
        assertTrue(texts(root(team)).contains("团队人数\n4 | 直属成员\n2 | 今日新增\n1"));

        // With the user's member list removed, both the team screen and the 0000 team-order page
        // show no_data.
        db("teamMembers").remove("10001");
        MyTeamActivity empty = launch(MyTeamActivity.class, new Intent());
        waitFor(() -> empty.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        TeamOrderActivity orders = launch(TeamOrderActivity.class, new Intent());
        View page = page(orders, "0000");
        waitFor(() -> page.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }
}
