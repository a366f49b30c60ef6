/*
 * Checks the themed goods screens against the goods the backend serves. Each test opens a screen
 * from the home grid or with an explicit intent, waits with until for its tabs or lists to fill,
 * then checks counts, order, prices and the intent a tap starts. goods reads the life_rec
 * adapter's data once it holds enough items. Tests that need their own data seed Backend.db()
 * before launch: browsing history for id 10001, or flash-sale sessions. The last test hosts
 * HeadLimiteFragment in a bare FragmentActivity and hands it its arguments directly.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.velbelor.app.activity.LimitedTimeActivity;
import cn.velbelor.app.activity.LoveActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.PostageActivity;
import cn.velbelor.app.activity.TodayHotActivity;
import cn.velbelor.app.fragment.HeadLimiteFragment;
import cn.velbelor.app.viewModel.LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import stub.backend.Backend;

/** Themed goods lists (9.9包邮, guess you like, the postage area, the flash sale). */
@RunWith(RobolectricTestRunner.class)
public class ThemedListsTest extends AppTestSupport {

    /** Taps the home icon grid's cell and opens the screen it asks for. */
    private static Activity fromHomeGrid(int cell) throws Exception {
        // Logs in first; in the tests below, cell 0 opens 9.9包邮 and cell 1 opens guess you like.
        login("tok-alice");
        Main2Activity main = launch(Main2Activity.class, new Intent());
        tap(homeGrid(main), cell);
        return follow(main);
    }

    @SuppressWarnings("unchecked")
    private static List<NewCommoDetailModel.DataBeanX.DataBean> goods(Activity a, int minSize) {
        // Waits for the view, its adapter and at least minSize items. minSize is only a lower
        // bound, so callers check the exact size themselves.
        until(() -> a.findViewById(R.id.life_rec) != null && ((RecyclerView) a.findViewById(R.id.life_rec)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.life_rec)).getAdapter().getItemCount() >= minSize);
        // The cast is unchecked, hence the suppression, and only holds while life_rec uses a
        // BaseQuickAdapter of these beans.
        return ((BaseQuickAdapter<NewCommoDetailModel.DataBeanX.DataBean, ?>) ((RecyclerView) a.findViewById(R.id.life_rec)).getAdapter()).getData();
    }

    @Test
    public void theNineNineIconListsCheapGoodsByCategory() throws Exception {
        Activity list = fromHomeGrid(0);
        assertTrue(list instanceof TodayHotActivity);
        assertEquals("jiujiu", list.getIntent().getStringExtra("activityId"));
        assertEquals("9.9包邮", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Expects five category tabs, then six goods, the first being 610010, each with
        // getTheirPriceMoney at most 9.9.
        until(() -> tabs.getTabCount() == 5);
        List<NewCommoDetailModel.DataBeanX.DataBean> all = goods(list, 6);
        assertEquals(6, all.size());
        assertEquals("610010", all.get(0).getItemId());
        for (NewCommoDetailModel.DataBeanX.DataBean g : all) {
            assertTrue(g.getTheirPriceMoney() <= 9.9);
        }
    }

    @Test
    public void guessYouLikePutsTheBrowsedCategoryFirst() throws Exception {
        // Seeds the history for id 10001 with one viewed item, 610013, before the screen is
        // opened.
        JsonObject seen = new JsonObject();
        seen.addProperty("itemId", "610013");
        JsonArray history = new JsonArray();
        history.add(seen);
        JsonObject all = new JsonObject();
        all.add("10001", history);
        Backend.db().add("listsHistory", all);
        Activity love = fromHomeGrid(1);
        assertTrue(love instanceof LoveActivity);
        assertEquals("love", love.getIntent().getStringExtra("picturePath"));
        List<NewCommoDetailModel.DataBeanX.DataBean> list = goods(love, 10);
        // The first two goods must be 610012 and then 610014, the order this history is expected
        // to produce.
        assertEquals("610012", list.get(0).getItemId());
        assertEquals("610014", list.get(1).getItemId());
    }

    @Test
    public void thePostageAreaShowsItsBannerTabsAndGoods() {
        // PostageActivity is opened directly without logging in, using module code 2, its title,
        // and a banner picture from the backend's base url.
        Intent intent = new Intent().putExtra("moduleCode", 2).putExtra("moduleName", "包邮专区")
                .putExtra("picUrl", Backend.baseUrl() + "img/postage.png");
        PostageActivity postage = launch(PostageActivity.class, intent);
        assertEquals("包邮专区", ((TextView) postage.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, postage.findViewById(R.id.iv_banner).getVisibility());
        TabLayout tabs = postage.findViewById(R.id.tab_layout);
        until(() -> tabs.getTabCount() == 5);
        List<NewCommoDetailModel.DataBeanX.DataBean> list = goods(postage, 7);
        advance(1000);
        // After a further second the list must hold exactly 7 goods, not just at least 7.
        assertEquals(7, list.size());
        // 券后 20 元以内，销量高的在前
        assertEquals("610004", list.get(0).getItemId());
        for (NewCommoDetailModel.DataBeanX.DataBean g : list) {
            assertTrue(g.getTheirPriceMoney() <= 20);
        }
    }

    /**
     * Builds one flash-sale session for an item, running from start to 23:59.
     */
    private static JsonObject session(String itemId, String start) {
        JsonObject s = new JsonObject();
        s.addProperty("itemId", itemId);
        s.addProperty("start", start);
        s.addProperty("end", "23:59");
        return s;
    }

    @Test
    public void theFlashSaleListsEachSessionAndReloadsWhenOneStarts() throws Exception {
        // 两场：全天场（抢购中）和一分钟后（服务器的钟停在 12:00）开始的一场；到点时列表自动重取
        JsonArray sessions = new JsonArray();
        sessions.add(session("620004", "00:00"));
        sessions.add(session("620005", "12:01"));
        // Gson's JsonObject.add keeps the array itself, so the later append to sessions changes
        // the stored list and adds no second copy.
        Backend.db().add("detailLimited", sessions);
        LimitedTimeActivity sale = launch(LimitedTimeActivity.class, new Intent());
        RecyclerView times = sale.findViewById(R.id.rv_time);
        RecyclerView items = sale.findViewById(R.id.rv_limited);
        // Two time tabs and one item in the current session are expected.
        until(() -> times.getChildCount() == 2 && items.getChildCount() == 1);
        assertEquals("00:00", ((TextView) times.getChildAt(0).findViewById(R.id.tv_limited)).getText().toString());
        assertEquals("抢购中", ((TextView) times.getChildAt(0).findViewById(R.id.tv_limited2)).getText().toString());
        items.getChildAt(0).performClick();
        Intent detail = started(sale);
        assertEquals("cn.velbelor.app.activity.CommoDetailActivity", detail.getComponent().getClassName());
        assertEquals("620004", detail.getStringExtra("itemid"));
        // Tapping the item opens the goods detail for 620004 with type 4008 and mHasPurchase set
        // to true.
        assertEquals(4008, detail.getIntExtra("type", 0));
        assertTrue(detail.getBooleanExtra("mHasPurchase", false));

        // Selecting the 12:01 session labels it 即将开抢 and replaces the item list with that
        // session's goods.
        times.getChildAt(1).performClick();
        assertEquals("即将开抢", ((TextView) times.getChildAt(1).findViewById(R.id.tv_limited2)).getText().toString());
        until(() -> "竹纤维洗碗巾10条".equals(((TextView) items.getChildAt(0).findViewById(R.id.title)).getText().toString()));

        // A third session is appended to the stored array. After 61 s the 12:00 clock has passed
        // the 12:01 start, and the reloaded tabs number three.
        sessions.add(session("620001", "23:59"));
        advance(61_000);
        until(() -> times.getChildCount() == 3);
    }

    @Test
    public void aPeriodFragmentListsThatPeriodsGoodsAndOpensTheirFlashSaleDetail() {
        // 没有页面创建 HeadLimiteFragment：像它读参数那样把一场的商品交给它，放进一个宿主页
        ArrayList<SyTimePeriodGoodsListBean> goods = new Gson().fromJson(
                "[{'itemId':'620004','itemShortTitle':'竹纤维洗碗巾10条','itemSale':'88'},{'itemId':'620005'}]",
                new TypeToken<ArrayList<SyTimePeriodGoodsListBean>>() {
                }.getType());
        // The single-quoted JSON above is accepted because Gson reads leniently; the second item
        // carries only an itemId.
        Bundle args = new Bundle();
        args.putSerializable("headLimite", goods);
        HeadLimiteFragment period = new HeadLimiteFragment();
        period.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view and list exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, period).commitNow();
        RecyclerView rec = period.getView().findViewById(R.id.rec);
        assertEquals(2, rec.getAdapter().getItemCount());
        View first = row(rec, 0);
        assertEquals("竹纤维洗碗巾10条", text(first, R.id.title));
        // itemSale 88 is displayed as 已抢88.
        assertEquals("已抢88", text(first, R.id.rec_yiqin));
        first.performClick();
        Intent detail = started(host);
        assertEquals("cn.velbelor.app.activity.CommoDetailActivity", detail.getComponent().getClassName());
        assertEquals("620004", detail.getStringExtra("itemid"));
        assertEquals(4008, detail.getIntExtra("type", 0));
    }
}
