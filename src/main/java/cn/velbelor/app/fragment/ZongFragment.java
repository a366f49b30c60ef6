/*
 * Shows a search result list through SearchListCtrl, built from the search, fqcat, isHasCounp,
 * sort and searchType arguments. onCreateView requests the first page right away and sets isInit.
 * setParam is called from onActivityCreated and setUserVisibleHint, and once the fragment is also
 * visible it sends req_data(true) again and clears isInit. A fragment that is visible when its
 * view is created therefore requests the first page once in onCreateView and once through
 * setParam.
 */
package cn.velbelor.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.SearchListCtrl;
import cn.velbelor.app.databinding.ZongFragmentBinding;

public class ZongFragment extends BaseFragment {
    private String search;
    private String fqcat;
    private ZongFragmentBinding binding;
    private SearchListCtrl ctrl;
    private boolean isHasCounp = false;
    private String sort;
    private int searchType;
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zong_fragment, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
            isHasCounp = bundle.getBoolean("isHasCounp");
            sort = bundle.getString("sort");
            searchType = bundle.getInt("searchType");

        }
        // This constructor takes searchType before sort, the reverse of the order the arguments
        // are read in.
        ctrl = new SearchListCtrl(binding, getContext(), search, fqcat, isHasCounp, searchType, sort);
        // isInit gates only the setParam request; the call below runs regardless.
        isInit = true;
        ctrl.req_data(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setParam();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("isVisible", isVisibleToUser + "");
        this.isVisible = isVisibleToUser;
        setParam();
    }

    public void setParam() {

        // ctrl is dereferenced only while isInit is true, and onCreateView sets isInit only after
        // creating ctrl.
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.req_data(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
