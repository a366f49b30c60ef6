/*
 * Shows team orders in four tabs on a ViewPager. titles, list and fragments are parallel lists:
 * index i of each describes one tab, and the adapter passes the code at that index to the fragment
 * as its tkStatus argument. An optional newsF extra picks the first tab shown, and a tap on
 * layout2 opens the customer-service web page.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityTeamOrderBinding;
import cn.velbelor.app.fragment.TeamOrderFragment;
import cn.velbelor.app.remote.ApiConfig;

import java.util.ArrayList;
import java.util.List;

public class TeamOrderActivity extends BaseActivity {
    private ActivityTeamOrderBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, TeamOrderActivity.class));
    }

    /**
     * onCreate uses newsF as the starting tab index, so valid values are 0 to 3.
     */
    public static void callMe(Context context, int newsF) {
        Intent intent = new Intent(context, TeamOrderActivity.class);
        intent.putExtra("newsF", newsF);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_order);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        titles.add("全部");
        titles.add("即将到账");
        titles.add("已到账");
        titles.add("无效订单");
        // Status codes for each tab, in the same order as the titles. For example, tab 1 passes
        // "12" as tkStatus.
        list.add("0000");
        list.add("12");
        list.add("3");
        list.add("13");

        fragments.add(new TeamOrderFragment());
        fragments.add(new TeamOrderFragment());
        fragments.add(new TeamOrderFragment());
        fragments.add(new TeamOrderFragment());
        binding.vp.setAdapter(myPagerAdapter);
        // A limit of 4 covers the other three pages, so with four tabs no page is destroyed while
        // swiping.
        binding.vp.setOffscreenPageLimit(4);
        // The tab labels come from the adapter's getPageTitle, which is why this call follows
        // setAdapter.
        binding.tablayout.setupWithViewPager(binding.vp);

        // The first callMe overload sets no newsF extra, so the default 0 selects the first tab.
        int position = getIntent().getIntExtra("newsF", 0);
        binding.vp.setCurrentItem(position);
        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebActivity.callMe(TeamOrderActivity.this, ApiConfig.BASE_URL + "syapp/kf", "我的客服");
            }
        });
        MyApplication.setPage(PageType.TEAMORDER);
    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls getItem only when it first creates a page. Arguments are set here on
            // the pre-built fragment before it is returned; Fragment.setArguments fails on a
            // fragment that is already added.
            TeamOrderFragment orderFragment = (TeamOrderFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("tkStatus", list.get(position));
            orderFragment.setArguments(bundle);
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The tab count follows the fragments list, so titles and list must hold at least as
            // many entries.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
