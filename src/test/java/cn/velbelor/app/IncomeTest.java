/*
 * Robolectric tests of the earning screens: the income list by status, the cash and gold earnings
 * pages, subsidy details, the two withdrawal screens, WeChat withdrawal records and the money
 * account. Each test logs in as tok-alice and launches one activity. It then waits for the stub
 * backend's answers to fill the lists and texts, and checks rows, toasts, started intents and the
 * backend data stored for user 10001. Withdrawals change the stored balance, so later checks in
 * the same test read the lowered value.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.velbelor.app.activity.MoneyAccountActivity;
import cn.velbelor.app.activity.MyIncomeActivity;
import cn.velbelor.app.activity.NewWirthdDetailrwActivity;
import cn.velbelor.app.activity.SubsidyDetailActivity;
import cn.velbelor.app.activity.TeamOrderActivity;
import cn.velbelor.app.activity.WEChatWirthdrawActivity;
import cn.velbelor.app.activity.WeChatDetailActivity;
import cn.velbelor.app.activity.WithdrawDetailActivity;

/** Income, earnings, subsidies, withdrawal and its records, the earning account. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest extends AppTestSupport {

    /**
     * Polls until the view's text equals value exactly, so "58.6" and "58.60" are told apart; used
     * wherever the text arrives only after a backend answer.
     */
    private static void waitText(Activity a, int id, String value) {
        waitFor(() -> value.equals(text(a, id)));
    }

    @Test
    public void myIncomeByStatus() throws Exception {
        loginAs("tok-alice");
        MyIncomeActivity income = launch(MyIncomeActivity.class, new Intent());
        // Each tab is looked up by its status key; the expected counts 7, 3, 2 and 1 are those of
        // the seeded income records for these keys.
        waitRows(OrdersTest.page(income, "0000").findViewById(R.id.income_rec), 7);
        waitRows(OrdersTest.page(income, "12").findViewById(R.id.income_rec), 3);
        RecyclerView arrived = OrdersTest.page(income, "3").findViewById(R.id.income_rec);
        waitRows(arrived, 2);
        // The first credited row joins a label and a value in each text, such as the earning 1.6
        // and the red packet 1.5.
        assertEquals("已到账", text(row(arrived, 0), R.id.income_status));
        assertEquals("收益 ¥1.6", text(row(arrived, 0), R.id.income_money));
        assertEquals("红包 +1.5", text(row(arrived, 0), R.id.income_sub));
        waitRows(OrdersTest.page(income, "13").findViewById(R.id.income_rec), 1);
        // The question-mark icon starts a page whose title extra is the subsidy notice; only the
        // title is checked.
        income.findViewById(R.id.wenhao_iv).performClick();
        assertEquals("补贴须知", started(income).getStringExtra("title"));
    }

    @Test
    public void earningsShowCashAndGoldDetails() throws Exception {
        loginAs("tok-alice");
        // The earning extra 1 makes the pager open on its second page.
        EarningsActivity earnings = launch(EarningsActivity.class, new Intent().putExtra("earning", 1));
        assertEquals(1, ((ViewPager) earnings.findViewById(R.id.vp)).getCurrentItem());
        RecyclerView cash = earnings.findViewById(R.id.life_rec);
        waitRows(cash, 5);
        assertEquals("订单返利", text(row(cash, 0), R.id.text));
        // Cash amounts are signed and shown with two decimals.
        assertEquals("+1.60", text(row(cash, 0), R.id.rec_money));
        RecyclerView gold = earnings.findViewById(R.id.rec);
        waitRows(gold, 4);
        // Gold amounts are whole numbers; the third row is a spend of 100, shown as -100.
        assertEquals("-100", text(row(gold, 2), R.id.rec_money));
    }

    @Test
    public void subsidyDetailShowsRecordsAndBalanceThenOpensTheWithdrawal() throws Exception {
        loginAs("tok-alice");
        SubsidyDetailActivity subsidy = launch(SubsidyDetailActivity.class, new Intent());
        RecyclerView rec = subsidy.findViewById(R.id.task_rec);
        waitRows(rec, 5);
        // The subsidy header shows the unpadded 58.6, while the withdrawal page it opens shows
        // 58.60, so both formats are pinned.
        waitText(subsidy, R.id.money, "58.6");
        // Each record row also shows a balance figure, here 3.50 for the first row.
        assertEquals("余额：3.50", text(row(rec, 0), R.id.money1));
        tap(subsidy.findViewById(R.id.btn));
        // The button's started activity is followed and must be the withdrawal detail page.
        Activity withdraw = follow(subsidy);
        assertTrue(withdraw instanceof WithdrawDetailActivity);
        waitText(withdraw, R.id.money, "58.60");
    }

    @Test
    public void withdrawalPageWithdrawsAndListsTheRequest() throws Exception {
        loginAs("tok-alice");
        NewWirthdDetailrwActivity page = launch(NewWirthdDetailrwActivity.class, new Intent());
        RecyclerView rec = page.findViewById(R.id.rec);
        waitRows(rec, 2);
        // The page starts from a 58.60 balance and two seeded withdrawal rows.
        waitText(page, R.id.money, "58.60");
        ((EditText) page.findViewById(R.id.edt)).setText("8");
        // Withdrawing 8 adds a third row at the top and lowers the balance: 58.60 - 8 = 50.60, and
        // the new row reads -8.00.
        tap(page.findViewById(R.id.btn));
        waitRows(rec, 3);
        assertEquals("提现申请已提交", toast());
        assertEquals("50.60", text(page, R.id.money));
        assertEquals("-8.00", text(row(rec, 0), R.id.money));
    }

    @Test
    public void withdrawalPageRefusesBadAmounts() throws Exception {
        loginAs("tok-alice");
        NewWirthdDetailrwActivity page = launch(NewWirthdDetailrwActivity.class, new Intent());
        waitText(page, R.id.money, "58.60");
        EditText edt = page.findViewById(R.id.edt);
        // Each pair is an input and its expected toast: empty input is an invalid amount, 100
        // exceeds the 58.60 balance, and 0.5 is under the 1.00 minimum.
        for (String[] c : new String[][]{{"", "请输入正确的提现金额"}, {"100", "可提现余额不足"}, {"0.5", "最低提现1.00元"}}) {
            edt.setText(c[0]);
            tap(page.findViewById(R.id.btn));
            waitToast(c[1]);
        }
        // None of the three refusals reaches storage: the balance stays 58.6 and user 10001 keeps
        // its two seeded withdrawals.
        assertEquals(58.6, db("moneyBalances").get("10001").getAsDouble(), 1e-9);
        assertEquals(2, db("moneyWithdrawals").getAsJsonArray("10001").size());
    }

    @Test
    public void wechatWithdrawOffersAmountsAndLowersTheBalance() throws Exception {
        loginAs("tok-alice");
        WEChatWirthdrawActivity wechat = launch(WEChatWirthdrawActivity.class, new Intent());
        RecyclerView amounts = wechat.findViewById(R.id.amount_rec);
        // Six preset amounts are offered; the fourth one reads 20元.
        waitRows(amounts, 6);
        waitText(wechat, R.id.money, "58.60");
        assertEquals("20元", text(row(amounts, 3), R.id.amount));
        // Selection is single: after clicking row 3 it is selected and row 0 is not.
        row(amounts, 3).performClick();
        waitFor(() -> row(amounts, 3).isSelected() && !row(amounts, 0).isSelected());
        tap(wechat.findViewById(R.id.btn));
        // Withdrawing the selected 20 gives 58.60 - 20 = 38.60.
        waitText(wechat, R.id.money, "38.60");
        assertEquals("提现申请已提交", toast());
        // 提现页显示降低后的余额
        waitText(launch(NewWirthdDetailrwActivity.class, new Intent()), R.id.money, "38.60");
        // text4 的提示图显示 6 秒
        wechat.findViewById(R.id.text4).performClick();
        // Clicking text4 shows the hint image; after 6000 ms of advanced time it is hidden again.
        assertEquals(View.VISIBLE, wechat.findViewById(R.id.img).getVisibility());
        advance(6000);
        assertEquals(View.GONE, wechat.findViewById(R.id.img).getVisibility());
    }

    @Test
    public void wechatWithdrawRefusesTooLittleBalanceUnboundWechatAndLoggedOut() throws Exception {
        loginAs("tok-alice");
        // The stored balance is set to 3.2 before launch, so the page shows 3.20.
        db("moneyBalances").addProperty("10001", 3.2);
        WEChatWirthdrawActivity wechat = launch(WEChatWirthdrawActivity.class, new Intent());
        RecyclerView amounts = wechat.findViewById(R.id.amount_rec);
        waitRows(amounts, 6);
        waitText(wechat, R.id.money, "3.20");
        row(amounts, 1).performClick();
        tap(wechat.findViewById(R.id.btn));
        // Row 1's amount is more than the 3.20 balance, so the request is refused with the
        // low-balance toast.
        assertEquals("可提现余额不足", toast());
        // Clearing the user's WeChat authorization flag makes the next attempt, with row 0, fail
        // with the bind-WeChat toast.
        user("10001").addProperty("userWechatAuthorization", 0);
        row(amounts, 0).performClick();
        tap(wechat.findViewById(R.id.btn));
        waitToast("请先绑定微信");
        // Both refused attempts leave the two seeded withdrawals untouched.
        assertEquals(2, db("moneyWithdrawals").getAsJsonArray("10001").size());

        // Pending requests finish before switching to a token that ends in the login-expired toast
        // when the page loads.
        settle();
        login("tok-none");
        launch(WEChatWirthdrawActivity.class, new Intent());
        waitToast("登录失效");
    }

    @Test
    public void wechatRecordsListTheWithdrawalsNewestFirst() throws Exception {
        loginAs("tok-alice");
        WEChatWirthdrawActivity wechat = launch(WEChatWirthdrawActivity.class, new Intent());
        TextView records = wechat.findViewById(R.id.right_text);
        // The title bar's right text is the records entry.
        assertEquals("提现记录", records.getText().toString());
        tap(records);
        WeChatDetailActivity detail = (WeChatDetailActivity) follow(wechat);
        RecyclerView rec = detail.findViewById(R.id.rec);
        waitRows(rec, 2);
        // Newest first: the 20.00 withdrawal comes before the 10.00 one, and each row also shows a
        // balance, 43.50 for the first.
        assertEquals("-20.00", text(row(rec, 0), R.id.money));
        assertEquals("余额：43.50", text(row(rec, 0), R.id.money1));
        assertEquals("-10.00", text(row(rec, 1), R.id.money));

        // With the user's withdrawal list removed, a fresh records page has nothing to show and
        // turns on its no-data view.
        db("moneyWithdrawals").remove("10001");
        WeChatDetailActivity empty = launch(WeChatDetailActivity.class, new Intent());
        waitFor(() -> empty.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void moneyAccountListsEarningSourcesAndOpensThem() throws Exception {
        loginAs("tok-alice");
        MoneyAccountActivity account = launch(MoneyAccountActivity.class, new Intent());
        RecyclerView rec = account.findViewById(R.id.account_rec);
        waitRows(rec, 4);
        // The header shows the 58.60 balance and 13.60 of total earnings.
        waitText(account, R.id.balance, "58.60");
        waitText(account, R.id.total, "累计收益 ¥13.60");
        assertEquals("购物补贴", text(row(rec, 1), R.id.name));
        assertEquals("¥3.50", text(row(rec, 1), R.id.status));
        // Each source row's button opens its own screen: row 1 the subsidy detail, row 2 the team
        // orders with newsF 2.
        row(rec, 1).findViewById(R.id.btn).performClick();
        assertEquals(SubsidyDetailActivity.class.getName(), started(account).getComponent().getClassName());
        row(rec, 2).findViewById(R.id.btn).performClick();
        Intent team = started(account);
        assertEquals(TeamOrderActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(2, team.getIntExtra("newsF", 0));
        // The withdraw entry opens the WeChat withdrawal screen.
        account.findViewById(R.id.to_withdraw).performClick();
        assertEquals(WEChatWirthdrawActivity.class.getName(), started(account).getComponent().getClassName());
    }
}
