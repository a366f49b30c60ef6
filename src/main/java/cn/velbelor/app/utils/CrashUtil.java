/*
 * Process-wide singleton that, after init, becomes the default uncaught exception handler, appends
 * each crash's stack trace to a file and then passes the crash on to the handler that was in place
 * before.
 */
package cn.velbelor.app.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * 崩溃捕捉：把未捕获异常写到 files/crash.log，再交给系统处理
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {
    private static final CrashUtil instance = new CrashUtil();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static CrashUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Saved before replacing it, so the previous handler still runs and the process ends as it
        // would have.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try (PrintWriter pw = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
            e.printStackTrace(pw);
        } catch (Exception ex) {
            Log.e("CrashUtil", "save crash failed", ex);
        }
        if (defaultHandler != null) defaultHandler.uncaughtException(t, e);
    }
}
