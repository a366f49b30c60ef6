/*
 * Binds flash-sale records to the goods row layout. The constructor also gives the RecyclerView a
 * vertical linear layout and attaches itself to it, so creating the adapter is enough to show the
 * list. Each row shows the picture, short title, sale price, original price and sold count.
 */
package cn.velbelor.app.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.viewModel.SyTimePeriodGoodsModel;

/**
 * 限时抢购一场的商品行（LimitedTimeCtrl、HeadLimiteCtrl），竖着排在 rec 里。
 */
public class LimitedGoodsAdapter<T extends SyTimePeriodGoodsModel.DataBean.RecordsBean> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LimitedGoodsAdapter(RecyclerView rec, List<T> data) {
        super(R.layout.lists_goods_item, data);
        // The layout manager is built from the list's own context, so no Context argument is
        // needed.
        rec.setLayoutManager(new LinearLayoutManager(rec.getContext()));
        bindToRecyclerView(rec);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
        helper.setText(R.id.title, item.getItemShortTitle());
        // Both prices go through NumFormat.getNum; only the original price gets the "原价¥" prefix.
        helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
        helper.setText(R.id.rec_yuan, "原价¥" + NumFormat.getNum(item.getItemPrice()));
        helper.setText(R.id.rec_yiqin, "已抢" + item.getItemSale());
    }
}
