/*
 * Drives the sign-in screens in Robolectric against the Backend as alice (token tok-alice), whose
 * records the backend keys as 10001. Helpers open the make-money tab or the sign page and wait for
 * their content to fill. signedBefore seeds a sign-in streak in Backend.db() before a screen is
 * opened. The balance starts at 1200, and each later coin check adds the amounts shown in the
 * reward dialogs, for example 1200 + 10 for today's sign-in + 50 for the group task = 1260.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.velbelor.app.activity.DayTaskActivity;
import cn.velbelor.app.activity.GoldDetailActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.NewSignActivity;
import cn.velbelor.app.activity.RulesActivity;
import cn.velbelor.app.activity.SignPerDayActivity;
import cn.velbelor.app.activity.VideoActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.fragment.GoldFragment;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog2;
import stub.backend.Backend;

/** Daily sign-in, its reminder, sign-in tasks, the gold centre (make-money tab). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestSupport {

    /** alice opens the main screen on the make-money tab (toMakeMoney before the main screen exists). */
    static Activity moneyTab() throws Exception {
        login("tok-alice");
        // This must come before launch: the tab is set on the class rather than on an instance, so
        // the Main2Activity created next starts on it.
        Main2Activity.setCheck(2);
        return launch(Main2Activity.class, new Intent());
    }

    /** The make-money tab's page, once its gold balance shows. */
    static View gold(Activity main) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found view back out.
        View[] v = new View[1];
        waitFor(() -> {
            // The fragments are rescanned on every check; if more than one GoldFragment has a
            // view, the last one in the list wins.
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof GoldFragment && f.getView() != null) v[0] = f.getView();
            }
            // The wait also needs a non-empty gold_num, so callers can read the balance at once,
            // for example 1200 in the first test.
            return v[0] != null && text(v[0], R.id.gold_num).length() > 0;
        });
        return v[0];
    }

    /** The reward dialog showing this amount. */
    static Dialog dialog(String money) {
        waitFor(() -> {
            // Only the latest dialog is checked, so an older dialog showing the same amount does
            // not end the wait.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && money.equals(text(d.getWindow().getDecorView(), R.id.sign_money));
        });
        // This fetches the latest dialog again, which is the one matched above unless another
        // opened in between.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Replaces the whole signRecords map with one record for id 10001: a streak of days, the last
     * sign-in daysAgo days back, and a total equal to days. With (6, 1) today is the seventh day
     * in a row; with (4, 2) yesterday was missed.
     */
    static void signedBefore(int days, int daysAgo) {
        JsonObject r = new JsonObject();
        r.addProperty("days", days);
        // The date is counted from Backend.clock rather than the system clock, so the offset is
        // taken from the same today the backend uses.
        r.addProperty("last", LocalDate.now(Backend.clock).minusDays(daysAgo).toString());
        r.addProperty("total", days);
        JsonObject all = new JsonObject();
        all.add("10001", r);
        Backend.db().add("signRecords", all);
    }

    /**
     * Each call logs in and opens a fresh sign page. Opening the page is what raises the day's
     * sign-in dialog in these tests, so a second call on the same day is the refused case. The
     * helper returns once signNote is filled.
     */
    static SignPerDayActivity signPage() {
        login("tok-alice");
        SignPerDayActivity a = launch(SignPerDayActivity.class, new Intent());
        waitFor(() -> text(a, R.id.signNote).length() > 0);
        return a;
    }

    @Test
    public void signInFromTheMakeMoneyTabPaysTheDayOnceADay() throws Exception {
        Activity main = moneyTab();
        assertEquals("1200", text(gold(main), R.id.gold_num));
        gold(main).findViewById(R.id.submit).performClick();
        // The submit button opens the sign page, and follow is expected to give back that
        // SignPerDayActivity.
        Activity sign = follow(main);
        assertTrue(sign instanceof SignPerDayActivity);
        // The first day of a streak pays 10, which gives the 1200 + 10 = 1210 checked below.
        Dialog d = dialog("10");
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.sign_days));
        waitFor(() -> "金币1210".equals(text(sign, R.id.coin_num)));
        assertEquals("已连续签到1天，连续签到7天开宝箱！", text(sign, R.id.signNote));
        assertEquals("58.60", text(sign, R.id.withdrawMoney));

        // 同一天再打开：服务端拒绝，不再弹窗也不再加金币
        int shown = ShadowDialog.getShownDialogs().size();
        // The dialog count was taken before reopening, so an equal count afterwards shows the
        // refused second sign-in raised no reward dialog.
        SignPerDayActivity again = signPage();
        settle();
        advance(10);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals("金币1210", text(again, R.id.coin_num));
    }

    @Test
    public void seventhDayOpensTheBoxAndAMissedDayStartsAgain() {
        // Six days in a row ending yesterday, so opening the page today makes day 7.
        signedBefore(6, 1);
        SignPerDayActivity a = signPage();
        // Day 7 pays 100 and uses the treasure-box dialog class instead of the normal one.
        Dialog box = dialog("100");
        assertTrue(box instanceof SignPacketDialog2);
        assertEquals("7", text(box.getWindow().getDecorView(), R.id.sign_days));
        waitFor(() -> text(a, R.id.signNote).contains("7天，"));
        // Row index 6 of the day strip is the seventh day, labelled +100.
        assertEquals("+100", text(row(root(a), R.id.reccycleView, 6), R.id.gold_text));

        // The last sign-in was two days ago, so one day is missed and the streak restarts: today
        // pays the day-one 10 again.
        signedBefore(4, 2);
        signPage();
        assertEquals("1", text(dialog("10").getWindow().getDecorView(), R.id.sign_days));
    }

    @Test
    public void reminderSwitchNeedsNotificationPermission() throws Exception {
        SignPerDayActivity a = signPage();
        settle();   // 签到后的刷新先回来，不会把开关改回去
        CheckBox box = a.findViewById(R.id.checkbox);
        // The first click turns the reminder on, and the backend stores 1 for 10001; the second
        // click turns it off and stores 0.
        box.performClick();
        waitToast("已开启签到提醒");
        assertEquals(1, Backend.db().getAsJsonObject("signRemind").get("10001").getAsInt());
        box.performClick();
        waitToast("已关闭签到提醒");
        assertEquals("关闭提醒", box.getText().toString());

        // 通知权限关闭：不发请求，打开通知设置
        Context app = RuntimeEnvironment.getApplication();
        // Sets op code 11 to MODE_IGNORED for this app's uid and package; from here on the switch
        // must not reach the backend.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(11, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        box.performClick();
        // The click is undone: the box stays unchecked, a toast asks for the permission, and the
        // notification settings screen starts instead.
        assertFalse(box.isChecked());
        assertEquals("请打开通知相关权限", toast());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // The value is still 0 from the second click above, which shows no request was sent.
        assertEquals(0, Backend.db().getAsJsonObject("signRemind").get("10001").getAsInt());
    }

    @Test
    public void joiningTheGroupPaysOnce() throws Exception {
        SignPerDayActivity a = signPage();
        a.findViewById(R.id.rules).performClick();
        assertTrue(started(a).getStringExtra("url").contains("coinsRules"));
        // Task row 0 is the join-group task, and tapping it starts a WebActivity.
        tap(row(root(a), R.id.taskRecycleView, 0));
        Intent web = started(a);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity group = launch(WebActivity.class, web);   // 网页加载完即任务完成
        // Finishing the page with the intent's own url completes the task. The result code
        // WebActivity then holds is handed back to the sign page as its activity result.
        pageFinished(group, web.getStringExtra("url"));
        noFastClick();
        shadowOf(a).receiveResult(web, shadowOf(group).getResultCode(), null);
        // The group task pays 50; with today's 10 the balance is 1200 + 10 + 50 = 1260.
        dialog("50");
        waitFor(() -> "已完成".equals(text(row(root(a), R.id.taskRecycleView, 0), R.id.task_coin)));

        // 再次领取：服务端拒绝，金币只加一次
        int shown = ShadowDialog.getShownDialogs().size();
        noFastClick();
        // The same intent is sent again with code 200. The backend refuses a second payout, so no
        // dialog appears and the balance stays 1260.
        shadowOf(a).receiveResult(web, 200, null);
        settle();
        advance(10);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals("金币1260", text(a, R.id.coin_num));
    }

    @Test
    public void videoTmallAndEditTasksPayOnReturn() throws Exception {
        login("tok-alice");
        // A controller is used instead of launch so the screen can be paused and resumed later for
        // the Tmall task.
        ActivityController<SignPerDayActivity> c = Robolectric.buildActivity(SignPerDayActivity.class).setup();
        SignPerDayActivity a = c.get();
        dialog("10");
        tap(row(root(a), R.id.taskRecycleView, 2));
        Intent video = started(a);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        shadowOf(a).receiveResult(video, 0, null);   // 没看完：不发奖励
        noFastClick();
        shadowOf(a).receiveResult(video, 200, null);
        // A watched video (code 200) pays 40.
        dialog("40");

        tap(row(root(a), R.id.taskRecycleView, 3));   // 去天猫，回来时领奖励
        // Pausing and resuming stands for coming back from Tmall, and the resume pays 20.
        c.pause().resume();
        dialog("20");

        noFastClick();
        // The third task's result arrives with request code 13 and pays 30, so the total is 1200 +
        // 10 + 40 + 20 + 30 = 1300.
        shadowOf(a).callOnActivityResult(13, 200, null);
        dialog("30");
        waitFor(() -> "金币1300".equals(text(a, R.id.coin_num)));
    }

    @Test
    public void goldCentreShowsBalanceDetailAndPaysTheGroupTaskThroughTheTab() throws Exception {
        Activity main = moneyTab();
        View gold = gold(main);
        // No sign-in has happened in this test, so the streak reads 0 and the button still says go
        // sign in.
        assertEquals("已连续签到0天", text(gold, R.id.gold_text));
        assertEquals("去签到", text(gold, R.id.submit));
        assertEquals("+100", text(row(gold, R.id.reccycleView, 6), R.id.item_gold_num));

        // 加群任务：结果回到 Main2Activity，由它交给金币中心领奖励
        row(gold, R.id.task_rec, 0).performClick();
        Intent web = started(main);
        // The result is delivered to main itself; the 50 payout gives the 1200 + 50 = 1250 checked
        // on the tab and on the detail screen.
        shadowOf(main).receiveResult(web, 200, null);
        dialog("50");
        waitFor(() -> "1250".equals(text(gold(main), R.id.gold_num)));

        gold.findViewById(R.id.text1).performClick();
        Activity detail = follow(main);
        assertTrue(detail instanceof GoldDetailActivity);
        waitFor(() -> "1250".equals(text(detail, R.id.gold_num)));
        // The first detail row is the group task just paid, +50.
        View first = row(root(detail), R.id.task_rec, 0);
        assertEquals("签到任务 加入用户反馈群", text(first, R.id.content));
        assertEquals("+50", text(first, R.id.money));
        assertEquals("-100", text(row(root(detail), R.id.task_rec, 3), R.id.money));

        gold.findViewById(R.id.rules_entry).performClick();
        Activity rules = follow(main);
        assertTrue(rules instanceof RulesActivity);
        assertEquals("现金签到 活动规则", text(rules, R.id.title_tv));
    }

    @Test
    public void signCentreScreenLinksDetailAndDailyTasks() throws Exception {
        login("tok-alice");
        // dayTask 2 is passed in so the test can check it is forwarded unchanged to
        // DayTaskActivity.
        NewSignActivity a = launch(NewSignActivity.class, new Intent().putExtra("dayTask", 2));
        waitFor(() -> "1200".equals(text(a, R.id.gold_num)));
        assertEquals("签到", text(a, R.id.title_id));
        // right_text opens the gold detail screen, and the layout row opens the daily tasks.
        tap(a.findViewById(R.id.right_text));
        assertEquals(GoldDetailActivity.class.getName(), started(a).getComponent().getClassName());
        a.findViewById(R.id.layout).performClick();
        Intent day = started(a);
        assertEquals(DayTaskActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(2, day.getIntExtra("dayTask", 0));
    }
}
