/*
 * Inflates one income tab and hands its binding, context and status filter to MyIncomeCtrl, which
 * drives the tab through data binding.
 */
package cn.velbelor.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyIncomeCtrl;
import cn.velbelor.app.databinding.MyIncomeFragmentBinding;

/**
 * 我的收入的一个标签页，参数 tkStatus（0000 全部 / 12 即将到账 / 3 已到账 / 13 无效订单）。
 */
public class MyIncomeIFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MyIncomeFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_income_fragment, container, false);
        // With no arguments or no tkStatus key the tab falls back to "0000"; for example, a bundle
        // holding "3" yields status "3".
        String tkStatus = getArguments() == null ? "0000" : getArguments().getString("tkStatus", "0000");
        binding.setCtrl(new MyIncomeCtrl(binding, getContext(), tkStatus));
        return binding.getRoot();
    }
}
