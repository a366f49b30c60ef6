package cn.velbelor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.velbelor.app.activity.StartActivity;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches
 * StartActivity as the launcher would, follows every screen the app opens until it settles, and
 * prints the screen reached and its text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void run() throws Exception {
        Activity current = launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
        System.out.println("started: " + current.getClass().getSimpleName());
        for (int quiet = 0; quiet < 10; ) {
            Thread.sleep(100);   // 等服务端回复
            advance(500);
            if (shadowOf(current).peekNextStartedActivity() != null) {
                current = follow(current);
                System.out.println("opened:  " + current.getClass().getSimpleName());
                quiet = 0;
            } else {
                quiet++;
            }
        }
        System.out.println("reached: " + current.getClass().getName());
        System.out.println("shows:   " + texts(root(current)));
    }
}
