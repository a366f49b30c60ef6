/*
 * Shows a search result list through VolumeCtrl, built from the search, fqcat, sort, isHasCounp
 * and searchType arguments. The controller is created again on every onCreateView. The first
 * request, req_data(true), is sent there only when isHasCounp is true; otherwise the fragment
 * requests nothing.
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

public class VolumeFragment extends BaseFragment {


    private String search;
    private String fqcat;
    private VolumeFragmentBinding binding;
    private VolumeCtrl ctrl;
    private String sort;
    private boolean isHasCounp=false;
    private int searchType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.volume_fragment, container, false);
        Bundle bundle = getArguments();
        // Missing keys give null strings, false for isHasCounp and 0 for searchType.
        if (bundle != null) {
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
            sort = bundle.getString("sort");
            isHasCounp = bundle.getBoolean("isHasCounp");
            searchType = bundle.getInt("searchType");

        }
        ctrl = new VolumeCtrl(binding, getContext(), search, fqcat, sort, isHasCounp, searchType);
        // With isHasCounp false the view is created without any request.
        if (isHasCounp){
            ctrl.req_data(true);
        }
        return binding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
    }


}
