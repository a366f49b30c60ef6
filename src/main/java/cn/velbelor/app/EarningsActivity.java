/*
 * Shows earnings as two tabs, cash details then gold-coin details, and opens on the tab the caller
 * picks. callMe passes that index as the "earning" extra; onCreate fills the titles and fragments
 * lists, binds them to the pager through the inner adapter, links the tab bar and selects the tab.
 * The adapter reads both outer lists directly, so they must stay equal in length and in matching
 * order.
 */
package cn.velbelor.app;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityEarningsBinding;
import cn.velbelor.app.fragment.EarningFragment;
import cn.velbelor.app.fragment.EarningFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述 我的收益界面
 **/
public class EarningsActivity extends BaseActivity {

    private ActivityEarningsBinding binding;
    private MyPagerAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * 跳转到我的收益界面
     * @param context 上下文
     * @param earning 0为现金明细,1为金币明细
     */
    public static void callMe(Context context,int earning){
        Intent intent = new Intent(context, EarningsActivity.class);
        // Read in onCreate with a default of 0, so a missing extra opens the cash tab.
        intent.putExtra("earning",earning);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_earnings);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        titles.add("现金明细");
        titles.add("金币明细");
        fragments.add(new EarningFragment());
        fragments.add(new EarningFragment2());
        binding.vp.setAdapter(adapter);
        // A limit of 2 keeps both pages created while the user swipes between them.
        binding.vp.setOffscreenPageLimit(2);
        // Follows setAdapter because the tab bar builds its tabs from the adapter's count and page
        // titles.
        binding.tablayout.setupWithViewPager(binding.vp);
        int earning = getIntent().getIntExtra("earning",0);
        // For example, earning 1 selects the gold-coin tab.
        binding.vp.setCurrentItem(earning);
        MyApplication.setPage(PageType.EARNING);
    }


    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
