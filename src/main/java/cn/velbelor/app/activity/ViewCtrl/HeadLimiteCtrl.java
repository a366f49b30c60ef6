package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.HeadLimiteFragmentBinding;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.viewModel.LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean;

/**
 * 限时抢购一场的商品列表（HeadLimiteFragment 传进来的商品，没有则为空）
 */
public class HeadLimiteCtrl {

    public HeadLimiteCtrl(HeadLimiteFragmentBinding binding, Context context, List<SyTimePeriodGoodsListBean> list) {
        binding.rec.setLayoutManager(new LinearLayoutManager(context));
        binding.rec.setAdapter(new BaseQuickAdapter<SyTimePeriodGoodsListBean, BaseViewHolder>(R.layout.lists_goods_item,
                list == null ? new ArrayList<SyTimePeriodGoodsListBean>() : list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SyTimePeriodGoodsListBean item) {
                GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
                helper.setText(R.id.title, item.getItemShortTitle());
                helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
            }
        });
    }
}
