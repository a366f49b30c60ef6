// Stand-in for ImmersionBar's components (served only as an AndroidX build): a support Fragment
// that styles the bars through initImmersionBar() once its view exists and whenever it is shown.
package com.gyf.immersionbar.components;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class SimpleImmersionFragment extends Fragment {
    public abstract void initImmersionBar();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isHidden() && getUserVisibleHint()) initImmersionBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) initImmersionBar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) initImmersionBar();
    }
}
