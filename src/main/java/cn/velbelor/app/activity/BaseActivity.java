/*
 * Base class for the pages: it supplies a fixed page size with helpers for paged lists, a fragment
 * replace helper, a status bar helper and a getDialog hook that returns null.
 */
package cn.velbelor.app.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import cn.velbelor.app.home.NewHomeFragmentCtrl;
import cn.velbelor.app.utils.Util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面基类
 */
public class BaseActivity extends AppCompatActivity {
    // 列表每页条数
    public static final int PAGE_SIZE = 20;

    // 一页列表放进 adapter：刷新替换、否则追加，不满一页标记没有更多；返回列表是否为空
    public static <T> boolean showPage(BaseQuickAdapter<T, ?> adapter, List<T> list, boolean isRefresh,
                                       SmartRefreshLayout layout) {
        // A null page is treated as empty, so a refresh clears the list and paging stops.
        if (list == null) list = new ArrayList<>();
        if (isRefresh) adapter.setNewData(list);
        else adapter.addData(list);
        // With PAGE_SIZE 20, a page of 12 items marks no more data, while exactly 20 keeps loading
        // enabled.
        layout.setNoMoreData(list.size() < PAGE_SIZE);
        // Checks the whole adapter, not this page, so an empty append after earlier pages still
        // returns false.
        return adapter.getData().isEmpty();
    }

    public Context getContext() {
        return this;
    }

    // 返回满一页才能继续加载
    public boolean canLoadMore(int pageSize) {
        return pageSize >= PAGE_SIZE;
    }

    public void replace(int containerViewId, Fragment f) {
        // Commits even after state is saved, so a late replace does not throw, but it may be lost
        // on restore.
        getSupportFragmentManager().beginTransaction().replace(containerViewId, f).commitAllowingStateLoss();
    }

    public void setLightStatusBarColor(Activity activity) {
        Util.setLightStatusBarColor(activity);
    }

    // 首页弹新人红包前会关掉 getDialog().redPacketDialog；页面都不另外持有红包，所以为 null
    public NewHomeFragmentCtrl getDialog() {
        return null;
    }
}
