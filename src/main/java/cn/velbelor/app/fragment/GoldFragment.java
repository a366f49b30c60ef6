/*
 * Gold screen built on SimpleImmersionFragment. It inflates the layout, creates a GoldCtrl from
 * the context, the binding and 12, and styles the status and navigation bars. Data comes from the
 * controller: every resume refreshes the data, gold and tasks, and an entering animation also asks
 * for data while isGetData is false. onPause and non-entering animations set that flag back to
 * false.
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
import cn.velbelor.app.activity.ViewCtrl.GoldCtrl;
import cn.velbelor.app.databinding.GoldFragmentLayoutBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

public class GoldFragment extends SimpleImmersionFragment {
    private GoldFragmentLayoutBinding binding;
    private GoldCtrl ctrl;
    private String content;
    private boolean isGetData = false;
    private Bundle bundle;

    public GoldCtrl getCtrl() {
        return ctrl;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.gold_fragment_layout, container, false);
        ctrl = new GoldCtrl(getContext(), binding, 12);
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Removes the saved support-fragment state before super.onCreate, so child fragments are
        // created anew instead of being restored from the bundle.
        if (savedInstanceState != null)
            savedInstanceState.remove("android:support:fragments");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen always reloads its data, gold and
        // tasks.
        ctrl.refres_data();
        ctrl.getGold();
        ctrl.getTask();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Runs only for entering animations while isGetData is false; any other call sets the flag
        // to false.
        if (enter && !isGetData) {
            ctrl.getdata();
            ctrl.refres_data();
            ctrl.getGold();
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    @Override
    public void initImmersionBar() {
        // Colors the status bar and uses toolBar as the title bar so it sits below the status bar;
        // the navigation bar is white with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

}
