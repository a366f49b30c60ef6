package cn.velbelor.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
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
        // singletons outlive Robolectric's per-test application
        setStatic(SharedInfo.class, "instance", null);
        ((Map<?, ?>) field(LiveDataBus.class, "bus_map").get(LiveDataBus.get())).clear();
    }

    /** Lets the server calls a test started finish inside it, so no reply lands in the next test. */
    @After
    public void finishServerCalls() throws Exception {
        Object handler = Proxy.getInvocationHandler(RetrofitUtils.getService());
        Retrofit retrofit = (Retrofit) field(handler.getClass(), "this$0").get(handler);
        Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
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
}
