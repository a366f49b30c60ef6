/*
 * Inflates the home tab, gives its binding to NewHomeFragmentCtrl, and starts the switch,
 * search-hint and registration-id calls each time the view is created. It also keeps the sign-in
 * entry of the child list whose typeId is 0 in step, asking that child's controller to recheck
 * when its view is built and whenever this fragment resumes.
 */
package cn.velbelor.app.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.HomeFragmentBinding;
import cn.velbelor.app.fragment.BaseFragment;
import cn.velbelor.app.utils.NetUtil;

/**
 * 首页标签（Main2Activity 第 0 个）：界面和请求都在 NewHomeFragmentCtrl；
 * 这里再取服务端开关、搜索提示，上报推送 id，并让分类页刷新签到入口。
 */
public class NewHomeFragment extends BaseFragment {
    /**
     * Both fields are public and are replaced on every onCreateView.
     */
    public HomeFragmentBinding binding;
    public NewHomeFragmentCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        ctrl = new NewHomeFragmentCtrl(binding, getActivity(), getActivity(), getChildFragmentManager());
        binding.setViewCtrl(ctrl);
        // Network availability is checked only here, once per view creation; nothing in this class
        // updates the no-network layout later.
        binding.noNetLayout.setVisibility(NetUtil.detectAvailable(getContext()) ? View.GONE : View.VISIBLE);
        ctrl.getOnOff();
        ctrl.getSearchKeyword();
        ctrl.getRegistrationID();
        // 签到入口只在第一个分类（精选，cid 0）的列表上：建好后查一次今日是否已签到
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle state) {
                if (f instanceof NewHomeF && ((NewHomeF) f).typeId == 0) {
                    ((NewHomeF) f).ctrl.setSign();
                }
            }
        }, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 签到回来后去掉签到入口
        for (Fragment f : getChildFragmentManager().getFragments()) {
            // ctrl is checked because a child can be listed by the manager before it has set up
            // its controller.
            if (f instanceof NewHomeF && ((NewHomeF) f).typeId == 0 && ((NewHomeF) f).ctrl != null) {
                ((NewHomeF) f).ctrl.setSign();
            }
        }
    }
}
