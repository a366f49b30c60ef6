/*
 * Robolectric tests of the goods detail flow against the backend that AppTestSupport starts. They
 * cover loading by deep link and by type, buying from a list through the login and Taobao
 * authorization gates, and finishing authorization through the web page's callback URL. Also
 * covered are expired sessions, the links returned for other platforms, collecting, and poster
 * sharing to WeChat. Each test drives real activities, waits on the main looper with waitFor,
 * until and settle, and checks screen text, started intents, toasts, SharedInfo and the backend's
 * JSON records. resetTrade clears AlibcTrade.lastCode so purchase waits only see the current
 * test's call.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.baichuan.nb_trade.AlibcTrade;
import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.activity.CreatShareActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.LoveActivity;
import cn.velbelor.app.activity.NewCommoDetailActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.widgets.MyWebView;
import stub.backend.Backend;

/** Goods detail, buying on Taobao, Taobao authorization, collect, session, share. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest extends AppTestSupport {

    @Before
    public void resetTrade() {
        // Purchase tests wait for lastCode to be non-null; a value left from an earlier test would
        // pass that wait at once.
        AlibcTrade.lastCode = null;
    }

    static Intent item(String id, int type) {
        // Item id and type as the detail page reads them, with jumpType fixed at 17 for every
        // test.
        return new Intent().putExtra("itemid", id).putExtra("type", type).putExtra("jumpType", 17);
    }

    static <T extends Activity> T loaded(T a) {
        // A page counts as loaded once its load view is gone, or once it finishes, as pages do for
        // items the server lacks; otherwise waitFor fails after 10 seconds.
        waitFor(() -> a.isFinishing() || a.findViewById(R.id.load).getVisibility() == View.GONE);
        return a;
    }

    static ActivityController<CommoDetailActivity> page(Intent i) {
        // Returns the controller so tests can drive pause, resume and destroy afterwards.
        ActivityController<CommoDetailActivity> c = Robolectric.buildActivity(CommoDetailActivity.class, i).setup();
        loaded(c.get());
        return c;
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void linkWithItemIdOpensTheDetailAndRetryWorksOnceOnline() {
        // Started offline, the page still shows the title and platform flag, but with the
        // no-network view instead of the data view. A retry tap while offline only toasts.
        setNetwork(false);
        CommoDetailActivity a = loaded(launch(CommoDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("chaogoujie://detail?itemId=620001"))));
        assertEquals("天猫超市 清风原木抽纸3层120抽24包整箱", text(a, R.id.title));
        assertEquals("天猫", text(a, R.id.flag));
        assertTrue(shown(a, R.id.no_net_view));
        assertFalse(shown(a, R.id.have_data_view));
        a.findViewById(R.id.no_data_iv).performClick();
        assertEquals("请检查网络连接！", toast());
        assertTrue(shown(a, R.id.no_net_view));

        // Once online, the same retry tap loads the data: coupon, price, subsidy and an indicator
        // for a single image.
        setNetwork(true);
        a.findViewById(R.id.no_data_iv).performClick();
        assertFalse(shown(a, R.id.no_net_view));
        assertTrue(shown(a, R.id.have_data_view));
        assertTrue(shown(a, R.id.have_couponmoney));
        assertEquals("¥15", text(a, R.id.couponmoney));
        assertEquals("¥49.9", text(a, R.id.btn_price));
        assertEquals("补贴¥2.5", text(a, R.id.purchase_time));
        assertEquals("1/1", text(a, R.id.pages_indicator));
    }

    @Test
    public void eachTypeLoadsItsOwnDetail() {
        CommoDetailActivity jd = loaded(launch(CommoDetailActivity.class, item("720001", 554).putExtra("historyType", 4)));
        assertEquals("京东", text(jd, R.id.flag));
        // 全天场（到 24:00），任何时刻都在抢购中
        Backend.db().getAsJsonArray("detailLimited").get(0).getAsJsonObject().addProperty("end", "24:00");
        CommoDetailActivity limited = loaded(launch(CommoDetailActivity.class, item("620004", 4008)));
        assertTrue(shown(limited, R.id.ju_layout));
        assertEquals("抢购中", text(limited, R.id.text_hai));
        NewCommoDetailActivity tlj = loaded(launch(NewCommoDetailActivity.class, item("620003", 609)));
        assertEquals("淘礼金¥20", text(tlj, R.id.tlj_price));
        // 服务端没有的商品：提示后关闭
        CommoDetailActivity gone = loaded(launch(CommoDetailActivity.class, item("699999", 609)));
        // An item the server lacks finishes the page and toasts.
        assertTrue(gone.isFinishing());
        assertEquals("商品不存在或已下架", toast());
        // JD 商品不能按淘宝详情取
        assertTrue(loaded(launch(CommoDetailActivity.class, item("720001", 4007))).isFinishing());
    }

    @Test
    public void buyingFromAListPassesTheGatesThenOpensTaobao() throws Exception {
        // The list starts logged out, so the first row tap goes to LoginActivity instead of
        // buying.
        LoveActivity list = launch(LoveActivity.class, new Intent());
        RecyclerView rec = list.findViewById(R.id.life_rec);
        waitFor(() -> rec.getAdapter().getItemCount() > 0);
        tap(row(rec, 0));
        assertEquals(LoginActivity.class.getName(), started(list).getComponent().getClassName());

        // 淘宝未授权：等待框，取授权地址，淘宝登录后打开授权页
        user("10001").addProperty("userTaobaoAuthorization", 1);
        // Lets the calls started from the login screen finish before the user record changes.
        settle();
        // loginAs waits for user info fetched from the backend, so the stored user carries the
        // authorization flag of 1 just set.
        loginAs("tok-alice");
        tap(row(rec, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommAuthorizaDialog);
        Dialog wait = ShadowDialog.getLatestDialog();
        // authTimes reaching 1 marks that authorization started; the 500 ms advance then runs
        // posted delays before the WebActivity start is checked.
        waitFor(() -> (int) SharedInfo.getInstance().getValue("authTimes", 0) == 1);
        advance(500);
        Intent auth = started(list);
        assertEquals(WebActivity.class.getName(), auth.getComponent().getClassName());
        assertTrue(auth.getStringExtra("url").startsWith(Backend.baseUrl() + "h5/taobao/oauth.html"));
        assertFalse(wait.isShowing());

        // 已授权：带推广参数去手淘
        user("10001").addProperty("userTaobaoAuthorization", 0);
        // Logs in again so the stored user picks up flag 0.
        loginAs("tok-alice");
        tap(row(rec, 0));
        // Buying now goes through AlibcTrade. The checks cover the template code, the item id also
        // stored as tbItemId, the pid, and the user id passed as isvUserId.
        waitFor(() -> AlibcTrade.lastCode != null);
        assertEquals("suite://bc.suite.basic/bc.template.detail", AlibcTrade.lastCode);
        String id = AlibcTrade.lastBizParams.id;
        assertEquals(id, SharedInfo.getInstance().getValue("tbItemId", ""));
        assertEquals("mm_10086_2008_18", AlibcTrade.lastTaokeParams.pid);
        assertEquals("10001", AlibcTrade.lastBizParams.extParams.get("isvUserId"));

        // 服务端拒绝下单参数（授权已失效）或开关关闭：打开 app 内详情页
        user("10001").addProperty("userTaobaoAuthorization", 1);
        // Only the backend record goes back to 1; the stored user still says authorized. The
        // server rejects the order parameters, and the app opens its own detail page for the same
        // item id.
        tap(row(rec, 0));
        Intent detail = started(list);
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("itemid"));
        // With the findTbDetails switch off for android, the row opens the in-app detail, whose
        // title is checked to be non-empty.
        Backend.db().getAsJsonObject("switches").getAsJsonObject("findTbDetails").addProperty("android", false);
        tap(row(rec, 0));
        CommoDetailActivity fromBean = loaded((CommoDetailActivity) follow(list));
        assertTrue(text(fromBean, R.id.title).length() > 0);
    }

    /** 发起淘宝授权后：淘宝登录后百川把授权页交给 app，返回 app 打开的网页。 */
    private static WebActivity authPage(CommoDetailActivity a) throws Exception {
        // Same authTimes wait and 500 ms advance as in the list test.
        waitFor(() -> (int) SharedInfo.getInstance().getValue("authTimes", 0) == 1);
        advance(500);
        WebActivity page = (WebActivity) follow(a);
        assertTrue(page.findViewById(R.id.web_view) instanceof MyWebView);
        return page;
    }

    /** 授权完成后授权页跳到回调地址（带上授权页的 state）。 */
    private static void taobaoRedirects(WebActivity page, String params) {
        // Copies the auth URL's state into the callback fragment. With state s1 and params
        // access_token=at1, the fragment becomes access_token=at1&state=s1.
        String state = Uri.parse(page.getIntent().getStringExtra("url")).getQueryParameter("state");
        pageFinished(page, "http://console.vendor.example/callback/taobaomobile#" + params + "&state=" + state);
    }

    @Test
    public void taobaoAuthorizationFromTheDetailPageRefreshesTheUser() throws Exception {
        user("10001").addProperty("userTaobaoAuthorization", 1);
        loginAs("tok-alice");
        ActivityController<CommoDetailActivity> c = page(item("620001", 609));
        CommoDetailActivity a = c.get();
        // comm_img shows while the user is unauthorized; after authorization and a pause/resume it
        // is hidden.
        assertTrue(shown(a, R.id.comm_img));
        tap(a, "领券购买");
        WebActivity auth = authPage(a);
        taobaoRedirects(auth, "access_token=at1&taobao_user_nick=tb_alice");
        // Waits for the stored user to change, then checks the nick from the callback became the
        // relation name.
        waitFor(() -> SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserTaobaoAuthorization() == 0);
        assertEquals("tb_alice", SharedInfo.getInstance().getEntity(UserInfo.class).getData().getRelationName());
        assertEquals("淘宝授权成功", toast());
        c.pause().resume();
        assertFalse(shown(a, R.id.comm_img));
        // 再买：直接去手淘
        tap(a, "领券购买");
        waitFor(() -> AlibcTrade.lastCode != null);
        assertEquals("620001", AlibcTrade.lastBizParams.id);
        // 同一页面的回调只转给服务端一次
        taobaoRedirects(auth, "access_token=at1");
        // Lets any call started by the second callback finish, so a toast from it would already be
        // recorded.
        settle();
        assertFalse(ShadowToast.showedToast("授权已失效，请重新授权"));
    }

    @Test
    public void expiredSessionIsLoggedOutOnRefresh() throws Exception {
        user("10001").addProperty("userTaobaoAuthorization", 1);
        loginAs("tok-alice");
        CommoDetailActivity a = page(item("620002", 609)).get();
        // text3 opens a prompt whose auth_ok button starts authorization and closes the prompt.
        a.findViewById(R.id.text3).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.auth_ok).performClick();
        WebActivity auth = authPage(a);
        assertFalse(prompt.isShowing());
        // A past expiry is set before the callback is forwarded. The app then clears isLand,
        // Authorization and the stored UserInfo, and toasts.
        user("10001").addProperty("tokenExpires", "2020-01-01 00:00:00");
        taobaoRedirects(auth, "access_token=at1");
        waitFor(() -> !(boolean) SharedInfo.getInstance().getValue("isLand", false));
        assertTrue(ShadowToast.showedToast("登录失效，请重新登录！"));
        assertEquals("", SharedInfo.getInstance().getValue("Authorization", ""));
        assertNull(SharedInfo.getInstance().getEntity(UserInfo.class));
    }

    @Test
    public void jdAndPddGoodsOpenTheLinkTheServerGives() throws Exception {
        // login only saves the token and isLand without fetching user info; the uid 10001 in the
        // URLs comes from the backend's handling of that token.
        login("tok-alice");
        // 京东：没有京东 App 时在应用内打开
        CommoDetailActivity jd = page(item("720001", 554).putExtra("historyType", 4)).get();
        tap(jd, "领券购买");
        assertEquals(Backend.baseUrl() + "h5/jd/goods.html?itemId=720001&uid=10001", started(jd).getStringExtra("url"));
        CommoDetailActivity pdd = page(item("820001", 554).putExtra("historyType", 3)).get();
        tap(pdd, "领券购买");
        Intent web = started(pdd);
        // The URL carries the goodsSign from the backend record, and the title extra carries the
        // item name.
        assertEquals(Backend.baseUrl() + "h5/pdd/goods.html?goodsSign=Y9b2mQk8-pdd820001&uid=10001", web.getStringExtra("url"));
        assertEquals("拼多多百亿补贴 赣南脐橙5斤装", web.getStringExtra("title"));
        // 商品已下架（拼多多商品是最后一条）：不打开
        JsonArray goods = Backend.db().getAsJsonArray("detailGoods");
        // Removing the last detailGoods record means the server no longer finds the item, so the
        // tap toasts and starts no activity.
        goods.remove(goods.size() - 1);
        tap(pdd, "领券购买");
        waitToast("该商品暂时无法购买");
        assertNull(shadowOf(pdd).getNextStartedActivity());
    }

    @Test
    public void collectAndUncollectTellTheCollectionList() throws Exception {
        ActivityController<CommoDetailActivity> c = page(item("620002", 609));
        CommoDetailActivity a = c.get();
        a.findViewById(R.id.share_layout).performClick();
        // Logged out, a tap on share_layout goes to login instead of collecting.
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());

        // Lets the calls from the login screen finish before the token is saved.
        settle();
        login("tok-alice");
        a.findViewById(R.id.share_layout).performClick();
        waitFor(() -> "已收藏".equals(text(a, R.id.collect)));
        // The backend keeps collections per user id; one entry after collecting.
        assertEquals(1, Backend.db().getAsJsonObject("detailCollections").getAsJsonArray("10001").size());
        // 再进详情页按服务器记录显示已收藏
        CommoDetailActivity again = page(item("620002", 609)).get();
        waitFor(() -> "已收藏".equals(text(again, R.id.collect)));

        // A second tap on the same page uncollects, with a toast and an empty server list.
        a.findViewById(R.id.share_layout).performClick();
        waitFor(() -> "收藏".equals(text(a, R.id.collect)));
        assertEquals("已取消收藏", toast());
        assertEquals(0, Backend.db().getAsJsonObject("detailCollections").getAsJsonArray("10001").size());
        c.pause().stop().destroy();
        // The wait runs after destroy, so it passes whether the value was posted at uncollect or
        // on destroy.
        waitFor(() -> Boolean.TRUE.equals(LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).getValue()));
    }

    /**
     * Reads the bitmap's ARGB pixels into a luminance source and decodes it with ZXing's
     * QRCodeReader, which throws if no code is found.
     */
    private static String qr(Bitmap b) throws Exception {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    @Test
    public void sharePosterCarriesTheLinkAndGoesToWeChat() throws Exception {
        login("tok-alice");
        CommoDetailActivity a = page(item("620002", 609)).get();
        a.findViewById(R.id.share_img).performClick();
        CreatShareActivity share = (CreatShareActivity) follow(a);
        // Index 1 of the last permission request must be the storage write permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(share).getLastRequestedPermission().requestedPermissions[1]);
        // The poster is ready once the load view is no longer shown.
        waitFor(() -> !shown(share, R.id.load));
        Bitmap poster = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.pic)).getDrawable()).getBitmap();
        // The QR code holds the H5 goods link with item id, item type and the login token.
        assertEquals(ApiConfig.HTML_URL1 + "newH5/index.html#/goodsDetail?itemId=620002&itemType=C&tCode=tok-alice", qr(poster));

        // Storage permissions are granted before saving, so the save succeeds and toasts.
        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        share.findViewById(R.id.share_copy).performClick();
        assertEquals("海报已保存到相册", toast());

        // 海报分享到朋友圈；微信回复成功后记下分享任务
        installWeChat();
        // With a WeChat package registered, the SDK sends its request, which is read back through
        // weChatRequest().
        tap(share.findViewById(R.id.share_img));
        Intent req = weChatRequest();
        // The request carries the "taskwebpage" transaction and the timeline scene.
        assertEquals("taskwebpage", req.getStringExtra("_wxapi_basereq_transaction"));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = "taskwebpage";
        // The response leaves errCode unset; the handler treats it as a success, records
        // taskwebpage "0" and finishes.
        assertTrue(answer(resp).isFinishing());
        assertEquals("0", SharedInfo.getInstance().getValue("taskwebpage", "1"));
    }
}
