/*
 * Binds one order to a swipeable row. It loads the item image with rounded corners and shows the
 * order number with a copy action and the rebate amount. The platform name and confirm-button text
 * come from the order type, while the creation time, status text, confirm button, info icon and
 * bonus amount come from the order status. Swipe-to-delete is enabled only for statuses "13" and
 * "3". Taps on the content and delete views go to the adapter's child-click listener, and the info
 * icon opens a web page.
 */
package cn.velbelor.app.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.MyOrderModel;
import cn.velbelor.app.widgets.GlideRoundTransform;
import cn.velbelor.app.widgets.swipelayout.SwipeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MyOrderAdapter extends BaseItemDraggableAdapter<MyOrderModel.DataBean, BaseViewHolder> {

    public MyOrderAdapter(int layoutid) {
        super(layoutid,new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int i) {
        super.onBindViewHolder(helper, i);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyOrderModel.DataBean item) {
        // A null order returns early, and the recycled row keeps its previous content.
        if (item==null)return;
        final ImageView recImg = helper.getView(R.id.rec_img);
        TextView recSs = helper.getView(R.id.rec_ss);
        LinearLayout right = helper.getView(R.id.right);
        TextView recTime = helper.getView(R.id.rec_time);
        TextView price = helper.getView(R.id.price);
        TextView text = helper.getView(R.id.text);
        TextView copy = helper.getView(R.id.copy);
        TextView sure = helper.getView(R.id.sure);
        TextView text3 = helper.getView(R.id.text3);
        TextView text4 = helper.getView(R.id.text4);
        TextView text5 = helper.getView(R.id.text5);
        TextView name = helper.getView(R.id.name);
        ImageView wen = helper.getView(R.id.wen);
        SwipeLayout swipe_refresh_layout = helper.getView(R.id.swipe_refresh_layout);
        // The image is loaded straight into rec_img with a GlideRoundTransform of radius 5; recImg
        // refers to the same view.
        Glide.with(mContext).load(item.getItemPicUrl()).transform(new GlideRoundTransform(mContext, 5)).into((ImageView) helper.getView(R.id.rec_img));

        // For status "21" the creation time is shown only when the settle time formats to
        // non-empty text; otherwise recSs is cleared. Every other status always shows
        // it.
        if (item.getOrderStatus().equals("21")){
            if (StringUtil.isNotNull(NumFormat.longToString(item.getOrderSettleTime()))){
                recSs.setText("下单时间：" + NumFormat.longToString(item.getOrderCreateTime()));
            } else {
                recSs.setText("");
            }
        }else {
            recSs.setText("下单时间：" + NumFormat.longToString(item.getOrderCreateTime()));
        }

        // Only settled or invalid orders can be swiped open for deletion
        if (item.getOrderStatus().equals("13")||item.getOrderStatus().equals("3")){
            // Both the swipe flag and the right-hand panel are set on each bind, since a recycled
            // row may carry the other state.
            swipe_refresh_layout.setCanLeftSwipe(true);
            right.setVisibility(View.VISIBLE);
        }else {
            swipe_refresh_layout.setCanLeftSwipe(false);
            right.setVisibility(View.GONE);
        }

        recTime.setText("订单编号：" + item.getOrderId());
        price.setText(NumFormat.getNum(item.getFanliMoney()));
        // Only the types C, B, J and P change the platform name and button text; any other type
        // leaves what the recycled row last showed.
        if (item.getOrderType().equals("C")) {
            Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            String txt = "淘宝 " + item.getItemTitle();
            name.setText("淘宝");
            sure.setText("去淘宝确认收货");
        } else if (item.getOrderType().equals("B")) {
            Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            String txt = "天猫网 " + item.getItemTitle();
            name.setText("天猫");
            sure.setText("去天猫确认收货");
        } else if (item.getOrderType().equals("J")) {
            name.setText("京东商城");
            sure.setText("去京东确认收货");
        } else if (item.getOrderType().equals("P")) {
            name.setText("拼多多");
            sure.setText("去拼多多确认收货");
        }
        text.setText(item.getItemTitle());
        // A new listener is set on every bind, so it copies the order id of the current item and
        // not of an earlier one.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.copy(view.getContext(),item.getOrderId() );
            }
        });

        // Statuses "12" and "22" show the confirm button, while "3", "13" and "21" each show a
        // status text instead. The bonus line appears only for a non-zero red money; for example,
        // 5 gives "+5". Any other status changes none of these views.
        if (item.getOrderStatus().equals("12") || item.getOrderStatus().equals("22")){
            sure.setVisibility(View.VISIBLE);
            text3.setVisibility(View.GONE);
            wen.setVisibility(View.GONE);
            if (item.getRedMoney() != 0) {
                text5.setText("+" + item.getRedMoney());
                text5.setVisibility(View.VISIBLE);
            } else {
                text5.setVisibility(View.GONE);
            }
        }else {
            if (item.getOrderStatus().equals("3")) {
                sure.setVisibility(View.GONE);
                text3.setVisibility(View.VISIBLE);
                text3.setText("已到账");
                wen.setVisibility(View.GONE);

                if (item.getRedMoney() != 0) {
                    // For status "3" the bonus text carries a subsidy red packet suffix.
                    text5.setText("+" + item.getRedMoney() + "(补贴红包)");
                    text5.setVisibility(View.VISIBLE);
                } else {
                    text5.setVisibility(View.GONE);
                }

            } else if (item.getOrderStatus().equals("13")) {
                sure.setVisibility(View.GONE);
                text3.setVisibility(View.VISIBLE);
                text3.setText("无效订单");
                wen.setVisibility(View.GONE);
                // This status never shows a bonus.
                text5.setVisibility(View.GONE);

            } else if (item.getOrderStatus().equals("21")) {
                sure.setVisibility(View.GONE);
                text3.setVisibility(View.VISIBLE);
                text3.setText("入账中");
                // The info icon is visible only in this status; each other handled status hides
                // it.
                wen.setVisibility(View.VISIBLE);

                if (item.getRedMoney() != 0) {
                    text5.setText("+" + item.getRedMoney());
                    text5.setVisibility(View.VISIBLE);
                } else {
                    text5.setVisibility(View.GONE);
                }
            }
        }

        // A null or empty description hides text4 entirely rather than leaving an empty gap.
        if (StringUtil.isNotNull(item.getDescribe())){
            text4.setVisibility(View.VISIBLE);
            text4.setText(item.getDescribe());
        }else {
            text4.setVisibility(View.GONE);
        }
        wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a web page built from ApiConfig.HTML_URL1, a fixed path and
                // Util.parameter(), with an empty second argument.
                WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "reassureFreeze/index.html" + Util.parameter(), "");
            }
        });
        // Registers these ids so that the adapter's item-child click listener receives taps on the
        // content and delete views.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
