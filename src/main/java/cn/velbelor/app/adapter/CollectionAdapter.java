/*
 * Binds saved-goods rows into a swipe/drag-capable list. convert first checks for a sentinel goods
 * id, which turns the row into an empty-state message. For a real item it loads a rounded
 * thumbnail and builds a title with a coloured platform badge span. It then fills the sale count,
 * coupon, subsidy, struck-through price and a price whose decimals are drawn smaller. Finally it
 * picks which action buttons show from the jump type and registers child-click ids, so the hosting
 * screen handles the buttons through the adapter's child-click callbacks.
 */
package cn.velbelor.app.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.viewModel.CollectionModel;
import cn.velbelor.app.widgets.CommIconTextSpan;
import cn.velbelor.app.widgets.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectionAdapter extends BaseItemDraggableAdapter<CollectionModel.DataBean.CollectListBean, BaseViewHolder> {

    public CollectionAdapter(int i, List<CollectionModel.DataBean.CollectListBean> itemCollectList) {
        super(i, itemCollectList);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only delegates to the base class, which ends up calling convert for data rows.
        super.onBindViewHolder(holder, position);
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectionModel.DataBean.CollectListBean data) {
        if (data == null) {
            return;
        }
        // A goods id equal to CODE_20000000 marks a placeholder entry: the item layout is hidden
        // and no_data_tv is shown instead, and nothing else is bound.
        if (data.getGoodsId().equals(ConstantString.CODE_20000000)) {
            helper.getView(R.id.layoutll).setVisibility(View.GONE);
            helper.getView(R.id.no_data_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layoutll).setVisibility(View.VISIBLE);
            helper.getView(R.id.no_data_tv).setVisibility(View.GONE);
            // This loads as a bitmap with corner radius 10. If it fails, Glide retries it with
            // radius 5 into the same view; rebinding the row cancels both loads.
            Glide.with(mContext).asBitmap().load(data.getGoodsPicture()).skipMemoryCache(false).transform(new GlideRoundTransform(mContext, 10)).thumbnail(0.1f)
                    .error(Glide.with(mContext).asBitmap().load(data.getGoodsPicture()).skipMemoryCache(false).transform(new GlideRoundTransform(mContext, 5)).thumbnail(0.1f))
                    .into((ImageView) helper.getView(R.id.rec_img));


            // These start null or zero so that a shop type outside 1 to 4 leaves them unset, and
            // the title code further down falls back to the plain goods name.
            String shopType = null;
            int goodsShopType = data.getGoodsShopType();
            String teamHead = null;
            String shopName = null;
            String shopColor = null;
            float thumbnailImg = 0;
            // Shop types 1 to 4 each set a label prefix, a price prefix, a badge colour and a
            // value passed on to CommIconTextSpan. Types 1 and 2 put a space after the label in
            // the title and pass 10. Types 3 and 4 add no space and pass 2.
            if (goodsShopType == 2) {
                shopName = "天猫 " + data.getGoodsName();
                teamHead = ConstantString.TIAN_MAO_MONEY;
                shopColor = "#FF0029";
                shopType = "天猫";
                thumbnailImg = 10;
            } else if (data.getGoodsShopType() == 1) {
                shopName = "淘宝 " + data.getGoodsName();
                teamHead = ConstantString.TAO_BAO_MONEY;
                shopColor = "#FF621B";
                shopType = "淘宝";
                thumbnailImg = 10;
            } else if (data.getGoodsShopType() == 3) {
                shopName = "拼多多" + data.getGoodsName();
                teamHead = "拼多多¥";
                shopColor = "#E12A1F";
                shopType = "拼多多";
                thumbnailImg = 2;
            } else if (data.getGoodsShopType() == 4) {
                shopName = "京东" + data.getGoodsName();
                teamHead = "京东¥";
                shopColor = "#CB111A";
                shopType = "京东";
                thumbnailImg = 2;
            }

            helper.setText(R.id.tv_shop, data.getShopName());
            double d = 0;
            // An empty sale string keeps d at 0 and hides yiQiang, because setGone(id, false) sets
            // it GONE. A non-empty string must parse as a double.
            if (!TextUtils.isEmpty(data.getItemSale())) {
                d = Double.parseDouble(data.getItemSale());
                helper.setGone(R.id.yiQiang, true);
            } else {
                helper.setGone(R.id.yiQiang, false);
            }

            // Counts above 10000 are shown in units of ten thousand. For example, "25000" gives
            // 2.5, formatted by getNumtwo. Exactly 10000 gives 1, which is not above 1, so the raw
            // string is shown.
            if (d / 10000 > 1) {
                double toWan = d / 10000;
                helper.setText(R.id.yiQiang, "已抢" + NumFormat.getNumtwo(toWan) + "万件");
            } else {
                helper.setText(R.id.yiQiang, "已抢" + data.getItemSale() + "件");
            }
            // The badge span covers the first shopType.length() characters, which is exactly the
            // label at the start of shopName.
            if (shopName != null && shopType != null) {
                SpannableString stringSpan = new SpannableString(shopName);
                stringSpan.setSpan(new CommIconTextSpan(mContext, Color.parseColor(shopColor), shopType, 12, mContext.getResources().getColor(R.color.white), thumbnailImg), 0, shopType.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.title, stringSpan);
            } else {
                helper.setText(R.id.title, data.getGoodsName());
            }
            helper.setText(R.id.rec_old_price, teamHead + data.getGoodsPrice());

            //优惠券
            if (data.getGoodsCoupon() == 0) {
                helper.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, StringUtil.subZeroAndDot(String.valueOf(data.getGoodsCoupon())) + "元券");
            }

            //补贴
            if (ConstantString.ZERO.equals(NumFormat.getNum(data.getGoodsSubsidies()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, ConstantString.BUY_SUBSIDIES + NumFormat.getNum(data.getGoodsSubsidies()));
            }

            TextView originalPrice = ((TextView) helper.getView(R.id.original_price));
            // ORing in the flag keeps the other paint flags. Setting it again when a view is
            // rebound changes nothing.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            originalPrice.setText(String.format("%s%s", ConstantString.YUAN_SIGN, NumFormat.getNum(data.getGoodsTkPrice())));
            // The same tk price fills both fields: struck through with a ¥ sign in original_price,
            // and without the sign in rec_price. For "12.5", the span runs from index 2 to the end
            // and draws ".5" at 14dp.
            String payPrice1 = String.valueOf(NumFormat.getNum(data.getGoodsTkPrice()));
            SpannableString spannableString = new SpannableString(payPrice1);
            if (payPrice1.contains(".")) {
                int i = payPrice1.indexOf(".");
                AbsoluteSizeSpan fontSpan1 = new AbsoluteSizeSpan(14, true);
                spannableString.setSpan(fontSpan1, i, payPrice1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, spannableString);
            } else {
                helper.setText(R.id.rec_price, payPrice1);
            }

            // Both branches show handle_buy and hide handle_search. Only iv_useless differs: it is
            // visible for any jump type other than 1.
            if (data.getJumpType() == 1) {
                helper.getView(R.id.handle_buy).setVisibility(View.VISIBLE);
                helper.getView(R.id.handle_search).setVisibility(View.GONE);
                helper.getView(R.id.iv_useless).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.handle_buy).setVisibility(View.VISIBLE);
                helper.getView(R.id.handle_search).setVisibility(View.GONE);
                helper.getView(R.id.iv_useless).setVisibility(View.VISIBLE);
            }


            // These ids only produce child-click callbacks. What each click does is left to the
            // listener set on the adapter.
            helper.addOnClickListener(R.id.handle_buy);
            helper.addOnClickListener(R.id.handle_search);

            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.center);


        }

    }


}
