/*
 * Binds phone-recharge exchange records into a swipe/drag-capable list. convert loads the record's
 * icon with Glide and sets the title and exchange time. It then styles the money view from the
 * record's status: red "go use" for 0, and grey "used" or "expired" for 1 and 2. Records are not
 * passed in at construction, so the list stays empty until the caller supplies data through the
 * base adapter.
 */
package cn.velbelor.app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.RecordTelephoneModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ForRecordAdapter extends BaseItemDraggableAdapter<RecordTelephoneModel.DataBean.ListBean, BaseViewHolder> {
    public ForRecordAdapter(int i) {
        // Starts from its own empty mutable list. The layout id passed in is used for every row.
        super(i, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecordTelephoneModel.DataBean.ListBean data) {
        if (data == null) {
            return;
        }
        Glide.with(mContext).load(data.getTelephoneIcon()).into((ImageView) helper.getView(R.id.icon));
        helper.setText(R.id.content, data.getTitle());
        helper.setText(R.id.time, "兑换时间：" + data.getExchangeTime());
        TextView money = ((TextView) helper.getView(R.id.money));
        // Status 0, 1 and 2 each set background, text and colour together. Any other status leaves
        // the money view as it was last bound.
        if (data.getStatus() == 0) {
            money.setBackgroundResource(R.drawable.copy_shape_red);
            money.setText("去使用");
            money.setTextColor(Color.parseColor("#ff384f"));
        } else if (data.getStatus() == 1) {
            money.setBackgroundResource(R.drawable.copy_shape_gary);
            money.setText("已使用");
            money.setTextColor(Color.parseColor("#999999"));
        } else if (data.getStatus() == 2) {
            money.setBackgroundResource(R.drawable.copy_shape_gary);
            money.setText("已失效");
            money.setTextColor(Color.parseColor("#999999"));
        }


    }


}
