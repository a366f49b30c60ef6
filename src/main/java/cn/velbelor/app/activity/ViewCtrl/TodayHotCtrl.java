/*
 * Builds a themed module screen. The title is the module name, or a default string when the name
 * is missing. The module's categories are then fetched by activityId, and each becomes one
 * TodayHotFragment page under a TabLayout. Each page gets its category id and the activityId in
 * its arguments, plus its tab index. The static setTabs attaches any fragment array to a ViewPager
 * and labels the tabs with category names, so pages and tabs must be the same length.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.ActivityTodayHotBinding;
import cn.velbelor.app.fragment.TodayHotFragment;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.ClassifyModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 主题列表页（9.9包邮 / 今日爆款）：标题 + 模块的分类标签，每个分类一页 TodayHotFragment。
 * activityId 是模块编码（入口的 picturePath）。
 */
public class TodayHotCtrl {
    /**
     * Bound title text, set once in the constructor.
     */
    public ObservableField<String> title = new ObservableField<>();

    private final ActivityTodayHotBinding binding;
    private final Activity activity;
    private final FragmentManager manager;
    private final String activityId;

    public TodayHotCtrl(ActivityTodayHotBinding binding, Activity activity, FragmentManager manager, String moduleName,
                        String activityId) {
        this.binding = binding;
        this.activity = activity;
        this.manager = manager;
        this.activityId = activityId;
        title.set(StringUtil.isNotNull(moduleName) ? moduleName : activity.getString(R.string.lists_today_hot));
        // Tabs are requested as soon as the controller is built; the pager stays empty until the
        // reply arrives.
        reqTabs();
    }

    public void back(View view) {
        activity.finish();
    }

    // 取分类标签
    private void reqTabs() {
        RetrofitUtils.getService().getModuleClassify(activityId).enqueue(new RequestCallBack<ClassifyModel>() {
            @Override
            public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                // The reply can arrive while the screen is finishing; building fragments is
                // skipped in that case.
                if (activity.isFinishing()) {
                    return;
                }
                // A non-200 status or null data shows a toast and leaves the pager without pages.
                // An empty list passes this check and produces zero tabs.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    setTabs(response.body().getData());
                } else {
                    ToastUtil.toast("该专题暂无商品");
                }
            }
        });
    }

    private void setTabs(final List<ClassifyModel.DataBean> tabs) {
        final TodayHotFragment[] pages = new TodayHotFragment[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            Bundle bundle = new Bundle();
            // These argument keys are kept exactly as written; TodayHotFragment has to read the
            // same keys.
            bundle.putInt("classify", tabs.get(i).getCid());
            bundle.putString("ToadyactivityId", activityId);
            pages[i] = new TodayHotFragment();
            pages[i].setArguments(bundle);
            // The tab index is set directly on the fragment instead of through the Bundle.
            pages[i].setmTabPos(i);
        }
        setTabs(manager, binding.viewPager, binding.tabLayout, tabs, pages);
    }

    /**
     * 每个分类一页 pages[i]，标签名为分类名（PostageCtrl 也用）。
     */
    static void setTabs(FragmentManager manager, ViewPager viewPager, TabLayout tabLayout,
                        final List<ClassifyModel.DataBean> tabs, final Fragment[] pages) {
        // getItem returns the prebuilt fragments by position, so the pager uses the very instances
        // created by the caller.
        viewPager.setAdapter(new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are read from tabs, so tabs.get(position) has to exist for every page
                // index.
                return tabs.get(position).getCname();
            }
        });
        // setupWithViewPager builds the tabs from the adapter's page count and page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
