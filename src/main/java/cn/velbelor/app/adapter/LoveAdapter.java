/*
 * Binds one product bean to a list row. A placeholder id switches the row to its "no data" text.
 * Otherwise the row loads the product image and an optional label image, then fills in the sales
 * count, a title with an optional badge, the coupon, the subsidy, the platform-prefixed original
 * price, the final price with a smaller decimal part, and the shop name. Most views are set on
 * both branches, because rows are recycled and would otherwise keep the previous bean's content.
 */
package cn.velbelor.app.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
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

/**
 * Starts with an empty list, so rows appear only once data is handed to the adapter.
 */
public class LoveAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    public LoveAdapter(int layoutid) {
        super(layoutid,new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int i) {
        super.onBindViewHolder(helper, i);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        // A null bean returns early and leaves the row as it was last shown. The id check below
        // compares by value and would throw on a null id.
        if (item == null) return;
        // This item id marks a placeholder row that only shows the "no data" text
        boolean noData = item.getItemId().equals("20000000");

        // Both visibilities are set on each bind, so a recycled row switches cleanly between
        // product and placeholder.
        helper.getView(R.id.layoutll).setVisibility(noData?View.GONE:View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(noData?View.VISIBLE:View.GONE);

        if (!noData){
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
            // In setGone the second argument means visible: true shows the label image and false
            // hides it.
            if (StringUtil.isNotNull(item.getLableUrl())){
                helper.setGone(R.id.rec_img2,true);
                GlideUtil.load(mContext, item.getLableUrl(), (ImageView) helper.getView(R.id.rec_img2));
            } else {
                helper.setGone(R.id.rec_img2,false);
            }
            helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getPersonNumberStr3(item.getItemSale()));
            String itemShortTitle;
            // A null or empty short title falls back to the full title.
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                itemShortTitle = item.getItemShortTitle();
            } else {
                itemShortTitle = item.getItemTitle();
            }
            // Only the first label is used. It is prepended to the title, and the span covers
            // exactly its characters, so IconTextSpan draws it as an 11-size badge. For example,
            // label "上新" with title "X" gives "上新X" and a span from 0 to 2. The three branches
            // differ only in background and text colour. The label list must not be null.
            if (item.getLabelTypeTitle().size()>0){
                String s = item.getLabelTypeTitle().get(0) + itemShortTitle;
                SpannableString ss = new SpannableString(s);
                if (item.getLabelTypeTitle().get(0).equals("上新")){
                    ss.setSpan(new IconTextSpan(mContext, Color.parseColor("#FFDFE4"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.colorAccent)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, ss);
                }else if(item.getLabelTypeTitle().get(0).equals("百亿补贴")){
                    ss.setSpan(new IconTextSpan(mContext, Color.parseColor("#ECB67D"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, ss);
                }else {
                    ss.setSpan(new IconTextSpan(mContext, Color.parseColor("#FF394F"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, ss);
                }
            }else {
                helper.setText(R.id.title, itemShortTitle);
            }
            // Only the exact string "0" hides the coupon; any other value, such as "0.00", is
            // shown with its unit.
            helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
            helper.getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);

            // The subsidy is tested after NumFormat.getNum, so it is hidden whenever the formatted
            // value is "0".
            if ("0".equals(NumFormat.getNum(item.getFanliMoney()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));
            }
            TextView rec_yuan = helper.getView(R.id.rec_yuan);
            // Type "B" gets the 天猫 prefix and any other non-empty type gets 淘宝. With no type, the
            // view is cleared.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    rec_yuan.setText("天猫" + "¥" + NumFormat.getNum(item.getItemPrice()));
                } else {
                    rec_yuan.setText("淘宝" + "¥" + NumFormat.getNum(item.getItemPrice()));
                }
            } else {
                rec_yuan.setText("");
            }
            // Example: "12.5" has its dot at index 2, so characters 2 to 4 (".5") are drawn at
            // 14dp while the integer part keeps the view's size. A price without a dot is set as
            // plain text.
            String s1 = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString ss = new SpannableString(s1);
            if (s1.contains(".")) {
                // Shrink the decimal part of the price
                int i = s1.indexOf(".");
                ss.setSpan(new AbsoluteSizeSpan(14, true), i, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, ss);
            } else {
                helper.setText(R.id.rec_price, s1);
            }

            // An empty shop name clears the previous text.
            if (StringUtil.isNotNull(item.getShopName())){
                helper.setText(R.id.rec_text,item.getShopName());
            } else {
                helper.setText(R.id.rec_text, "");
            }
        }
    }
}
