/*
 * Hosts a paged product list whose binding is inflated once and kept, so the same view comes back
 * whenever the fragment's view is recreated. The controller does the loading; this fragment only
 * times the first refresh, which setParam starts once isInit and isVisible are both true, so
 * whichever of onActivityCreated and setUserVisibleHint comes second triggers it.
 */
package cn.velbelor.app.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.HomeFLayoutBinding;
import cn.velbelor.app.fragment.BaseFragment;
import cn.velbelor.app.utils.Util;

public class NewHomeF extends BaseFragment implements AppBarLayout.BaseOnOffsetChangedListener{

    public HomeFLayoutBinding binding;
    public NewHomeFCtrl ctrl;
    public boolean isVisible = false;
    public boolean isInit = false;

    private int page = 1;
    private String sort ="recommend";
    private int type = 0;
    /**
     * Must be set before onCreateView, because the controller copies it once when built.
     */
    private int mTabPos = 0;

    public void setmTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    /**
     * Read from the "classify" argument and left 0 without one; 0 makes requests use the sort "0".
     */
    int typeId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Later calls skip this block and return the kept root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_f_layout, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                typeId = bundle.getInt("classify");
            }
            ctrl= new NewHomeFCtrl(binding,getContext(),typeId,page,getActivity(),sort,getFragmentManager(),mTabPos);
            binding.setViewCtrl(ctrl);
            isInit = true;
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (typeId == 0) {
            setParam("0");
        } else {
            setParam(sort);
        }

    }

    public boolean isLoadOver = false;

    @Override
    public void onResume() {
        super.onResume();

        if (ctrl.redPacketDialog != null) {
            ctrl.redPacketDialog.dismiss();
        }

        binding.appBar.addOnOffsetChangedListener(this);

        Util.refreshUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        if (typeId == 0) {
            setParam("0");
        } else {
            setParam("recommend");
        }
    }


    public void setParam(String sort) {
        // isInit stays false until the binding exists, so a hint before onCreateView does nothing;
        // clearing it here stops later hints from loading again unless setInit(true) is called.
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.requestData(NewHomeFCtrl.REFRESH, sort, "");

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (ctrl.redPacketDialog != null) {
            ctrl.redPacketDialog.dismiss();
        }

        binding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept root must leave its old parent before onCreateView returns it again, since a
        // view can have only one parent.
        if (binding.getRoot() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }
}
