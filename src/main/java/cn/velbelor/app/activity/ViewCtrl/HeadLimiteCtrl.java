/*
 * Shows one flash-sale session's goods in the given list and opens a product's detail on tap. The
 * adapter is built from binding.rec and the list and is not kept in a field.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;

import java.util.List;

import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.adapter.LimitedGoodsAdapter;
import cn.velbelor.app.databinding.HeadLimiteFragmentBinding;
import cn.velbelor.app.viewModel.LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean;

/**
 * 限时抢购一场的商品：行同 LimitedTimeCtrl，点一行打开限时购详情（4008）。
 */
public class HeadLimiteCtrl {

    public HeadLimiteCtrl(HeadLimiteFragmentBinding binding, Context context, List<SyTimePeriodGoodsListBean> list) {
        LimitedGoodsAdapter<SyTimePeriodGoodsListBean> adapter = new LimitedGoodsAdapter<>(binding.rec, list);
        // Passes the item id with the fixed values 4008 and 17, the same values LimitedTimeCtrl
        // passes.
        adapter.setOnItemClickListener((a, v, position) ->
                CommoDetailActivity.callMe(context, adapter.getData().get(position).getItemId(), 4008, 17));
    }
}
