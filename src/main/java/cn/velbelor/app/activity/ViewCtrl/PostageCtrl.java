/*
 * Sets up a module area screen: title, optional banner image, and one tab page per category. The
 * constructor fills the header at once and asks the server for the categories of moduleCode. On a
 * good reply setTabs builds one PostageFragment per category, passing the category id and
 * moduleCode as arguments, and TodayHotCtrl.setTabs binds the pages to the pager and tab strip.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import cn.velbelor.app.databinding.ActivityPostageBinding;
import cn.velbelor.app.fragment.PostageFragment;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.ClassifyModel;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 包邮专区：标题、专区头图，模块 moduleCode 的分类标签，每个分类一页 PostageFragment。
 */
public class PostageCtrl {
    private final ActivityPostageBinding binding;
    private final Activity activity;
    private final FragmentManager manager;
    private final int moduleCode;

    public PostageCtrl(ActivityPostageBinding binding, Activity activity, FragmentManager manager, int moduleCode,
                       String picUrl, String moduleName) {
        this.binding = binding;
        this.activity = activity;
        this.manager = manager;
        this.moduleCode = moduleCode;
        binding.tvTitle.setText(moduleName);
        binding.ivBack.setOnClickListener(v -> activity.finish());
        // The banner view is made visible and loaded only when a URL is given; otherwise its
        // visibility stays as the layout set it.
        if (StringUtil.isNotNull(picUrl)) {
            binding.ivBanner.setVisibility(View.VISIBLE);
            Glide.with(activity).load(picUrl).into(binding.ivBanner);
        }
        RetrofitUtils.getService().getModuleClassify(String.valueOf(moduleCode)).enqueue(new RequestCallBack<ClassifyModel>() {
            @Override
            public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                // The reply can arrive after the screen has started closing; returning then keeps
                // fragments from being added to a finishing activity.
                if (activity.isFinishing()) {
                    return;
                }
                // A non-200 status or missing data shows the no-goods toast and builds no tabs.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    setTabs(response.body().getData());
                } else {
                    ToastUtil.toast("该专区暂无商品");
                }
            }
        });
    }

    /**
     * Pages match tabs by index: page i gets tabs.get(i).getCid() as "classify". An empty list
     * gives zero pages.
     */
    private void setTabs(final List<ClassifyModel.DataBean> tabs) {
        final PostageFragment[] pages = new PostageFragment[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("classify", tabs.get(i).getCid());
            bundle.putInt("moduleCode", moduleCode);
            pages[i] = new PostageFragment();
            pages[i].setArguments(bundle);
        }
        TodayHotCtrl.setTabs(manager, binding.viewPager, binding.tabLayout, tabs, pages);
    }
}
