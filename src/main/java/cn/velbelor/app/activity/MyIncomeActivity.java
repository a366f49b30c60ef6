/*
 * Shows income records in four tabs backed by a ViewPager linked to a TabLayout, plus two web
 * links. onCreate fills three parallel lists (titles, status strings and fragments) at matching
 * indices. The inner adapter reads all three by position, so they must keep the same length and
 * order. The starting tab comes from the "newsF" extra, defaulting to 0. notice reveals a help
 * icon that opens a guideline page, and layout2 opens a customer-service page, both through
 * WebActivity.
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
import android.widget.ImageView;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityMyIncomeBinding;
import cn.velbelor.app.fragment.MyIncomeIFragment;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity {

    private ActivityMyIncomeBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Holds the status strings; each one becomes the "tkStatus" argument of the fragment at the
     * same index.
     */
    private List<String> list = new ArrayList<>();
    ImageView imageView;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyIncomeActivity.class));
    }

    public static void callMe(Context context, int index) {
        Intent intent = new Intent(context, MyIncomeActivity.class);
        intent.putExtra("newsF", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_income);
        // The adapter is built before the lists are filled, which is fine because it reads them
        // only when the pager requests pages after setAdapter.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        titles.add("全部");
        titles.add("即将到账");
        titles.add("已到账");
        titles.add("无效订单");
        list.add("0000");
        list.add("12");
        list.add("3");
        list.add("13");
        fragments.add(new MyIncomeIFragment());
        fragments.add(new MyIncomeIFragment());
        fragments.add(new MyIncomeIFragment());
        fragments.add(new MyIncomeIFragment());
        binding.vp.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page's fragment attached once created, so
        // switching tabs does not rebuild them.
        binding.vp.setOffscreenPageLimit(4);
        binding.tablayout.setupWithViewPager(binding.vp);
        // ViewPager clamps an out-of-range index to the first or last page, so a bad extra still
        // opens a valid tab.
        binding.vp.setCurrentItem(getIntent().getIntExtra("newsF", 0));
        MyApplication.setPage(PageType.MYINCOME);
        notice();

        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.callMe(MyIncomeActivity.this, ApiConfig.BASE_URL + "syapp/kf", "我的客服");
            }
        });
    }

    public void notice() {
        imageView = findViewById(R.id.wenhao_iv);
        imageView.setVisibility(View.VISIBLE);
        // Util.parameter() is appended to the guideline URL, so whatever it returns must already
        // be a valid query suffix.
        imageView.setOnClickListener(v ->
                WebActivity.callMe(MyIncomeActivity.this, ApiConfig.HTML_URL1 + "SubsidyGuidelines/SubsidyGuidelines.html" + Util.parameter(), "补贴须知"));
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
            // position, so the arguments are set before the fragment is first attached.
            MyIncomeIFragment fragment = (MyIncomeIFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("tkStatus", list.get(position));
            fragment.setArguments(bundle);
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
