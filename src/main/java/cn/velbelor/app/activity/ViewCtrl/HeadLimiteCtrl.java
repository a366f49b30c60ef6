package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;

import java.util.List;

import cn.velbelor.app.databinding.HeadLimiteFragmentBinding;
import cn.velbelor.app.viewModel.LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean;

/**
 * 限时抢购一场的商品（HeadLimiteFragment 没有地方创建，这里什么也不做）
 */
public class HeadLimiteCtrl {

    public HeadLimiteCtrl(HeadLimiteFragmentBinding binding, Context context, List<SyTimePeriodGoodsListBean> list) {
    }
}
