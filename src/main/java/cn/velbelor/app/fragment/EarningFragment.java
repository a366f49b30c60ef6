/*
 * Inflates the earning layout through data binding and hands the binding and the context to an
 * EarningCtrl, which is set as the layout's ctrl variable. That controller does the screen's work;
 * this fragment only builds it in onCreateView, and onResume adds nothing to the superclass.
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
import cn.velbelor.app.activity.ViewCtrl.EarningCtrl;
import cn.velbelor.app.databinding.EarningFragmentBinding;

public class EarningFragment extends BaseFragment {
    private EarningCtrl ctrl;
    private EarningFragmentBinding binding;
    private String tkStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.earning_fragment, container, false);
        ctrl = new EarningCtrl(binding, getContext());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
