/*
 * Hosts the mine tab's data-bound view and its controller. It asks the controller to reload
 * whenever the tab becomes visible again or a login success event arrives.
 */
package cn.velbelor.app.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.activity.ViewCtrl.MineFragmentCtrl;
import cn.velbelor.app.databinding.MineNewFragmentBinding;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;

/**
 * 我的（主页第 4 个标签）：每次回到这个标签或登录成功后刷新
 */
public class MineFragment extends BaseFragment {
    private MineFragmentCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MineNewFragmentBinding binding = MineNewFragmentBinding.inflate(inflater, container, false);
        ctrl = new MineFragmentCtrl(binding, getActivity());
        binding.setCtrl(ctrl);
        // The fragment is passed as the lifecycle owner, so this reload is tied to the fragment's
        // lifecycle.
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).observe(this, b -> ctrl.req_data());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab hidden with hide() still gets onResume, so reload only when visible;
        // onHiddenChanged covers the later reveal, and together they give one reload per return to
        // the tab.
        if (!isHidden()) {
            ctrl.req_data();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ctrl.req_data();
        }
    }
}
