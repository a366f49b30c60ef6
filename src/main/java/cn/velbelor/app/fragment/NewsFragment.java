/*
 * Hosts a news list: the view is inflated through data binding and handed to a NewsFragmentCtrl,
 * which holds the list, the page counter and the request method. Loading happens in
 * onCreateAnimation, not in onResume. When an entering animation is created and nothing has loaded
 * since the last resume, pause or exit, the page is reset to 0, the list is cleared and req_data
 * is called. Clearing isGetData on resume, pause and exit lets the next entry load again. Status
 * and navigation bar colours are applied through ImmersionBar.
 */
package cn.velbelor.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewsFragmentCtrl;
import cn.velbelor.app.databinding.NewNewsFragmentBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

public class NewsFragment extends SimpleImmersionFragment {

    private NewNewsFragmentBinding binding;
    private NewsFragmentCtrl ctrl;
    /**
     * True once an entering transition has started a load; it is cleared on resume, pause and any
     * non-entering animation so that the next entry reloads.
     */
    private boolean isGetData=false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_news_fragment, container, false);
        ctrl = new NewsFragmentCtrl(binding, getContext(), getActivity());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Drops the support library's saved fragment state under this key before super.onCreate
        // reads it, so no previously saved child fragments are restored.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        isGetData=false;
        // Only the page is reset here; the request itself waits for the entering animation in
        // onCreateAnimation.
        ctrl.page=0;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loads only on an entering transition that has not loaded yet; page 0 and an empty list
        // make req_data start again from the first page.
        if (enter&&!isGetData){
            isGetData=true;
            ctrl.page=0;
            ctrl.list.clear();
            ctrl.req_data();
        }else {
            // An exit animation, or a second entering one, clears the flag instead, so the
            // following entry loads.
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
