package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.databinding.HomeFragmentBinding;
import cn.velbelor.app.home.NewHomeFragment;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.wxapi.WXEntryActivity;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import stub.backend.Backend;

/** Shared set-up of the app's Robolectric tests: the backend stand-in, fresh app singletons, and screen helpers. */
public abstract class AppTestSupport {

    @Before
    public void resetApp() throws Exception {
        Backend.start();
        Backend.reset();
        // 服务器的钟停在今天中午：场次、日期不随测试运行的时刻变
        Backend.clock = Clock.fixed(LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        // singletons outlive Robolectric's per-test application
        setStatic(SharedInfo.class, "instance", null);
        setStatic(Main2Activity.class, "instance", null);
        ((Map<?, ?>) field(LiveDataBus.class, "bus_map").get(LiveDataBus.get())).clear();
    }

    /** Lets the server calls a test started finish inside it, so no reply lands in the next test. */
    @After
    public void finishServerCalls() throws Exception {
        settle();
        // 下一个测试的应用启动时取新的 SharedInfo
        setStatic(SharedInfo.class, "instance", null);
    }

    /** Waits until no server call is running, then lets the replies run on the main looper (and the calls they make). */
    static void settle() throws Exception {
        Object handler = Proxy.getInvocationHandler(RetrofitUtils.getService());
        Retrofit retrofit = (Retrofit) field(handler.getClass(), "this$0").get(handler);
        Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        // the queue first: a call moving on to running is then seen in one of the two
        BooleanSupplier quiet = () -> calls.queuedCallsCount() == 0 && calls.runningCallsCount() == 0;
        do {
            waitFor(quiet);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!quiet.getAsBoolean());
    }

    static Field field(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        field(cls, name).set(null, value);
    }

    /** Logs the stored user in, as a finished login leaves it. */
    static void login(String token) {
        SharedInfo.getInstance().saveValue("Authorization", token);
        SharedInfo.getInstance().saveValue("isLand", true);
    }

    /** Runs the main looper (and lets server replies arrive) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's clock move on (posted delays run). */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the next activity the given one starts, and returns its intent. */
    static Intent started(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts, as Android would, the activity that the given one asked for. */
    static Activity follow(Activity from) throws Exception {
        Intent intent = started(from);
        assertNotNull(intent.getComponent());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** Every text the screen shows, in view order. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Logged in, with the server's user info stored as the app keeps it. */
    static void loginAs(String token) {
        login(token);
        SharedInfo.getInstance().remove(UserInfo.class);
        Util.refreshUserInfo();
        waitFor(() -> SharedInfo.getInstance().getEntity(UserInfo.class) != null);
    }

    /** Like waitFor, but the app's clock moves on too. */
    static void until(BooleanSupplier condition) {
        waitFor(() -> {
            advance(20);
            return condition.getAsBoolean();
        });
    }

    /** 页面加载完（或跳到 url）：浏览器内核把它交给网页的 web view 的 client。 */
    static void pageFinished(Activity page, String url) {
        WebView web = page.findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    static void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Util.isFastClick drops taps within 500 ms of wall time: each tap counts as a fresh one. */
    static void noFastClick() {
        try {
            setStatic(Util.class, "lastClickTime", Long.MIN_VALUE / 2);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void tap(View v) {
        noFastClick();
        v.performClick();
    }

    /** Taps the nearest clickable view of the shown label. */
    static void tap(View root, String label) {
        View v = find(root, label);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    static void tap(Activity a, String label) {
        tap(root(a), label);
    }

    /** The shown view with exactly this text (hidden tabs skipped). */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(root(a), id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Lays the whole list out, as if it were scrolled through. */
    static RecyclerView laidOut(RecyclerView rec) {
        rec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 1080, 8000);
        return rec;
    }

    static View row(RecyclerView rec, int i) {
        return laidOut(rec).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Row i of the list with this id, scrolled into view once it is loaded. */
    static View row(View root, int recId, int i) {
        RecyclerView rec = root.findViewById(recId);
        waitFor(() -> rec.getAdapter().getItemCount() > i);
        rec.scrollToPosition(i);
        waitFor(() -> rec.findViewHolderForAdapterPosition(i) != null);
        return rec.findViewHolderForAdapterPosition(i).itemView;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static JsonObject db(String key) {
        return Backend.db().getAsJsonObject(key);
    }

    /** The backend's record of this user. */
    static JsonObject user(String userId) {
        for (JsonElement e : Backend.db().getAsJsonArray("users")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(userId);
    }

    static void waitRows(RecyclerView rec, int n) {
        waitFor(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() == n);
    }

    /** The home tab's icon grid, once its icons are there. */
    static GridView homeGrid(Main2Activity main) {
        HomeFragmentBinding b = ((NewHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content)).binding;
        until(() -> b.jingangLayout.headGridview.getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) b.jingangLayout.headGridview.getChildAt(0)).getChildCount() > 0);
        return (GridView) ((ViewGroup) b.jingangLayout.headGridview.getChildAt(0)).getChildAt(0);
    }

    static void tap(GridView grid, int cell) {
        noFastClick();
        grid.performItemClick(null, cell, 0);
    }

    // ---- 微信：装上客户端、取 SDK 发给微信的请求、按 SDK 的格式把微信的回复交给回调页 ----

    static void installWeChat() {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.tencent.mm";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    /** The request the WeChat SDK handed to the WeChat app. */
    static Intent weChatRequest() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(i);
        assertEquals("com.tencent.mm", i.getComponent().getPackageName());
        return i;
    }

    /** WeChat's answer as it reaches WXEntryActivity (the fields the SDK's handleIntent checks). */
    static WXEntryActivity answer(BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdk = 638058496;
        Intent i = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        return launch(WXEntryActivity.class, i);
    }
}
