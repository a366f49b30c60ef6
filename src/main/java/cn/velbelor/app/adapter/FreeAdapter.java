/*
 * Binds zero-price offer items into a swipe/drag-capable list. convert loads a rounded thumbnail
 * and shows the buyer count in units of ten thousand once it passes 10000. The title starts with
 * an inline image span in place of its first three characters. Coupon and first-order subsidy tags
 * are shown only when they hold a value. The item price is struck through. The loot-all flag then
 * swaps between two images and sets the button background, enabling the button only when the item
 * is still available.
 */
package cn.velbelor.app.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.viewModel.FreeModel;
import cn.velbelor.app.widgets.CenterImgSpan;
import cn.velbelor.app.widgets.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FreeAdapter extends BaseItemDraggableAdapter<FreeModel.DataBean.ListBean, BaseViewHolder> {
    public FreeAdapter(int i) {
        super(i, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeModel.DataBean.ListBean data) {
        if (data == null) {
            return;
        }
        // Rounded with radius 5. thumbnail(0.1f) shows a tenth-size version first while the full
        // image loads.
        Glide.with(mContext).load(data.getPrintUrl()).transform(new GlideRoundTransform(mContext, 5)).thumbnail(0.1f).into((ImageView) helper.getView(R.id.rec_img));

        // Divides by 10000.0, so the count is compared as a double. For example, 15000 gives 1.5
        // and reads as "1.5万" via getNumtwo, while 10000 gives exactly 1 and falls to the plain
        // count.
        if (data.getTotalOrders() / 10000.0 > 1) {
            double toWan = data.getTotalOrders() / 10000.0;
            helper.setText(R.id.original_price, NumFormat.getNumtwo(toWan) + "万人已买");
        } else {
            helper.setText(R.id.original_price, NumFormat.getNum(data.getTotalOrders()) + "人已买");
        }
        String stringBuilder = null;
        int image = 0;

        // Platforms 1 and 2 build the same title, and any other platform falls back to it too.
        // The span code below needs both stringBuilder and image to be set.
        if (data.getGoodsPlatform() == 2) {
            stringBuilder = "0元购 " + data.getGoodsName();
            image = R.mipmap.iocn_free_img;
        } else {
            stringBuilder = "0元购 " + data.getGoodsName();
            image = R.mipmap.iocn_free_img;
        }
        SpannableString sp = new SpannableString(stringBuilder);
        // Characters 0 to 3 cover "0元购", which is drawn as the image instead of the text. The
        // space and goods name follow.
        sp.setSpan(new CenterImgSpan(mContext, image), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.title, sp);

        //优惠券
        if (StringUtil.isNotNull(data.getCouponMoney())) {
            helper.setText(R.id.rec_quan, NumFormat.getNum(NumFormat.convertToDouble(data.getCouponMoney(), 0)) + ConstantString.YUAN_QUAN).getView(R.id.rec_quan).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rec_quan).setVisibility(View.GONE);
        }


        //首单补贴
        if (ConstantString.ZERO.equals(NumFormat.getNum(data.getFixedAmount()))) {
            helper.getView(R.id.rec_bu).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            helper.setText(R.id.rec_bu, "首单补贴" + NumFormat.getNum(data.getFixedAmount()) + ConstantString.YUAN);
        }

        TextView originalPrice = ((TextView) helper.getView(R.id.rec_price));
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        originalPrice.setText(ConstantString.YUAN_SIGN + NumFormat.getNum(data.getItemPrice()));

        // 1 shows rec_img1 with the "robed" background. 0 shows rec_img2, the normal button
        // background, and sets the button enabled. The flag 1 branch never disables the button,
        // and any other value changes none of these views.
        if (data.getIfLootAll() == 1) {
            helper.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
            helper.getView(R.id.rec_img2).setVisibility(View.GONE);
            helper.getView(R.id.btn).setBackgroundResource(R.mipmap.robed);
        } else if (data.getIfLootAll() == 0) {
            helper.getView(R.id.rec_img1).setVisibility(View.GONE);
            helper.getView(R.id.rec_img2).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn).setBackgroundResource(R.mipmap.icon_free_btn);
            helper.getView(R.id.btn).setEnabled(true);
        }


    }


}
