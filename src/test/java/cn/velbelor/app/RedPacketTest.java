/*
 * Exercises gold vouchers for phone top-ups, red-packet tasks, the red-packet list and red-packet
 * codes. Tests start from the money tab through SignInTest helpers or launch an activity directly
 * after login. They then click rows picked by recycler id and index, wait for toasts and read
 * counters. Several tests follow one flow across activities with follow() or started() and check
 * that an action on one screen shows up on the next. Backend.db() is used both to reshape the
 * fixture, for example to empty a list, and to check stored results such as the balance.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.velbelor.app.activity.ConfirmPhoneActivity;
import cn.velbelor.app.activity.DayTaskActivity;
import cn.velbelor.app.activity.ExchangeActivity;
import cn.velbelor.app.activity.ForRecordActivity;
import cn.velbelor.app.activity.MyRedPackageActivity;
import cn.velbelor.app.activity.RedTaskActivity;
import stub.backend.Backend;

/** Daily tasks and phone-bill vouchers, red-packet tasks, my red packets and redeeming a code. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest extends AppTestSupport {

    /**
     * Replaces user 10001's rows under the given key; the key's object must already exist in the
     * fixture.
     */
    static void mine(String key, JsonArray rows) {
        Backend.db().getAsJsonObject(key).add("10001", rows);
    }

    @Test
    public void goldBuysAVoucherThatTopsUpAPhone() throws Exception {
        Activity main = SignInTest.moneyTab();
        SignInTest.gold(main).findViewById(R.id.layout).performClick();
        Activity day = follow(main);
        assertTrue(day instanceof DayTaskActivity);
        // The user starts with 1200 gold. Row 0 costs 1000 gold, so after buying it 200 is left.
        waitFor(() -> "1200".equals(text(day, R.id.gold_num)));
        assertEquals("1000金币", text(row(root(day), R.id.gold_rec, 0), R.id.time));
        row(root(day), R.id.gold_rec, 0).performClick();
        waitToast("兑换成功，可在兑换记录中使用");
        waitFor(() -> "200".equals(text(day, R.id.gold_num)));
        // The bought voucher appears at the top of the lower list, labelled as a 10-yuan phone
        // voucher.
        assertTrue(text(row(root(day), R.id.foot_rec, 0), R.id.telephone).startsWith("10元话费券"));

        day.findViewById(R.id.to_record).performClick();
        Activity records = follow(day);
        View fresh = row(root(records), R.id.common_rec, 0);
        // A new, unused voucher shows "去使用" in its amount field instead of an amount, and tapping
        // it opens the top-up screen.
        assertEquals("去使用", text(fresh, R.id.money));
        fresh.performClick();
        Activity confirm = follow(records);
        assertEquals("10元", text(confirm, R.id.money));
        ((EditText) confirm.findViewById(R.id.phone_et)).setText("13912345678");
        confirm.findViewById(R.id.recharge).performClick();
        waitToast("充值成功，10元话费将充入13912345678");
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void vouchersRefuseTooLittleGoldUsedExpiredAndBadNumbers() {
        login("tok-alice");
        Activity day = launch(DayTaskActivity.class, new Intent());
        // Row 2 costs 5000 gold, more than the 1200 held, so the purchase is refused and the
        // balance stays unchanged.
        row(root(day), R.id.gold_rec, 2).performClick();   // 5000 金币
        waitToast("金币不足");
        waitFor(() -> "1200".equals(text(day, R.id.gold_num)));

        Activity records = launch(ForRecordActivity.class, new Intent());
        row(root(records), R.id.common_rec, 0).performClick();
        // The toast is read without waiting, so the app checks the used state itself and sends no
        // request.
        assertEquals("该话费兑换券已使用", toast());
        View expired = row(root(records), R.id.common_rec, 1);
        assertEquals("已失效", text(expired, R.id.money));
        expired.performClick();
        assertEquals("该话费兑换券已失效", toast());

        // Opens the top-up screen directly for voucher 2. The 7-digit number is refused on the
        // device; the valid number then reaches the server, which reports the voucher as used, and
        // the screen stays open.
        Activity confirm = launch(ConfirmPhoneActivity.class, new Intent().putExtra("tableId", 2).putExtra("money", 10));
        EditText phone = confirm.findViewById(R.id.phone_et);
        phone.setText("1391234");
        confirm.findViewById(R.id.recharge).performClick();
        assertEquals("请输入正确的手机号", toast());
        phone.setText("13912345678");
        confirm.findViewById(R.id.recharge).performClick();
        waitToast("该话费兑换券已使用");
        assertFalse(confirm.isFinishing());

        // With the user's voucher list emptied, the records screen shows its no-data layout.
        mine("telVouchers", new JsonArray());
        Activity none = launch(ForRecordActivity.class, new Intent());
        waitFor(() -> none.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void redPacketTasksGiveAWelcomePacketOnceAndPayFinishedTasks() throws Exception {
        Activity main = SignInTest.moneyTab();
        SignInTest.gold(main).findViewById(R.id.red_packet_entry).performClick();
        Activity tasks = follow(main);
        assertTrue(tasks instanceof RedTaskActivity);
        // SignInTest.dialog handles the welcome-packet dialog for 2.00. The total then reads 2.80,
        // so 0.80 was there before.
        SignInTest.dialog("2.00");
        waitFor(() -> "2.80".equals(text(tasks, R.id.red_total)));
        View phone = row(root(tasks), R.id.task_rec, 1);
        assertEquals("领取", text(phone, R.id.task_coin));
        // Claiming the second task adds 2.00 (2.80 to 4.80), and its label changes from claim to
        // claimed.
        phone.performClick();
        waitToast("领取成功，红包已放入我的红包");
        waitFor(() -> "4.80".equals(text(tasks, R.id.red_total)));
        waitFor(() -> "已领取".equals(text(row(root(tasks), R.id.task_rec, 1), R.id.task_coin)));
        // The first task needs three days of sign-in; it is refused at once with a toast and no
        // request.
        row(root(tasks), R.id.task_rec, 0).performClick();   // 还没签满 3 天
        assertEquals("累计签到3天可领", toast());

        // 再次打开：不再送新人红包
        int shown = ShadowDialog.getShownDialogs().size();
        Activity again = launch(RedTaskActivity.class, new Intent());
        waitFor(() -> "4.80".equals(text(again, R.id.red_total)));
        settle();
        advance(10);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void redeemingACodeAddsAPacketAndRefusesEmptyUnknownOrReusedCodes() throws Exception {
        login("tok-alice");
        Activity tasks = launch(RedTaskActivity.class, new Intent());
        SignInTest.dialog("2.00");
        tasks.findViewById(R.id.red_mine).performClick();
        // Builds the packets activity from the intent the tasks screen started and keeps its
        // controller, so it can be paused and resumed later to simulate coming back to it.
        ActivityController<MyRedPackageActivity> c = Robolectric.buildActivity(MyRedPackageActivity.class, started(tasks)).setup();
        Activity packets = c.get();
        assertEquals("新人红包", text(row(root(packets), R.id.life_rec, 0), R.id.text_title));

        packets.findViewById(R.id.right_text).performClick();
        Activity exchange = follow(packets);
        assertTrue(exchange instanceof ExchangeActivity);
        EditText code = exchange.findViewById(R.id.et_conversion_code);
        // An empty code is refused with an immediate toast. An unknown code is refused by the
        // server, and the screen stays open.
        exchange.findViewById(R.id.submit).performClick();
        assertEquals("请输入兑换码", toast());
        code.setText("NOPE");
        exchange.findViewById(R.id.submit).performClick();
        waitToast("兑换码不存在");
        assertFalse(exchange.isFinishing());
        // A valid code adds a 5.00 packet and closes the exchange screen.
        code.setText("vb2024");
        exchange.findViewById(R.id.submit).performClick();
        waitToast("兑换成功，获得5.00元红包");
        assertTrue(exchange.isFinishing());
        // The closing screen still takes the click, and resubmitting the same code is refused as
        // already used.
        exchange.findViewById(R.id.submit).performClick();
        waitToast("该兑换码已使用");

        // Resuming the packets screen reloads it, and the code packet now heads the list.
        c.pause().resume();   // 回到我的红包
        waitFor(() -> "兑换码红包".equals(text(row(root(packets), R.id.life_rec, 0), R.id.text_title)));
        assertEquals("5.00", text(row(root(packets), R.id.life_rec, 0), R.id.red_pack_amount_tv));
    }

    @Test
    public void usingAPacketPaysItIntoTheBalanceAndAnEmptyListOffersExchange() throws Exception {
        login("tok-alice");
        Activity day = launch(DayTaskActivity.class, new Intent());
        day.findViewById(R.id.my_packet_entry).performClick();
        Activity packets = follow(day);
        // Fixture rows: 0 is usable, 1 is used, 2 is expired.
        assertEquals("已使用", text(row(root(packets), R.id.packet_rec, 1), R.id.time));
        View expired = row(root(packets), R.id.packet_rec, 2);
        assertEquals("已过期", text(expired, R.id.time));
        View usable = row(root(packets), R.id.packet_rec, 0);
        assertEquals("有效期至 2099-12-31", text(usable, R.id.time));
        usable.performClick();
        waitToast("红包0.80元已存入余额");
        waitFor(() -> "已使用".equals(text(row(root(packets), R.id.packet_rec, 0), R.id.time)));
        // The stored balance after using the packet is 59.4, that is, 0.80 added to 58.6.
        assertEquals(59.4, Backend.db().getAsJsonObject("moneyBalances").get("10001").getAsDouble(), 0.001);
        expired.performClick();   // 过期的点了不发请求
        // toast() still returns the earlier message, which shows that tapping the expired row
        // raised no new toast.
        assertEquals("红包0.80元已存入余额", toast());

        // MyRedPackageActivity opened directly has nothing to list here: it shows the empty
        // layout, hides the list, and its button starts ExchangeActivity.
        Activity empty = launch(MyRedPackageActivity.class, new Intent());
        waitFor(() -> empty.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.life_rec).getVisibility());
        empty.findViewById(R.id.btn).performClick();
        assertEquals(ExchangeActivity.class.getName(), started(empty).getComponent().getClassName());
    }
}
