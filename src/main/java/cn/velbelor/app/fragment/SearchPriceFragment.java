/*
 * Shows search results through SearchPriceCtrl for the query held in the arguments. onCreateView
 * reads search, sort, type, fqcat, isHasCounp and searchType, and builds the controller from all
 * of them except type. The first page is requested immediately only when isHasCounp is true;
 * otherwise this fragment sends no request.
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
import cn.velbelor.app.activity.ViewCtrl.SearchPriceCtrl;
import cn.velbelor.app.databinding.SearchPriceFragmentBinding;

public class SearchPriceFragment extends BaseFragment {


    private String search;
    private String sort;
    private String fqcat;
    private SearchPriceFragmentBinding binding;
    private SearchPriceCtrl ctrl;
    private int type;
    private boolean isHasCounp=false;
    private int searchType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_price_fragment, container, false);
        Bundle bundle = getArguments();
        // Missing keys fall back to the Bundle defaults: null for the strings, 0 for the ints and
        // false for isHasCounp.
        if (bundle != null) {
            search = bundle.getString("search");
            sort = bundle.getString("sort");
            type = bundle.getInt("type");
            fqcat = bundle.getString("fqcat");
            isHasCounp = bundle.getBoolean("isHasCounp");
            searchType = bundle.getInt("searchType");

        }
        ctrl = new SearchPriceCtrl(binding, getContext(), search, sort, fqcat, isHasCounp, searchType);
        // With isHasCounp false the controller is still created and bound, but no request starts
        // from here.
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
