/*
 * Shows one category list with lazy loading; the binding is built once and reused across view
 * recreation. The arguments supply classify and ToadyactivityId, and mTabPos is read only when the
 * controller is first built, so setmTabPos must be called before the first onCreateView. setParam,
 * called from both onActivityCreated and setUserVisibleHint, runs requestData(true) once isInit
 * and isVisible are both true. Whichever of those calls comes last triggers the single load, and
 * clearing isInit keeps it one-shot until setInit(true).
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
import cn.velbelor.app.activity.ViewCtrl.TodayFragmentCtrl;
import cn.velbelor.app.databinding.TodayFragmentLayoutBinding;

public class TodayHotFragment extends BaseFragment {
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;

    public TodayFragmentLayoutBinding binding;
    public TodayFragmentCtrl ctrl;
    int typeId;

    private int page=0;
    private String sort= "recommend";
    private int type = 0;
    private int mTabPos = 0;
    private String activityId;

    /**
     * Takes effect only if called before the binding is first created, because the value is read
     * only in that branch.
     */
    public void setmTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.today_fragment_layout, container, false);
            Bundle mBundle = getArguments();
            if (mBundle != null) {
                typeId = mBundle.getInt("classify");
                activityId = mBundle.getString("ToadyactivityId");
            }

            ctrl = new TodayFragmentCtrl(binding, getContext(),typeId,getActivity(),mTabPos,activityId);
            binding.setViewCtrl(ctrl);

            // setParam is not called here; onActivityCreated runs after this and performs the
            // check.
            isInit = true;
        }

        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that was already marked visible before its view existed.
        setParam();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        setParam();
    }

    public void setParam() {

        // If either flag is false nothing happens and ctrl is not dereferenced, so early
        // visibility calls cannot reach a null controller.
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.requestData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept root from its former parent so onCreateView can return the same view
        // again.
        if (binding.getRoot() != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            parent.removeView(binding.getRoot());
        }

    }
}
