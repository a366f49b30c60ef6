/*
 * Covers the search page, the result lists and the screens linked to them. Keyword and platform
 * choices on SearchActivity become an intent for a result activity, and the fragment that activity
 * shows holds the goods list. ids() and shows() pull the item ids out of that fragment's
 * search_list adapter and poll until they match an expected sequence. This turns sort, coupon
 * filter, paging and platform-switch checks into comparisons of id lists. Other tests check the
 * history JSON saved in SharedInfo, the trade-SDK purchase path, pages opened in WebActivity,
 * find-similar from a collected item, and super search.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.baichuan.nb_trade.AlibcTrade;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.activity.FindSimilarActivity;
import cn.velbelor.app.activity.MyHistoryActivity;
import cn.velbelor.app.activity.SearchActivity;
import cn.velbelor.app.activity.SearhList1Activity;
import cn.velbelor.app.activity.SearhList21Activity;
import cn.velbelor.app.activity.SuperSearchActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.viewModel.SearchGuessKeywordModel;
import cn.velbelor.app.widgets.flowtaglayout.TagFlowLayout;
import stub.backend.Backend;

/** Search with hot words and history, result lists per platform and sort, find similar, super search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    /**
     * Builds the result-list intent for a keyword, with an empty category and searchType 1.
     */
    private static Intent list(String keyword) {
        return new Intent().putExtra("search", keyword).putExtra("fqcat", "").putExtra("searchType", 1);
    }

    /**
     * Returns an empty list, rather than throwing, while the fragment, its view, the recycler or
     * its adapter is still missing. That lets shows() start polling before the result page is
     * built. Every adapter item is cast to DataBean.
     */
    private static List<String> ids(Fragment f) {
        List<String> ids = new ArrayList<>();
        View v = f == null ? null : f.getView();
        RecyclerView rec = v == null ? null : v.findViewById(R.id.search_list);
        if (rec != null && rec.getAdapter() != null) {
            for (Object o : ((BaseQuickAdapter<?, ?>) rec.getAdapter()).getData()) {
                ids.add(((NewCommoDetailModel.DataBeanX.DataBean) o).getItemId());
            }
        }
        return ids;
    }

    /** Waits until the fragment shown lists exactly these goods, in this order. */
    private static void shows(Supplier<Fragment> f, String... want) {
        // If waitFor gives up with an AssertionError, the same comparison runs again as
        // assertEquals, so the failure shows both id lists.
        try {
            waitFor(() -> Arrays.asList(want).equals(ids(f.get())));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(want), ids(f.get()));
        }
    }

    /**
     * Takes either a fragment root that contains search_list or the RecyclerView itself, moves the
     * clock 600 ms, and then hands the recycler to the row overload that takes one.
     */
    private static View row(View list, int pos) {
        RecyclerView rec = list.findViewById(R.id.search_list) != null ? list.findViewById(R.id.search_list) : (RecyclerView) list;
        advance(600);
        return row(rec, pos);
    }

    @Test
    public void searchPageShowsHotWordsAndHistoryThenSearchesOnTheChosenPlatform() {
        // Seeds the history with one keyword, stored as a JSON array of {"text": ...} objects.
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"保温杯\"}]");
        SearchActivity a = launch(SearchActivity.class, new Intent());
        waitFor(() -> text(a, R.id.key).length() > 0);
        // Hot words are shown with their rank in front, so key shows rank 1 and key3 shows rank 4.
        assertEquals("1  抽纸", text(a, R.id.key));
        assertEquals("4  T恤", text(a, R.id.key3));
        assertEquals("保温杯 | 数据线 | 坚果 | 脐橙 | 垃圾袋 | 洗碗巾 | ", texts(a.findViewById(R.id.id_flowlayout2)));
        assertEquals("保温杯 | ", texts(a.findViewById(R.id.id_flowlayout)));
        // The clear button stays hidden until the field has text; advancing the clock 50 ms lets
        // the text change take effect.
        assertEquals(View.GONE, a.findViewById(R.id.edt_clear).getVisibility());
        ((EditText) a.findViewById(R.id.edt)).setText("耳机");
        advance(50);
        assertEquals(View.VISIBLE, a.findViewById(R.id.edt_clear).getVisibility());

        // Choosing the third platform tab sends searchType 2 to SearhList21Activity. The search
        // page finishes itself.
        a.findViewById(R.id.tab_layout3).performClick();   // 京东
        a.findViewById(R.id.cancle_btn).performClick();
        Intent next = started(a);
        assertEquals(SearhList21Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("耳机", next.getStringExtra("search"));
        assertEquals(2, next.getIntExtra("searchType", 0));
        assertTrue(a.isFinishing());
        // The new keyword is put in front of the saved history, so the newest search is listed
        // first.
        assertEquals("[{\"text\":\"耳机\"},{\"text\":\"保温杯\"}]", SharedInfo.getInstance().getValue("history", ""));
    }

    @Test
    public void emptyKeywordIsRefusedUnlessHomeSentAHintAndHistoryCanBeEmptied() {
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"保温杯\"}]");
        SearchActivity a = launch(SearchActivity.class, new Intent());
        a.findViewById(R.id.cancle_btn).performClick();
        // With no keyword and no hint, the search is refused and no activity is started.
        assertEquals("请输入搜索内容", toast());
        assertNull(shadowOf(a).peekNextStartedActivity());
        // Clearing history hides its section, removes every tag and saves "[]".
        a.findViewById(R.id.history_empty).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.layout2).getVisibility());
        assertEquals(0, ((TagFlowLayout) a.findViewById(R.id.id_flowlayout)).getChildCount());
        assertEquals("[]", SharedInfo.getInstance().getValue("history", "[]"));

        // 首页搜索框的推荐词：不输入时搜它
        ArrayList<SearchGuessKeywordModel.DataBean> hint = new Gson().fromJson("[{\"homeKeyword\":\"牛肉干\"}]",
                new TypeToken<ArrayList<SearchGuessKeywordModel.DataBean>>() {
                }.getType());
        // When SearchData carries home-page keywords, searching with an empty field uses the first
        // one's homeKeyword.
        SearchActivity b = launch(SearchActivity.class, new Intent().putExtra("SearchData", hint));
        b.findViewById(R.id.cancle_btn).performClick();
        assertEquals("牛肉干", started(b).getStringExtra("search"));
    }

    @Test
    public void twoKeywordsGiveTheirOwnListsInTheOrderAskedAndTheNewQueryGoesToHistory() throws Exception {
        SearhList21Activity a = launch(SearhList21Activity.class, list("抽纸"));
        Supplier<Fragment> shown = () -> a.mContent;
        // 综合：短标题命中的在前，再按销量
        shows(shown, "620001", "610008", "630001", "630002", "630005");
        a.findViewById(R.id.text3).performClick();
        shows(shown, "630005", "620001", "610008", "630001", "630002");
        a.findViewById(R.id.layout4).performClick();
        shows(shown, "630001", "610008", "630002", "620001", "630005");
        a.findViewById(R.id.text1).performClick();   // 换过排序后第一次点综合就重排
        shows(shown, "620001", "610008", "630001", "630002", "630005");
        // After text1 and then layout4, the order matches the earlier layout4 order; the coupon
        // filter then drops 630002 and the other four keep their places.
        a.findViewById(R.id.layout4).performClick();
        a.findViewById(R.id.layout2).performClick();   // 只看优惠券
        shows(shown, "630001", "610008", "620001", "630005");

        // 换词：回到综合、沿用只看优惠券，再点价格为升序
        ((EditText) a.findViewById(R.id.edt)).setText("耳机");
        a.findViewById(R.id.search).performClick();
        shows(shown, "630004", "610013", "630003");
        a.findViewById(R.id.layout4).performClick();
        shows(shown, "630004", "610013", "630003");

        // 点输入框回搜索页，新搜的词在历史里
        a.findViewById(R.id.edt).requestFocus();
        Activity search = follow(a);
        assertTrue(a.isFinishing());
        assertEquals("耳机", ((EditText) search.findViewById(R.id.edt)).getText().toString());
        assertEquals("耳机 | ", texts(search.findViewById(R.id.id_flowlayout)));
    }

    @Test
    public void platformTabsListTheirOwnGoodsAndEachOpensItsWay() throws Exception {
        login("tok-alice");
        // lastCode is static, so it is cleared to make the later wait depend on this test's tap
        // only.
        AlibcTrade.lastCode = null;
        SearhList21Activity a = launch(SearhList21Activity.class, list("耳机"));
        shows(() -> a.mContent, "630004", "610013", "630003");
        a.findViewById(R.id.tab_layout2).performClick();   // 拼多多
        // Switching to the second tab saves searchType 3 in SharedInfo.
        assertEquals(3, SharedInfo.getInstance().getValue("searchType", 0));
        shows(() -> a.mContent, "830002");
        // Goods from that platform open CommoDetailActivity, which receives the item id and the
        // same searchType.
        row(a.mContent.getView(), 0).performClick();
        Intent detail = started(a);
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("830002", detail.getStringExtra("itemid"));
        assertEquals(3, detail.getIntExtra("searchType", 0));

        a.findViewById(R.id.tab_layout3).performClick();   // 京东：没有销量和价格排序
        shows(() -> a.mContent, "730001");
        // That tab hides the text3 sort option.
        assertEquals(View.GONE, a.findViewById(R.id.text3).getVisibility());

        // 淘宝商品走购买流程，带搜索的推广位
        a.findViewById(R.id.tab_layout1).performClick();
        shows(() -> a.mContent, "630004", "610013", "630003");
        // Row 1 is 610013. Tapping it goes through the trade SDK: the item id is saved under
        // tbItemId, and the taoke params carry the search pid.
        row(a.mContent.getView(), 1).performClick();
        waitFor(() -> AlibcTrade.lastCode != null);
        assertEquals("610013", SharedInfo.getInstance().getValue("tbItemId", ""));
        assertEquals("mm_10086_2008_20", AlibcTrade.lastTaokeParams.pid);
    }

    @Test
    public void resultsPageToTheEndAndNothingFoundShowsTheEmptyView() {
        JsonArray goods = Backend.db().getAsJsonArray("searchGoods");
        // Adds 12 matching goods with ids 649010 to 649021 and sales 100 to 111. The first page
        // holds 10 goods, led by 649021 with 111 sales; load-more adds the last 2, so 649010 with
        // 100 sales ends up at index 11.
        for (int i = 0; i < 12; i++) {
            JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
            g.addProperty("itemId", "6490" + (10 + i));
            g.addProperty("itemShortTitle", "棉袜" + i);
            g.addProperty("itemSale", String.valueOf(100 + i));
            goods.add(g);
        }
        SearhList21Activity a = launch(SearhList21Activity.class, list("棉袜"));
        waitFor(() -> ids(a.mContent).size() == 10);
        assertEquals("649021", ids(a.mContent).get(0));
        ((SmartRefreshLayout) a.mContent.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        advance(1000);
        waitFor(() -> ids(a.mContent).size() == 12);
        assertEquals("649010", ids(a.mContent).get(11));

        // A keyword with no matches shows the no-data layout. The wait checks that the fragment
        // view exists before looking it up.
        SearhList21Activity none = launch(SearhList21Activity.class, list("没有这种东西"));
        waitFor(() -> none.mContent.getView() != null
                && none.mContent.getView().findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void olderThreeTabListSortsTheSameWay() {
        // SearhList1Activity keeps its fragment in a static field, so the supplier reads it
        // through the class.
        Activity a = launch(SearhList1Activity.class, list("抽纸"));
        shows(() -> SearhList1Activity.mContent, "620001", "610008", "630001", "630002", "630005");
        TabLayout tabs = a.findViewById(R.id.tablayout);
        tabs.getTabAt(2).select();
        shows(() -> SearhList1Activity.mContent, "630001", "610008", "630002", "620001", "630005");
        // Selecting tab 2 again reverses the order it gave: 630001 first becomes 630005 first.
        tabs.getTabAt(2).select();
        shows(() -> SearhList1Activity.mContent, "630005", "620001", "630002", "610008", "630001");
    }

    @Test
    public void findSimilarFromACollectedGoods() throws Exception {
        login("tok-alice");
        // Collects 610013 directly through the API before the history screen opens; execute() runs
        // the call synchronously.
        RetrofitUtils.getService().getDosCollection("610013", 0, 1, "", "").execute();
        MyHistoryActivity h = launch(MyHistoryActivity.class, new Intent().putExtra("type", 1));
        RecyclerView rec = h.findViewById(R.id.recycler_collections);
        // Moving the clock 1000 ms lets the automatic refresh load the single collected item.
        advance(1000);   // 收藏页自动下拉刷新
        waitFor(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() == 1);
        row(rec, 0).findViewById(R.id.handle_search).performClick();
        Activity similar = follow(h);
        assertTrue(similar instanceof FindSimilarActivity);
        RecyclerView list = similar.findViewById(R.id.similar_rec);
        // The similar screen lists two goods and shows the source item's title in quotes.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(root(similar)).contains("与“蓝牙耳机”相似的商品"));
    }

    @Test
    public void superSearchListsEveryPlatformByTheMoneySaved() throws Exception {
        SuperSearchActivity a = launch(SuperSearchActivity.class, new Intent());
        // An empty super search is refused with a toast.
        a.findViewById(R.id.search).performClick();
        assertEquals("请输入搜索内容", toast());
        TagFlowLayout hot = a.findViewById(R.id.hot_flow);
        waitFor(() -> hot.getChildCount() == 4);
        // Tapping a hot tag runs the search and hides the hot-word section.
        hot.getChildAt(1).performClick();   // 耳机
        assertEquals(View.GONE, a.findViewById(R.id.hot_layout).getVisibility());
        Supplier<Fragment> shown = () -> a.getSupportFragmentManager().findFragmentById(R.id.result_content);
        // Results from several platforms are merged into one list. Tapping row 2 (730001) starts a
        // detail page with searchType 2.
        shows(shown, "630003", "610013", "730001", "830002", "630004");
        row(shown.get().getView(), 2).performClick();
        assertEquals(2, started(a).getIntExtra("searchType", 0));

        ((EditText) a.findViewById(R.id.edt)).setText("T恤");
        a.findViewById(R.id.search).performClick();
        shows(shown, "610001", "930001");
        // Row 1 (930001) opens WebActivity instead of a detail screen, at a URL ending with its
        // item id.
        row(shown.get().getView(), 1).performClick();
        Intent vip = started(a);
        assertEquals(WebActivity.class.getName(), vip.getComponent().getClassName());
        assertTrue(vip.getStringExtra("url").endsWith("h5/vip/goods.html?itemId=930001"));
    }
}
