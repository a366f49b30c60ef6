/*
 * Lists orders by status: five tab titles map by position to status codes, and each tab selection
 * replaces the content area with a new MyOrderFragment for that code.
 */
package cn.velbelor.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityMyOrderBinding;
import cn.velbelor.app.fragment.MyOrderFragment;

/**
 * 我的订单：5 个状态标签，切换时在 fragment_content 换上该状态的订单页。
 */
public class MyOrderActivity extends BaseActivity {
    private static final String[] TITLES = {"全部", "即将到账", "入账中", "已到账", "无效订单"};
    /**
     * Parallel to TITLES by index, so both arrays must keep the same order and length; tab 1
     * (即将到账) sends status "12".
     */
    private static final String[] STATUS = {"0000", "12", "21", "3", "13"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.setPage(PageType.MYORDER);
        ActivityMyOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        for (String t : TITLES) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(t));
        }
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new fragment is created on every switch, so a tab does not keep its scroll
                // position or loaded pages.
                replace(R.id.fragment_content, MyOrderFragment.newInstance(STATUS[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is selected automatically when added, before the listener exists, so its
        // page is put in here directly.
        replace(R.id.fragment_content, MyOrderFragment.newInstance(STATUS[0]));
    }
}
