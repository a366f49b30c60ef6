/*
 * Binds the time-period tabs of a limited-time sale strip. For each period the status code picks
 * the state label and also writes hasPurchase back onto the item, so binding changes the model
 * that other code may read later. isFlag picks a larger white style; otherwise a smaller pink
 * style is applied.
 */
package cn.velbelor.app.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.SyTimePeriodModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TimeAdapter extends BaseQuickAdapter<SyTimePeriodModel.DataBean.RecordsBean, BaseViewHolder> {

    public TimeAdapter(int layoutId) {
        super(layoutId, new ArrayList<SyTimePeriodModel.DataBean.RecordsBean>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SyTimePeriodModel.DataBean.RecordsBean item) {

        // Statuses 1 and 2 mark the item purchasable and 0 does not. Any other status leaves both
        // the label and hasPurchase unchanged.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_limited2, "已开抢");
            item.setHasPurchase(true);
        } else if (item.getStatus() == 0) {
            helper.setText(R.id.tv_limited2, "即将开抢");
            item.setHasPurchase(false);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_limited2, "抢购中");
            item.setHasPurchase(true);
        }

        // Reads fonts/DIN-Bold.otf from the app's assets; Typeface.createFromAsset throws if that
        // file is missing.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN-Bold.otf");
        TextView tv_limited = helper.itemView.findViewById(R.id.tv_limited);
        TextView tv_limited2 = helper.itemView.findViewById(R.id.tv_limited2);

        tv_limited.setTypeface(typeface);
        tv_limited.setText(item.getPeriodTime());
        if (item.isFlag()) {
            // One-argument setTextSize uses scaled pixels, so sizes 25 and 13 follow the user's
            // font-scale setting.
            tv_limited.setTextSize(25);
            tv_limited2.setTextSize(13);
            tv_limited.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_limited2.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_limited.setTextSize(22);
            tv_limited2.setTextSize(12);
            tv_limited.setTextColor(Color.parseColor("#fc97a5"));
            tv_limited2.setTextColor(Color.parseColor("#fc97a5"));
        }
    }


}
