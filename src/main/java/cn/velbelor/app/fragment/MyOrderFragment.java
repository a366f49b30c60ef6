/*
 * One order-status tab. newInstance stores the status in the arguments bundle, and onCreateView
 * reads it back and passes it with the binding to MyOrderCtrl.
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
import cn.velbelor.app.activity.ViewCtrl.MyOrderCtrl;
import cn.velbelor.app.databinding.MyOrderFragmentBinding;

/**
 * 我的订单的一个状态页，参数 orderStatus（0000 全部 / 12 / 21 / 3 / 13）。
 */
public class MyOrderFragment extends BaseFragment {

    /**
     * Keeping the status in the arguments bundle lets it be restored when the system recreates the
     * fragment.
     */
    public static MyOrderFragment newInstance(String orderStatus) {
        MyOrderFragment f = new MyOrderFragment();
        Bundle b = new Bundle();
        b.putString("orderStatus", orderStatus);
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MyOrderFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_order_fragment, container, false);
        // Reads the same "orderStatus" key that newInstance writes; a fragment built without it
        // shows "0000".
        String status = getArguments() == null ? "0000" : getArguments().getString("orderStatus", "0000");
        binding.setCtrl(new MyOrderCtrl(binding, getContext(), status));
        return binding.getRoot();
    }
}
