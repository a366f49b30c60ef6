/*
 * Exercises the home tab of Main2Activity. open() captures NewHomeFragment's controller and
 * binding. page() and list() reach the NewHomeF category pages in its view pager and their
 * HomeAdapter. Before or between opens, the tests edit the backend JSON db to steer what the home
 * shows: module switches, keyword, icon cells, versions and sign records. Most checks wait with
 * until() for asynchronous loads, then read started intents, the controller's dialogs or the
 * AlibcTrade statics. Each open() replaces main, ctrl and b, so later reads go to the newest
 * screen.
 */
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
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.baichuan.nb_trade.AlibcTrade;
import com.google.gson.JsonArray;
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

import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.adapter.HomeAdapter;
import cn.velbelor.app.databinding.HomeFragmentBinding;
import cn.velbelor.app.dialog.UpdateDialog;
import cn.velbelor.app.home.NewHomeF;
import cn.velbelor.app.home.NewHomeFragment;
import cn.velbelor.app.home.NewHomeFragmentCtrl;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.widgets.IndexWebView;
import stub.backend.Backend;

/** The home tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {
    private Main2Activity main;
    /**
     * Holds the popups the tests inspect: advertisingDialog, redPacketDialog and popupWindow.
     */
    private NewHomeFragmentCtrl ctrl;
    private HomeFragmentBinding b;

    private void open() {
        main = launch(Main2Activity.class, new Intent());
        // The home fragment sits in the fragment_content container. Its public ctrl and binding
        // fields give the tests direct access.
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        ctrl = home.ctrl;
        b = home.binding;
        // Five tabs mean the category list has loaded.
        until(() -> b.tab.getTabCount() == 5);
    }

    private NewHomeF page(int tab) {
        // instantiateItem needs a valid position, so this waits until the adapter counts more
        // pages than the tab index.
        until(() -> ((FragmentStatePagerAdapter) b.viewpager.getAdapter()).getCount() > tab);
        // FragmentStatePagerAdapter returns the fragment it holds for this position, or creates
        // one.
        NewHomeF page = (NewHomeF) ((FragmentStatePagerAdapter) b.viewpager.getAdapter()).instantiateItem(b.viewpager, tab);
        // A page's binding is null until its view exists, and the list adapter is set after that.
        until(() -> page.binding != null && page.binding.lifeRec.getAdapter() != null);
        return page;
    }

    private HomeAdapter list(int tab) {
        return (HomeAdapter) page(tab).binding.lifeRec.getAdapter();
    }

    private static void moduleSwitch(int tableId, boolean on) {
        // Every switch with a matching tableId is changed. An id that matches nothing leaves the
        // db as it was.
        for (JsonElement e : Backend.db().getAsJsonArray("moduleSwitches")) {
            if (e.getAsJsonObject().get("tableId").getAsInt() == tableId) {
                e.getAsJsonObject().addProperty("onOff", on);
            }
        }
    }

    /**
     * Only the latest dialog is checked. An earlier dialog of the wanted type is missed if another
     * one was shown after it.
     */
    private static Dialog showing(Class<?> type) {
        until(() -> ShadowDialog.getLatestDialog() != null && type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeTabShowsTheFeedAndPullToRefreshReloadsIt() {
        login("tok-alice");
        moduleSwitch(8, true);
        open();
        assertEquals("精选", b.tab.getTabAt(0).getText());
        // All four parts load on their own, so the test waits until the keyword, banner, poster
        // web view and floating image are all in place.
        until(() -> "冰丝凉席".equals(b.searchKey.getText().toString()) && b.gifBanner.getVisibility() == View.VISIBLE
                && b.webViewLayout.getChildCount() == 1 && b.animLayout.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        // 金刚区 5 个图标一行
        assertEquals(5, homeGrid(main).getAdapter().getCount());
        assertEquals(View.GONE, b.jingangLayout.refreshLyTwo2.getVisibility());
        IndexWebView poster = (IndexWebView) b.webViewLayout.getChildAt(0);
        assertTrue(shadowOf(poster).getLastLoadedUrl().contains("newH5/#/poster"));
        // The time is moved on 700 ms before the limited-offer layout is expected.
        advance(700);
        until(() -> b.limiteLayout.getVisibility() == View.VISIBLE);
        assertEquals("新用户首单返现，复制淘宝链接领券再补贴", b.homeContent.getText().toString());
        // Showing that layout records DETAIL_SHOW as true.
        assertTrue((boolean) SharedInfo.getInstance().getValue("DETAIL_SHOW", false));

        // The keyword changes only in the db. The refresh must fetch it again for the search bar
        // to change.
        Backend.db().addProperty("homeKeyword", "防晒衣");
        b.refreshLayout.autoRefresh();
        until(() -> "防晒衣".equals(b.searchKey.getText().toString()));
    }

    @Test
    public void modulesSwitchedOffStayHidden() throws Exception {
        moduleSwitch(4, false);
        moduleSwitch(9, false);
        moduleSwitch(202, false);
        open();
        until(() -> "冰丝凉席".equals(b.searchKey.getText().toString()));
        // The time is moved past the delayed popups, so a null redPacketDialog means it was never
        // created and not just late.
        advance(600);
        settle();
        assertEquals(View.GONE, b.gifBanner.getVisibility());
        assertEquals(View.GONE, b.animLayout.findViewById(R.id.img).getVisibility());
        assertNull(ctrl.redPacketDialog);
    }

    @Test
    public void withoutNetworkTheRetryButtonLoadsTheHome() {
        // With no network, the no-network layout shows, and even after a second no tabs load.
        setNetwork(false);
        main = launch(Main2Activity.class, new Intent());
        b = ((NewHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content)).binding;
        assertEquals(View.VISIBLE, b.noNetLayout.getVisibility());
        advance(1000);
        assertEquals(0, b.tab.getTabCount());
        setNetwork(true);
        // The retry button hides that layout and loads the tabs once the network is back.
        b.btn.performClick();
        assertEquals(View.GONE, b.noNetLayout.getVisibility());
        until(() -> b.tab.getTabCount() == 5);
    }

    @Test
    public void categoryTabsPageTheirGoodsAndGoBackToTop() throws Exception {
        // 45 件商品：第一页 40 件，第二页 5 件后没有更多
        JsonObject model = Backend.db().getAsJsonArray("listsGoods").get(0).getAsJsonObject();
        // The 31 copies bring the goods to the 45 the asserts expect: 40 on the first page and 5
        // on the second.
        for (int i = 0; i < 31; i++) {
            JsonObject g = model.deepCopy();
            // Each copy gets its own itemId, from 690 through 6930.
            g.addProperty("itemId", "69" + i);
            Backend.db().getAsJsonArray("listsGoods").add(g);
        }
        open();
        HomeAdapter all = list(0);
        until(() -> all.getData().size() == 40);
        NewHomeF page = page(0);
        RecyclerView rec = page.binding.lifeRec;
        // 往下翻，接近末尾时自动取下一页
        rec.scrollToPosition(20);
        until(() -> all.getData().size() == 45);
        // A further second adds nothing, because the short second page ends the list.
        advance(1000);
        assertEquals(45, all.getData().size());
        // 第一页的运营位标记：第 5 件带热搜词，第 1 件带第一张瀑布流图
        assertEquals(1, all.getData().get(4).getFlowType());
        assertEquals(100, all.getData().get(0).getTypeFlag());
        // Four hot words go to the nested chip adapter.
        assertEquals(4, all.getmAdapter().getData().size());

        b.viewpager.setCurrentItem(2);
        HomeAdapter food = list(2);
        // Tab 2 loads its own category, with four goods.
        until(() -> food.getData().size() == 4);
        assertEquals("网红手撕面包整箱早餐蛋糕1000g", food.getData().get(0).getItemTitle());

        b.viewpager.setCurrentItem(0);
        // Tab 0 was scrolled down earlier, so its back-to-top button shows again, and tapping it
        // hides it.
        until(() -> page.binding.top.getVisibility() == View.VISIBLE);
        page.binding.top.performClick();
        assertEquals(View.GONE, page.binding.top.getVisibility());
    }

    @Test
    public void theSignHeaderShowsUntilTodayIsSigned() {
        login("tok-alice");
        // Built with a controller, unlike open(), so the test can pause and resume the same
        // activity later.
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        main = controller.get();
        b = ((NewHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content)).binding;
        HomeAdapter all = list(0);
        // Two header children: the second one is the sign-in entry.
        until(() -> all.getHeaderLayout() != null && all.getHeaderLayout().getChildCount() == 2);
        all.getHeaderLayout().getChildAt(1).performClick();
        assertEquals("cn.velbelor.app.activity.SignPerDayActivity", started(main).getComponent().getClassName());

        // 签到后回到首页：签到入口去掉
        JsonObject rec = new JsonObject();
        // The date comes from Backend.clock, so the record counts as today for the backend.
        rec.addProperty("last", LocalDate.now(Backend.clock).toString());
        Backend.db().add("signRecords", new JsonObject());
        Backend.db().getAsJsonObject("signRecords").add("10001", rec);
        controller.pause().resume();
        // The resume reloads the header, which drops to one child once today is signed.
        until(() -> all.getHeaderLayout().getChildCount() == 1);
    }

    @Test
    public void aHotKeywordChipSavesTheHistoryAndOpensTheSearchList() throws Exception {
        open();
        HomeAdapter all = list(0);
        // Needs more than five goods, because the chip row is at adapter position 5. That is data
        // index 4 plus one for the header.
        until(() -> all.getData().size() > 5 && all.getmAdapter().getData().size() == 4);
        NewHomeF page = page(0);
        page.binding.lifeRec.scrollToPosition(5);
        until(() -> page.binding.lifeRec.findViewHolderForAdapterPosition(5) != null);
        RecyclerView chips = page.binding.lifeRec.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.flow_rec2);
        until(() -> chips.getChildCount() == 4);
        String word = ((TextView) chips.getChildAt(0).findViewById(R.id.text)).getText().toString();
        // 之前的搜索记录保留，新词在前
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"保温杯\"}]");
        tap(chips.getChildAt(0));
        Intent search = started(main);
        assertEquals("cn.velbelor.app.activity.SearhList21Activity", search.getComponent().getClassName());
        assertEquals(word, search.getStringExtra("search"));
        // The tapped word is put in front of the saved history array.
        assertEquals("[{\"text\":\"" + word + "\"},{\"text\":\"保温杯\"}]", SharedInfo.getInstance().getValue("history", ""));
    }

    @Test
    public void operationSlotsOpenTheirTargets() throws Exception {
        open();
        GridView grid = homeGrid(main);
        // 未登录：先登录（没装微信：登录页）
        tap(grid, 0);
        assertEquals("cn.velbelor.app.activity.LoginActivity", started(main).getComponent().getClassName());
        // 游客时发出的请求先答完，再登录
        settle();
        login("tok-alice");
        // 格 0、1（9.9包邮、猜你喜欢）见 ThemedListsTest
        String[][] table = {{"2", "WebActivity", "saveMoneyTutorial"}, {"3", "WebActivity", "h5/meituan/index.html"}, {"4", "MyHistoryActivity", null}};
        for (String[] row : table) {
            tap(grid, Integer.parseInt(row[0]));
            Intent target = started(main);
            // getShortClassName gives .activity.WebActivity inside the app package, and the
            // replace leaves WebActivity.
            assertEquals(row[1], target.getComponent().getShortClassName().replace(".activity.", ""));
            if (row[2] != null) {
                // A missing extra becomes the text null when joined, so one contains check covers
                // whichever extra carries the target.
                String extras = target.getStringExtra("url") + target.getStringExtra("activityId") + target.getStringExtra("picturePath");
                assertTrue(extras, extras.contains(row[2]));
            }
        }
        // 悬浮图（今日爆款）
        until(() -> b.animLayout.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        tap(b.animLayout.findViewById(R.id.img));
        assertEquals("todayhot", started(main).getStringExtra("activityId"));
        // 动图横幅第一张：活动页
        until(() -> b.gifBanner.getVisibility() == View.VISIBLE && ((ViewPager) b.gifBanner.getChildAt(0)).getChildCount() > 0);
        // The first child of the banner's inner ViewPager is its first image.
        tap(((ViewPager) b.gifBanner.getChildAt(0)).getChildAt(0));
        Intent web = started(main);
        assertEquals("活动", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("h5/act/618.html"));
        // 瀑布流第一张（列表第一行）
        HomeAdapter all = list(0);
        until(() -> all.getData().size() > 0);
        NewHomeF page = page(0);
        // Adapter position 1 is the first goods row, because position 0 is the header.
        until(() -> page.binding.lifeRec.findViewHolderForAdapterPosition(1) != null);
        View img = page.binding.lifeRec.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_img);
        until(() -> img.getVisibility() == View.VISIBLE);
        tap(img);
        assertTrue(started(main).getStringExtra("url").contains("h5/act/summer.html"));
    }

    /** The first home icons get these jump types; alice opens the home tab. */
    private GridView icons(int... types) {
        JsonArray cells = Backend.db().getAsJsonObject("homeKingKong").getAsJsonArray("bannerPictureVos");
        // Needs at least types.length cells in the db. Other properties of each cell are left as
        // they are.
        for (int i = 0; i < types.length; i++) {
            cells.get(i).getAsJsonObject().addProperty("jumpType", types[i]);
        }
        // Cleared so the waits below see only the calls made by these taps.
        AlibcTrade.lastUrl = null;
        AlibcTrade.lastBizParams = null;
        login("tok-alice");
        open();
        // The icon URLs carry uid=10001, so the user info must be cached before any tap.
        until(() -> SharedInfo.getInstance().getEntity(UserInfo.class) != null);
        return homeGrid(main);
    }

    @Test
    public void iconsOfOtherJumpTypesReachInviteWithdrawOtherShopsAndTaobao() throws Exception {
        GridView grid = icons(1, 12, 7, 11, 9);
        String[][] expected = {{"InviteWebActivity", "tCode=tok-alice"}, {"WithdrawDetailActivity", "null"},
                {"WebActivity", "h5/pdd/index.html?uid=10001"}, {"WebActivity", "h5/vip/index.html?uid=10001"}};
        for (int i = 0; i < expected.length; i++) {
            tap(grid, i);
            Intent target = started(main);
            assertEquals(expected[i][0], target.getComponent().getShortClassName().replace(".activity.", ""));
            // String.valueOf turns a missing url extra into null, which is what the withdraw row
            // expects.
            assertTrue(String.valueOf(target.getStringExtra("url")).contains(expected[i][1]));
        }
        // 淘宝会场：交给百川打开
        tap(grid, 4);
        until(() -> AlibcTrade.lastUrl != null);
        assertTrue(AlibcTrade.lastUrl.endsWith("h5/taobao/today.html?uid=10001"));
    }

    @Test
    public void iconsOfJdTaobaoAndLinkTypesOpenTheirPages() throws Exception {
        JsonArray cells = Backend.db().getAsJsonObject("homeKingKong").getAsJsonArray("bannerPictureVos");
        // These links and the itemId are set before icons(), which changes only jumpType, so they
        // are kept.
        cells.get(2).getAsJsonObject().addProperty("pictureLink", "https://act.example/tb.html");
        cells.get(3).getAsJsonObject().addProperty("pictureLink", "https://act.example/out.html");
        cells.get(4).getAsJsonObject().addProperty("itemId", "610004");
        GridView grid = icons(6, 8, 10, 15, 3);
        // 京东：没有京东 App 时在应用内打开
        tap(grid, 0);
        assertTrue(started(main).getStringExtra("url").contains("h5/jd/self.html?uid=10001"));
        // 淘宝会场：无链接时取模块地址交给百川
        tap(grid, 1);
        until(() -> AlibcTrade.lastUrl != null);
        assertTrue(AlibcTrade.lastUrl.endsWith("h5/taobao/self.html?uid=10001"));
        // 有链接：应用内网页；外链：交给系统
        tap(grid, 2);
        assertTrue(started(main).getStringExtra("url").startsWith("https://act.example/tb.html"));
        tap(grid, 3);
        Intent out = started(main);
        // An outside link goes to the system as ACTION_VIEW, not to WebActivity.
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertTrue(out.getDataString().startsWith("https://act.example/out.html"));
        // 淘宝商品：去手淘详情
        tap(grid, 4);
        until(() -> AlibcTrade.lastBizParams != null);
        // The item id reaches the trade call through lastBizParams, not through a URL.
        assertEquals("610004", AlibcTrade.lastBizParams.id);
    }

    @Test
    public void loggedInUsersGetThePopupAdAndVisitorsTheRedPacket() throws Exception {
        login("tok-alice");
        open();
        // A logged-in user gets the popup ad, and its image opens the new-user page.
        until(() -> ctrl.advertisingDialog != null && ctrl.advertisingDialog.isShowing());
        ctrl.advertisingDialog.findViewById(R.id.adv_img).performClick();
        assertTrue(started(main).getStringExtra("url").contains("h5/act/newuser.html"));
        advance(600);
        settle();
        // Even after the delay, no red packet is created for a logged-in user.
        assertNull(ctrl.redPacketDialog);

        // Clearing isLand and Authorization makes the reopened home treat the user as a visitor.
        SharedInfo.getInstance().saveValue("isLand", false);
        SharedInfo.getInstance().saveValue("Authorization", "");
        open();
        until(() -> ctrl.redPacketDialog != null && ctrl.redPacketDialog.isShowing());
        assertEquals("¥88.00", ((TextView) ctrl.redPacketDialog.findViewById(R.id.prompt_text)).getText().toString());
        ctrl.redPacketDialog.findViewById(R.id.prompt_ok).performClick();
        assertFalse(ctrl.redPacketDialog.isShowing());
        // OK closes the red packet and goes to the login page.
        assertEquals("cn.velbelor.app.activity.LoginActivity", started(main).getComponent().getClassName());
    }

    @Test
    public void clipboardTextDecidesTheRedPacketAndHoldsBackTheAd() throws Exception {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // With this clipboard text, neither the red packet nor the ad is created.
        cm.setPrimaryClip(ClipData.newPlainText("", "随便看看"));
        open();
        advance(600);
        settle();
        assertNull(ctrl.redPacketDialog);
        assertNull(ctrl.advertisingDialog);

        // This clipboard text brings up the red packet.
        cm.setPrimaryClip(ClipData.newPlainText("", "【淘宝】手撕面包 610004"));
        open();
        until(() -> ctrl.redPacketDialog != null && ctrl.redPacketDialog.isShowing());
        // 关掉红包后轮到弹屏广告，但剪贴板里有字时不弹
        ctrl.redPacketDialog.findViewById(R.id.prompt_cancel).performClick();
        advance(600);
        settle();
        assertNull(ctrl.advertisingDialog);
    }

    @Test
    public void anOldVersionMustUpdateAndAnOlderOneMay() {
        login("tok-alice");
        JsonObject v = Backend.db().getAsJsonArray("versions").get(0).getAsJsonObject();
        // With minVersion 2, the update is forced: the cancel button is hidden and the dialog
        // stays after OK.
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
        // The forced path saves the version flag as true.
        assertTrue((boolean) SharedInfo.getInstance().getValue("version", false));

        // With minVersion lowered to 1, the same dialog shows, but cancel is allowed and closes
        // it.
        v.addProperty("minVersion", 1);
        open();
        Dialog optional = showing(UpdateDialog.class);
        optional.findViewById(R.id.prompt_cancel).performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    public void theTutorialVideoOpensThePlayer() throws Exception {
        open();
        // The first child of layout3 is the tutorial video entry.
        tap(b.layout3.getChildAt(0));
        Intent video = started(main);
        assertEquals("cn.velbelor.app.activity.VideoActivity", video.getComponent().getClassName());
        assertTrue(video.getStringExtra("url").contains("saveMoneyCourse/saveMoneyCourse.html"));
    }

    @Test
    public void theCategoryPopupOpensTheSearchListOfASubCategory() throws Exception {
        open();
        tap(b.bar);
        until(() -> ctrl.popupWindow != null && ctrl.popupWindow.isShowing());
        View pop = ctrl.popupWindow.getContentView();
        RecyclerView left = pop.findViewById(R.id.super_rec_left);
        RecyclerView right = pop.findViewById(R.id.super_rec_right);
        // The popup first shows two left categories and two groups on the right.
        until(() -> left.getChildCount() == 2 && right.getChildCount() == 2);
        assertEquals("上装", ((TextView) right.getChildAt(0).findViewById(R.id.title)).getText().toString());
        tap(left.getChildAt(1));
        // Picking the second left category leaves one group, whose grid has two cells.
        until(() -> right.getChildCount() == 1);
        RecyclerView cells = right.getChildAt(0).findViewById(R.id.super_rec_item);
        until(() -> cells.getChildCount() == 2);
        cells.getChildAt(0).findViewById(R.id.item_img).performClick();
        assertEquals("牛肉干", started(main).getStringExtra("search"));
        // Choosing a cell also closes the popup.
        assertFalse(ctrl.popupWindow.isShowing());
    }
}
