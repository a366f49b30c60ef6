/*
 * Hands out the application context kept by MyApplication, for code that has no Context.
 */
package cn.velbelor.app.utils;

import android.content.Context;

import cn.velbelor.app.MyApplication;

/**
 * 全局 Context
 */
public class ContextHolder {

    public static Context getContext() {
        return MyApplication.getContext();
    }
}
