/*
 * Shows a VolumeCtrl result list using only the search, fqcat and sort arguments. The controller
 * always receives false and 1 for its last two parameters, and req_data(true) is sent
 * unconditionally every time the view is created.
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
import cn.velbelor.app.activity.ViewCtrl.VolumeCtrl;
import cn.velbelor.app.databinding.VolumeFragmentBinding;

public class VolumeFragment1 extends BaseFragment {


    private String search;
    private String fqcat;
    private VolumeFragmentBinding binding;
    private VolumeCtrl ctrl;
    private String sort;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.volume_fragment, container, false);
        Bundle bundle = getArguments();
        // Without arguments all three strings stay null.
        if (bundle != null) {
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
            sort = bundle.getString("sort");
        }
        // false and 1 take the isHasCounp and searchType positions of the constructor.
        ctrl = new VolumeCtrl(binding, getContext(), search, fqcat,  sort, false, 1);
        ctrl.req_data(true);
        return binding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
    }
}
