// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): Taobao login. showLogin signs in this
// machine's stand-in account, logout ends the session; both answer on the main thread.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.UUID;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    // 本进程的替身淘宝账号
    private static final String ACCOUNT = UUID.randomUUID().toString().replace("-", "");
    /** 当前会话，未登录为 null */
    public static String openId;
    public static String nick;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        openId = ACCOUNT;
        nick = "tb_" + ACCOUNT.substring(0, 8);
        String id = openId, name = nick;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id, name));
    }

    /** 回调退出前的账号（未登录时为 null） */
    public void logout(AlibcLoginCallback callback) {
        String id = openId, name = nick;
        openId = null;
        nick = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id, name));
    }
}
