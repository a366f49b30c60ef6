/*
 * Inflates the second earning layout through data binding, reads the optional "tkStatus" argument,
 * and builds an EarningCtrl2 from the binding and the context, setting it as the layout's ctrl
 * variable. The controller does the screen's work, and onResume only calls the superclass.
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
import cn.velbelor.app.activity.ViewCtrl.EarningCtrl2;
import cn.velbelor.app.databinding.EarningFragment2Binding;

public class EarningFragment2 extends BaseFragment {

    private EarningCtrl2 ctrl;
    private EarningFragment2Binding binding;
    private String tkStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.earning_fragment2, container, false);

        // tkStatus stays null when the fragment was created without arguments or without that key.
        Bundle arguments = getArguments();
        if (arguments!=null){
            tkStatus = arguments.getString("tkStatus");
        }

        ctrl = new EarningCtrl2(binding, getContext());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
