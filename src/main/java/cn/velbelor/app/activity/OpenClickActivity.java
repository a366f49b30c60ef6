/*
 * Handles a tap on a push notification. It reads the payload text from the intent's data URI, or
 * else from the "JMessageExtra" extra, and parses it with Gson into NewJGModel. The jumpType in
 * n_extras then picks the screen to start, and the activity finishes itself. Every target is
 * started with NEW_TASK and CLEAR_TOP, so an existing instance of the target in the task comes
 * forward and the activities above it are cleared.
 */
package cn.velbelor.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.NewJGModel;

import com.google.gson.Gson;

/**
 * 这个Activity仅仅用来响应用户点击通知后对应的动作。
 */
public class OpenClickActivity extends AppCompatActivity {
    private static final String TAG = "OpenClickActivity";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_MSGID = "msg_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOpenClick();
    }

    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");
        String uri = null;
        if (getIntent().getData() != null) {
            uri = getIntent().getData().toString();
            Log.e(TAG, uri);
        }

        // The extra is used only when the data URI is missing or empty.
        if (TextUtils.isEmpty(uri) && getIntent().getExtras() != null) {
            uri = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + uri);
        // With no payload, it returns before finish() is reached, so this method does not close
        // the activity.
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        // Gson throws on malformed JSON, and nothing here catches it.
        NewJGModel newJgModel = new Gson().fromJson(uri, NewJGModel.class);
        if (newJgModel.getN_extras() == null) {
            // No extras: the main screen, as for an unknown jumpType.
            Intent intent = new Intent(this, Main2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
            return;
        }
        //jumpType=4002  外部跳转淘宝
        if (newJgModel.getN_extras().getJumpType() == 4002) {
            Intent intent = new Intent(this, Main2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("webUrl", newJgModel.getN_extras().getJumpLink());
            intent.putExtra("jumpTaobao", newJgModel.getN_extras().getJumpTaobao());
            startActivity(intent);
        } else if (newJgModel.getN_extras().getJumpType() == 4003) {//跳转距不可提现明细页面
            Intent intent = new Intent(this, Main2Activity.class);
            // The "Main2Activity" extra is 3 here and 2 for 4004, which is the only difference
            // between those two branches.
            intent.putExtra("Main2Activity", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (newJgModel.getN_extras().getJumpType() == 4004) {//跳转可提现明细页面
            Intent intent = new Intent(this, Main2Activity.class);
            intent.putExtra("Main2Activity", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (newJgModel.getN_extras().getJumpType() == 4005) {//免单页面
            Intent intent = new Intent(this, FreeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (newJgModel.getN_extras().getJumpType() == 4006) {//H5邀请页面
            // Defaults to an empty string when no Authorization value is stored, which leaves
            // tCode empty in the URL.
            String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
            Intent intent = new Intent(this, Main2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // The Handler takes the current thread's looper, the main thread here, so the invite
            // page starts 200 ms after Main2Activity was requested.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(OpenClickActivity.this, InviteWebActivity.class);
                    // The URL joins HTML_URL1, the page path, tCode, type=1, the platform and the
                    // app version from Util.getVersion().
                    String urlInvite = ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type=1&platform=android&app_Version=" + Util.getVersion();
                    intent.putExtra("url", urlInvite);
                    intent.putExtra("title", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }, 200);
        } else if (newJgModel.getN_extras().getJumpType() == 4007) {//保价内购商品详情页面
            // jumpLink is used as the item id, and the type 4007 and jumpType 25 go with it.
            Intent intent = new Intent(this, CommoDetailActivity.class);
            intent.putExtra("itemid", newJgModel.getN_extras().getJumpLink());
            intent.putExtra("type", 4007);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //jumpType   保价商品跳转类型  25为保价商品
            intent.putExtra("jumpType", 25);
            startActivity(intent);
        } else if (newJgModel.getN_extras().getJumpType() == 4009) {//历史购券
            Intent intent = new Intent(this, MyHistoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (newJgModel.getN_extras().getJumpType() == 5 || newJgModel.getN_extras().getJumpType() == 502) {//提现页面
            Intent intent = new Intent(this, NewWirthdDetailrwActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (newJgModel.getN_extras().getJumpType() == 703) {//我的订单
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, Main2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        // Reached by every branch except the empty-payload return; the null-extras branch finishes
        // by itself.
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取推送sdk类型
     */
    private String getPushSDKName(byte whichPushSDK) {
        String name = "jpush";
        switch (whichPushSDK) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }
}
