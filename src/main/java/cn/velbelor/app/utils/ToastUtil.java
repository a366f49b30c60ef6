/*
 * Shows a short toast with the application context, so no Activity is needed.
 */
package cn.velbelor.app.utils;

import android.widget.Toast;

import cn.velbelor.app.MyApplication;

/**
 * 吐司
 */
public class ToastUtil {

    public static void toast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
