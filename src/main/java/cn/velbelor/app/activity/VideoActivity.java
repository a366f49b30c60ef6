/*
 * Video tutorial page built on WebActivity: both launchers build the intent with WebActivity's
 * intent helper and an empty last argument, one plain and one expecting a result.
 */
package cn.velbelor.app.activity;

import android.app.Activity;
import android.content.Context;

/**
 * 省钱教程视频（网页播放），看完返回 200
 */
public class VideoActivity extends WebActivity {

    public static void callMe(Context context, String url, String title) {
        context.startActivity(intent(context, VideoActivity.class, url, title, ""));
    }

    /**
     * Takes title before url, the reverse of callMe; both pass them to the helper as url then
     * title.
     */
    public static void callMeForResult(Activity activity, String title, String url, int requestCode) {
        activity.startActivityForResult(intent(activity, VideoActivity.class, url, title, ""), requestCode);
    }
}
