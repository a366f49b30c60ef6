/*
 * Binds points-exchange goods rows. Each row gets its picture with a 0.2 thumbnail request, then
 * text for points, original price and quantity. The isBuy flag chooses the exchange-button image,
 * and the title is prefixed with a two-character platform badge drawn by IconTextSpan. The caller
 * passes the layout id, and the list starts empty.
 */
package cn.velbelor.app.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.mvvm.data.bean.PointsGoods;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.widgets.IconTextSpan;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PointsGoodsAdapter extends BaseItemDraggableAdapter<PointsGoods.DataBean.ListBean, BaseViewHolder> {

    public PointsGoodsAdapter(int layoutId) {
        super(layoutId, new ArrayList<PointsGoods.DataBean.ListBean>());
    }


    /**
     * Adds nothing to the base adapter's binding.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PointsGoods.DataBean.ListBean item) {
        if (item == null) {
            return;
        }
        ImageView ivGoodsPic = helper.getView(R.id.goodsPic);
        Glide.with(mContext).load(item.getGoodsPictureUrl()).thumbnail(0.2f).into(ivGoodsPic);
        // The %d pattern needs getNumber() to yield an integer value; anything else makes
        // String.format throw.
        helper.setText(R.id.itemPoints, String.format("%s积分", item.getIntegralNumber())).setText(R.id.oriPrice, "原价" + StringUtil.getString(item.getItemPrice())).setText(R.id.goodsNum, String.format("仅限%d件", item.getNumber()));
        // Only the string "0" shows the exchange-now image; any other value shows the unavailable
        // image.
        if (item.isBuy().equals("0")) {
            helper.setImageResource(R.id.itemExchange, R.mipmap.exchange_now);
        } else {
            helper.setImageResource(R.id.itemExchange, R.mipmap.exchange_cant);
        }

        String platForm = item.getGoodsPlatform();  //淘宝为"1"，其余按天猫显示

        TextView textView = helper.getView(R.id.goodsName);

        // Only platform "1" gets the first badge label, and every other value gets the second. The
        // span from 0 to 2 covers exactly the two badge characters prepended to the title.
        if (platForm.equals("1")) {  //淘宝
            String text = "淘宝" + item.getGoodsTitle();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#ff384f"), "淘宝", 10f, mContext.getResources().getColor(R.color.white)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            String text = "天猫" + item.getGoodsTitle();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#ff384f"), "天猫", 10f, mContext.getResources().getColor(R.color.white)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }


    }


}
