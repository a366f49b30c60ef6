/*
 * Lists team orders filtered by the tkStatus argument. onCreateView binds a TeamOrderCtrl to the
 * layout, and onResume asks it for data, so the list reloads every time the fragment returns to
 * the foreground.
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
import cn.velbelor.app.activity.ViewCtrl.TeamOrderCtrl;
import cn.velbelor.app.databinding.TeamOrderFragmentBinding;

public class TeamOrderFragment extends BaseFragment {

    private TeamOrderFragmentBinding binding;
    private TeamOrderCtrl ctrl;
    private String tkStatus;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.team_order_fragment, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Null when the argument is absent; it is passed to the controller as it is.
            tkStatus = bundle.getString("tkStatus");
        }
        ctrl = new TeamOrderCtrl(binding, getContext(), tkStatus);
        binding.setCtrl(ctrl);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, which follows onCreateView, so ctrl
        // already exists here.
        ctrl.req_data();
    }
}
