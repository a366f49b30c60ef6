package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.adapter.HomeAdapter;
import cn.velbelor.app.databinding.HomeFragmentBinding;
import cn.velbelor.app.dialog.UpdateDialog;
import cn.velbelor.app.home.NewHomeF;
import cn.velbelor.app.home.NewHomeFragment;
import cn.velbelor.app.home.NewHomeFragmentCtrl;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.widgets.IndexWebView;
import stub.backend.Backend;

/** J07-J15: the home tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {
    private Main2Activity main;
    private NewHomeFragmentCtrl ctrl;
    private HomeFragmentBinding b;

    private void open() {
        main = launch(Main2Activity.class, new Intent());
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        ctrl = home.ctrl;
        b = home.binding;
        waitFor(() -> b.tab.getTabCount() == 5);
    }

    /** Each tap counts as a fresh one (Util.isFastClick drops taps within 500 ms). */
    private static void tap(View v) throws Exception {
        setStatic(Util.class, "lastClickTime", Long.MIN_VALUE / 2);
        v.performClick();
    }

    private HomeAdapter list(int tab) {
        waitFor(() -> ((FragmentStatePagerAdapter) b.viewpager.getAdapter()).getCount() > tab);
        NewHomeF page = (NewHomeF) ((FragmentStatePagerAdapter) b.viewpager.getAdapter()).instantiateItem(b.viewpager, tab);
        waitFor(() -> page.binding != null && page.binding.lifeRec.getAdapter() != null);
        return (HomeAdapter) page.binding.lifeRec.getAdapter();
    }

    private static void moduleSwitch(int tableId, boolean on) {
        for (JsonElement e : Backend.db().getAsJsonArray("moduleSwitches")) {
            if (e.getAsJsonObject().get("tableId").getAsInt() == tableId) {
                e.getAsJsonObject().addProperty("onOff", on);
            }
        }
    }

    private static void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Lets the replies already asked for arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(100);
            advance(100);
        }
    }

    private static Dialog showing(Class<?> type) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeTabShowsTheFeedAndPullToRefreshReloadsIt() {
        login("tok-alice");
        moduleSwitch(8, true);
        open();
        assertEquals("精选", b.tab.getTabAt(0).getText());
        waitFor(() -> "冰丝凉席".equals(b.searchKey.getText().toString()) && b.gifBanner.getVisibility() == View.VISIBLE
                && b.webViewLayout.getChildCount() == 1 && b.animLayout.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        // 金刚区 5 个图标一行
        GridView grid = (GridView) ((ViewGroup) b.jingangLayout.headGridview.getChildAt(0)).getChildAt(0);
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals(View.GONE, b.jingangLayout.refreshLyTwo2.getVisibility());
        IndexWebView poster = (IndexWebView) b.webViewLayout.getChildAt(0);
        assertTrue(shadowOf(poster).getLastLoadedUrl().contains("newH5/#/poster"));
        advance(700);
        waitFor(() -> b.limiteLayout.getVisibility() == View.VISIBLE);
        assertEquals("新用户首单返现，复制淘宝链接领券再补贴", b.homeContent.getText().toString());
        assertTrue((boolean) SharedInfo.getInstance().getValue("DETAIL_SHOW", false));

        Backend.db().addProperty("homeKeyword", "防晒衣");
        b.refreshLayout.autoRefresh();
        waitFor(() -> "防晒衣".equals(b.searchKey.getText().toString()));
    }

    @Test
    public void withoutNetworkTheRetryButtonLoadsTheHome() {
        setNetwork(false);
        main = launch(Main2Activity.class, new Intent());
        b = ((NewHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content)).binding;
        assertEquals(View.VISIBLE, b.noNetLayout.getVisibility());
        advance(1000);
        assertEquals(0, b.tab.getTabCount());
        setNetwork(true);
        b.btn.performClick();
        assertEquals(View.GONE, b.noNetLayout.getVisibility());
        waitFor(() -> b.tab.getTabCount() == 5);
    }

@Test
    public void theSignHeaderShowsUntilTodayIsSigned() {
        login("tok-alice");
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        main = controller.get();
        b = ((NewHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content)).binding;
        HomeAdapter all = list(0);
        waitFor(() -> all.getHeaderLayout() != null && all.getHeaderLayout().getChildCount() == 2);
        all.getHeaderLayout().getChildAt(1).performClick();
        assertEquals("cn.velbelor.app.activity.SignPerDayActivity", started(main).getComponent().getClassName());

        // 签到后回到首页：签到入口去掉
        JsonObject rec = new JsonObject();
        rec.addProperty("last", LocalDate.now().toString());
        Backend.db().add("signRecords", new JsonObject());
        Backend.db().getAsJsonObject("signRecords").add("10001", rec);
        controller.pause().resume();
        waitFor(() -> all.getHeaderLayout().getChildCount() == 1);
    }

@Test
    public void loggedInUsersGetThePopupAdAndVisitorsTheRedPacket() throws Exception {
        login("tok-alice");
        open();
        waitFor(() -> ctrl.advertisingDialog != null && ctrl.advertisingDialog.isShowing());
        ctrl.advertisingDialog.findViewById(R.id.adv_img).performClick();
        assertTrue(started(main).getStringExtra("url").contains("h5/act/newuser.html"));
        settle();
        assertNull(ctrl.redPacketDialog);

        SharedInfo.getInstance().saveValue("isLand", false);
        SharedInfo.getInstance().saveValue("Authorization", "");
        open();
        waitFor(() -> ctrl.redPacketDialog != null && ctrl.redPacketDialog.isShowing());
        assertEquals("¥88.00", ((TextView) ctrl.redPacketDialog.findViewById(R.id.prompt_text)).getText().toString());
        SharedInfo.getInstance().saveValue("LoginState", 2);
        ctrl.redPacketDialog.findViewById(R.id.prompt_ok).performClick();
        assertFalse(ctrl.redPacketDialog.isShowing());
        assertEquals("cn.velbelor.app.activity.LoginActivity", started(main).getComponent().getClassName());
    }

    @Test
    public void clipboardTextDecidesTheRedPacketAndHoldsBackTheAd() throws Exception {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "随便看看"));
        open();
        settle();
        assertNull(ctrl.redPacketDialog);
        assertNull(ctrl.advertisingDialog);

        cm.setPrimaryClip(ClipData.newPlainText("", "【淘宝】手撕面包 610004"));
        open();
        waitFor(() -> ctrl.redPacketDialog != null && ctrl.redPacketDialog.isShowing());
        // 关掉红包后轮到弹屏广告，但剪贴板里有字时不弹
        ctrl.redPacketDialog.findViewById(R.id.prompt_cancel).performClick();
        settle();
        assertNull(ctrl.advertisingDialog);
    }

    @Test
    public void anOldVersionMustUpdateAndAnOlderOneMay() {
        login("tok-alice");
        JsonObject v = Backend.db().getAsJsonArray("versions").get(0).getAsJsonObject();
        v.addProperty("minVersion", 2);
        v.addProperty("maxVersion", 3);
        open();
        Dialog forced = showing(UpdateDialog.class);
        assertEquals(View.GONE, forced.findViewById(R.id.prompt_cancel).getVisibility());
        assertEquals("1. 修复已知问题", ((TextView) forced.findViewById(R.id.prompt_text)).getText().toString());
        forced.findViewById(R.id.prompt_ok).performClick();
        Intent download = started(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("download/velbelor.apk"));
        assertTrue(forced.isShowing());
        assertTrue((boolean) SharedInfo.getInstance().getValue("version", false));

        v.addProperty("minVersion", 1);
        open();
        Dialog optional = showing(UpdateDialog.class);
        optional.findViewById(R.id.prompt_cancel).performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    public void theTutorialVideoOpensThePlayer() throws Exception {
        open();
        tap(b.layout3.getChildAt(0));
        Intent video = started(main);
        assertEquals("cn.velbelor.app.activity.VideoActivity", video.getComponent().getClassName());
        assertTrue(video.getStringExtra("url").contains("saveMoneyCourse/saveMoneyCourse.html"));
    }

    @Test
    public void theCategoryPopupOpensTheSearchListOfASubCategory() throws Exception {
        open();
        tap(b.bar);
        waitFor(() -> ctrl.popupWindow != null && ctrl.popupWindow.isShowing());
        View pop = ctrl.popupWindow.getContentView();
        RecyclerView left = pop.findViewById(R.id.super_rec_left);
        RecyclerView right = pop.findViewById(R.id.super_rec_right);
        waitFor(() -> left.getChildCount() == 2 && right.getChildCount() == 2);
        assertEquals("上装", ((TextView) right.getChildAt(0).findViewById(R.id.title)).getText().toString());
        tap(left.getChildAt(1));
        waitFor(() -> right.getChildCount() == 1);
        RecyclerView cells = right.getChildAt(0).findViewById(R.id.super_rec_item);
        waitFor(() -> cells.getChildCount() == 2);
        cells.getChildAt(0).findViewById(R.id.item_img).performClick();
        assertEquals("牛肉干", started(main).getStringExtra("search"));
        assertFalse(ctrl.popupWindow.isShowing());
    }
}
