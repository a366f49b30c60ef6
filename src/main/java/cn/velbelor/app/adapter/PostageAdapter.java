/*
 * Binds free-shipping goods rows from NewCommoDetailModel data. An item with id "20000000" hides
 * the normal content, shows the no-data text and ends binding there. Any other item gets a picture
 * through GlideUtil and a sold-count line. Its title has the first two characters replaced by a
 * shipping icon, and the three-character price prefix is shrunk to 11dp.
 */
package cn.velbelor.app.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PostageAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    public PostageAdapter(int layoutId) {
        super(layoutId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        if (item == null) return;
        // Both visibilities are set on every bind, so a recycled placeholder row can turn back
        // into a normal row and the reverse.
        boolean isEmptyItem = item.getItemId().equals("20000000");//添加一个空的商品
        helper.getView(R.id.layoutll).setVisibility(isEmptyItem ? View.GONE : View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(!isEmptyItem ? View.GONE : View.VISIBLE);
        if (isEmptyItem) return;
        GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));

        helper.setText(R.id.rec_yiqin, "已售" + NumFormat.getPersonNumberStr3(item.getItemSale()));

        String itemShortTitle;

        // The short title is used when StringUtil reports it non-null; otherwise the full title is
        // used.
        if (StringUtil.isNotNull(item.getItemShortTitle())) {
            itemShortTitle = item.getItemShortTitle();
        } else {
            itemShortTitle = item.getItemTitle();
        }

        String toString;
        Drawable a;

        if (item.getItemType().equals("B")) {
            toString = "包邮 " + itemShortTitle;
            a = mContext.getResources().getDrawable(R.mipmap.icon_postage_type);
        } else {
            a = mContext.getResources().getDrawable(R.mipmap.icon_postage_type);
            toString = "包邮 " + itemShortTitle;
        }

        // The text starts with a two-character marker and a space. The marker is what the icon
        // span below covers, so the space keeps the icon apart from the title.
        SpannableString spannableString = new SpannableString(toString);
        // ImageSpan draws using the drawable's bounds, which start empty, so without setBounds the
        // icon would have no size.
        a.setBounds(0, 0, a.getIntrinsicWidth(), a.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(a, ImageSpan.ALIGN_BASELINE);
        //前两个字符替换为包邮图标
        spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.title, spannableString);

        String moneyStr = "特卖价¥" + NumFormat.getNum(item.getTheirPriceMoney());
        SpannableString priceText = new SpannableString(moneyStr);
        // The true flag makes 11 a dip size. The span from 0 to 3 covers the three characters
        // before the yuan sign, so the sign and amount keep the view's own text size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
        priceText.setSpan(sizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.rec_price, priceText);

    }
}
