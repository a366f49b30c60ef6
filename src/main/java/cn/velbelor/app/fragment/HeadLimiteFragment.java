/*
 * Inflates the head_limite layout and builds a HeadLimiteCtrl from the binding, the context and a
 * goods list taken from the fragment's arguments. The controller is set as the layout's viewCtrl
 * variable and renders the list.
 */
package cn.velbelor.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.HeadLimiteCtrl;
import cn.velbelor.app.databinding.HeadLimiteFragmentBinding;
import cn.velbelor.app.viewModel.LimiteModel;

import java.util.List;

public class HeadLimiteFragment extends BaseFragment {
    private HeadLimiteFragmentBinding binding;
    private HeadLimiteCtrl ctrl;
    private List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.head_limite_fragment, container, false);

        Bundle arguments = getArguments();
        if (arguments!=null){
            // Unchecked cast of the serializable stored under "headLimite". Without arguments the
            // list stays null and the controller receives null.
            list = (List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean>) arguments.getSerializable("headLimite");
        }
        ctrl = new HeadLimiteCtrl(binding, getContext(), list);
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }
}
