/*
 * Builds a list screen from the search and fqcat arguments. onCreateView inflates the layout,
 * passes both strings to a SaveMoneyCtrl and calls req_localData straight away, so content loads
 * each time the view is created, with no visibility check.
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
import cn.velbelor.app.activity.ViewCtrl.SaveMoneyCtrl;
import cn.velbelor.app.databinding.SaveMoneyFragmentBinding;

public class SaveMoneyFragment extends BaseFragment {

    private String search;
    private String fqcat;
    private SaveMoneyFragmentBinding binding;
    private SaveMoneyCtrl ctrl;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.save_money_fragment, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, or with a key absent, these stay null and reach the controller as
            // null.
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
        }
        ctrl = new SaveMoneyCtrl(binding, getContext(), search, fqcat);
        // Loads as soon as the controller exists, before the view is attached to its container.
        ctrl.req_localData();
        return binding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
    }

}
