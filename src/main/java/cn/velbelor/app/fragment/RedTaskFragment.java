/*
 * Hosts a task screen whose binding and RedTaskCtrl are created in onCreateView. Every resume
 * dismisses the controller's firstRedTaskDialog if one exists and calls refres_data. An entering
 * transition animation also calls refres_data, req_data and viewPush in that order, but only if no
 * such load has run since the last pause or exit animation. Status and navigation bar colours are
 * set through ImmersionBar.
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
import android.view.animation.Animation;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.RedTaskCtrl;
import cn.velbelor.app.databinding.ActivityRedTaskBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

public class RedTaskFragment extends SimpleImmersionFragment {

    private ActivityRedTaskBinding binding;
    private RedTaskCtrl ctrl;
    private String content;
    /**
     * Set when an entering animation has loaded; cleared on pause and on exit animations so the
     * next entry loads again.
     */
    private boolean isGetData=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_red_task, container, false);
        ctrl = new RedTaskCtrl(binding, getContext(), getActivity());
        binding.setViewCtrl(ctrl);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is dismissed only when the controller has created one.
        if ( ctrl.firstRedTaskDialog!=null){
            ctrl.firstRedTaskDialog.dismiss();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000);

        // Runs on every resume, separately from the animation-driven load below.
        ctrl.refres_data();

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // On a first entering transition the controller refreshes, requests data and runs
        // viewPush, in that order.
        if (enter&&!isGetData){
            isGetData=true;
            ctrl.refres_data();
            ctrl.req_data();
            ctrl.viewPush();
        }else {
            // Exit animations and repeated entries only reset the flag.
            isGetData=false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData=false;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)     //指定状态栏背景颜色
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)  //指定导航栏背景颜色
                .navigationBarDarkIcon(true)//导航栏图标深色，配合上面颜色更换有效果
                .init();
    }
}
