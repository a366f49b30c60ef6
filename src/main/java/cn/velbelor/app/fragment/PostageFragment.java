/*
 * Shows one category list that is loaded lazily, once the fragment has both a view and user
 * visibility in a pager. The binding is built only once, with classify and moduleCode read from
 * the arguments into a PostageFragmentCtrl, and it is reused whenever the view is requested again.
 * onCreateView sets isInit and setUserVisibleHint sets isVisible; setParam fires only when both
 * are true and then clears isInit, so each initialisation triggers one load. That load calls
 * requestData(true) at once and requestData(false) one second later.
 */
package cn.velbelor.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.PostageFragmentCtrl;
import cn.velbelor.app.databinding.PostageFragmentLayoutBinding;

public class PostageFragment extends BaseFragment {
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;

    /**
     * Survives view recreation; onCreateView inflates it only while it is still null.
     */
    public PostageFragmentLayoutBinding binding;
    public PostageFragmentCtrl ctrl;
    int typeId;

    private int page=0;
    private String sort= "recommend";
    private int type = 0;
    /**
     * Defaults to 1 but is overwritten whenever arguments exist, and Bundle.getInt yields 0 if the
     * moduleCode key is absent.
     */
    private int moduleCode=1;

    /**
     * Passing true lets the next setParam call with the page visible load again.
     */
    public void setInit(boolean init) {
        isInit = init;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.postage_fragment_layout, container, false);
            Bundle mBundle = getArguments();
            if (mBundle != null) {
                typeId = mBundle.getInt("classify");
                moduleCode = mBundle.getInt("moduleCode");
            }
            ctrl = new PostageFragmentCtrl(binding, getContext(),typeId,moduleCode);
            binding.setViewCtrl(ctrl);

            // Marks the view ready; setParam then loads at once if the page is already visible,
            // otherwise a later setUserVisibleHint(true) does.
            isInit = true;
            setParam();
        }

        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView; isInit is then false, so setParam short-circuits
        // before touching ctrl, which is still null.
        isVisible = isVisibleToUser;
        setParam();
    }

    public void setParam() {

        // Clearing isInit makes the load one-shot: further visibility changes do nothing until
        // setInit(true) is called.
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.requestData(true);

            // second request after a one-second delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ctrl.requestData(false);
                }
            }, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept root from its old parent so the same view object can be returned again
        // by the next onCreateView.
        if (binding.getRoot() != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            parent.removeView(binding.getRoot());
        }

    }
}
