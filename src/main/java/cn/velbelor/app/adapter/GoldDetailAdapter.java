/*
 * Binds gold-coin history entries into a swipe/drag-capable list. Each row shows the remark, the
 * date and an icon loaded by Glide. The amount is shown with a sign taken from the gold status.
 * The adapter starts with an empty list that the caller fills later.
 */
package cn.velbelor.app.adapter;

import android.widget.ImageView;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.GoldRecordModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GoldDetailAdapter extends BaseItemDraggableAdapter<GoldRecordModel.DataBean.ListBean, BaseViewHolder> {
    public GoldDetailAdapter(int i) {
        super(i, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoldRecordModel.DataBean.ListBean data) {
        if (data == null) {
            return;
        }
        helper.setText(R.id.content, data.getRemark());
        helper.setText(R.id.time, data.getBelongDate());
        Glide.with(mContext).load(data.getGoldCoinImage()).into((ImageView) helper.getView(R.id.icon));
        // Status 1 shows the amount as a gain with "+", and 2 as a spend with "-". Other values
        // leave the money text as last bound.
        if (data.getGoldStatus() == 1) {
            helper.setText(R.id.money, "+" + data.getGoldNum());
        } else if (data.getGoldStatus() == 2) {
            helper.setText(R.id.money, "-" + data.getGoldNum());
        }
    }


}
