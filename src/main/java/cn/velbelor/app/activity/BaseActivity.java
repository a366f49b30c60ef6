package cn.velbelor.app.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import cn.velbelor.app.dialog.RedPacketDialog;
import cn.velbelor.app.utils.Util;

/**
 * 页面基类
 */
public class BaseActivity extends AppCompatActivity {
    // 列表每页条数
    public static final int PAGE_SIZE = 20;

    public Context getContext() {
        return this;
    }

    // 返回满一页才能继续加载
    public boolean canLoadMore(int pageSize) {
        return pageSize >= PAGE_SIZE;
    }

    public void replace(int containerViewId, Fragment f) {
        getSupportFragmentManager().beginTransaction().replace(containerViewId, f).commitAllowingStateLoss();
    }

    public void setLightStatusBarColor(Activity activity) {
        Util.setLightStatusBarColor(activity);
    }

    // 页面自己弹出的红包；首页弹新人红包前先把它关掉，免得两个叠在一起
    public static class Dialogs {
        public RedPacketDialog redPacketDialog;
    }

    private final Dialogs dialogs = new Dialogs();

    public Dialogs getDialog() {
        return dialogs;
    }
}
