/*
 * Binds hot-today goods rows. A placeholder item with id "20000000" shows only the no-data text.
 * Every other item gets a picture, an optional label image and a sold count, plus a title led by a
 * coloured badge from its first label title. It also gets coupon and subsidy tags, a
 * platform-prefixed original price, a sale price with a smaller decimal part, and the shop name.
 * Optional parts are both written and shown or hidden on each bind, so recycled rows drop the
 * previous item's values.
 */
package cn.velbelor.app.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.widgets.IconTextSpan;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TodayHotAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    public TodayHotAdapter(int layoutId) {
        super(layoutId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        if (item == null) {
            return;
        }
        boolean isEmptyItem = item.getItemId().equals("20000000");//添加一个空的商品

        // Both visibilities are reset on every bind, so a recycled row switches cleanly between
        // placeholder and normal content.
        helper.getView(R.id.layoutll).setVisibility(isEmptyItem ? View.GONE : View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(!isEmptyItem ? View.GONE : View.VISIBLE);
        if (isEmptyItem) return;

        GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));

        // In this holder, setGone's boolean means visible, so rec_img2 shows only when a label URL
        // exists.
        if (StringUtil.isNotNull(item.getLableUrl())) {
            helper.setGone(R.id.rec_img2, true);
            GlideUtil.load(mContext, item.getLableUrl(), (ImageView) helper.getView(R.id.rec_img2));
        } else {
            helper.setGone(R.id.rec_img2, false);
        }
        helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getPersonNumberStr3(item.getItemSale()));

        String itemShortTitle;

        if (StringUtil.isNotNull(item.getItemShortTitle())) {
            itemShortTitle = item.getItemShortTitle();
        } else {
            itemShortTitle = item.getItemTitle();
        }

        String toString;
        // Only the first label title is used. The badge span covers exactly that label's length: a
        // two-character label spans 0 to 2, a four-character label 0 to 4.
        if (item.getLabelTypeTitle().size() > 0) {
            toString = item.getLabelTypeTitle().get(0) + itemShortTitle;

            SpannableString spannableString = new SpannableString(toString);
            // The label text picks the badge colours. One label gets a pale background with accent
            // text, another a gold-tone background with white text, and any other label a red
            // background with white text.
            if (item.getLabelTypeTitle().get(0).equals("上新")) {
                spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#FFDFE4"), item.getLabelTypeTitle().get(0), 11f, mContext.getResources().getColor(R.color.colorAccent)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.title, spannableString);
            } else if (item.getLabelTypeTitle().get(0).equals("百亿补贴")) {
                spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#ECB67D"), item.getLabelTypeTitle().get(0), 11f, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.title, spannableString);
            } else {
                spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#FF394F"), item.getLabelTypeTitle().get(0), 11f, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.title, spannableString);
            }
        } else {
            // With no labels the plain title is set, which also replaces any badge span left by
            // the previous row.
            helper.setText(R.id.title, itemShortTitle);
        }

        // The coupon text is written before the visibility check below, so even a hidden tag holds
        // the current item's value.
        helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
        // This compares the raw string, so only exactly "0" or no amount hides the coupon.
        helper.getView(R.id.rec_quan).setVisibility(TextUtils.isEmpty(item.getCouponMoney()) || item.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);

        // The subsidy tag hides only when NumFormat.getNum returns exactly "0". Any other result
        // is shown after the subsidy word.
        if ("0".equals(NumFormat.getNum(item.getFanliMoney()))) {
            helper.getView(R.id.rec_bu).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));
        }

        TextView rec_yuan = helper.getView(R.id.rec_yuan);

        // Type "B" gets one platform prefix and any other non-null type gets the other. A null or
        // empty type clears the text so no previous prefix remains.
        if (StringUtil.isNotNull(item.getItemType())) {
            if (item.getItemType().equals("B")) {
                rec_yuan.setText("天猫¥" + NumFormat.getNum(item.getItemPrice()));
            } else rec_yuan.setText("淘宝¥" + NumFormat.getNum(item.getItemPrice()));
        } else {
            rec_yuan.setText("");
        }

        // If the formatted price is "19.9", the dot is at index 2 and the span from 2 to 4 sets
        // ".9" to 14dp, leaving "19" at the view's size. A result without a dot, such as "20", is
        // set as plain text.
        String s = "" + NumFormat.getNum(item.getTheirPriceMoney());
        SpannableString spannableString = new SpannableString(s);
        if (s.contains(".")) {
            int i = s.indexOf(".");
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(sizeSpan, i, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.rec_price, spannableString);
        } else helper.setText(R.id.rec_price, s);

        // An empty shop name clears rec_text instead of leaving the previous row's name.
        if (StringUtil.isNotNull(item.getShopName())) {
            helper.setText(R.id.rec_text, item.getShopName());
        } else {
            helper.setText(R.id.rec_text, "");
        }
    }

}
