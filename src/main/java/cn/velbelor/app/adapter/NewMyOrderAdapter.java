/*
 * Binds order rows in a multi-type list. View type 1 uses my_order_rec and type 2 uses
 * my_order_rec2, and convert fills either layout from one MyOrderModel.DataBean. The order status
 * string decides the create-time line, whether the row can swipe left to reveal the right-hand
 * panel, the status label, the help icon and the red-money text. The order type decides the
 * platform name, the confirm-button text and the subsidy prefix. Rows are recycled, so most
 * branches set both text and visibility; taps on the registered child ids go through the adapter's
 * child-click mechanism.
 */
package cn.velbelor.app.adapter;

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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class NewMyOrderAdapter extends BaseMultiItemQuickAdapter<MyOrderModel.DataBean, BaseViewHolder> {

    /**
     * The list starts empty and items are supplied later through the base adapter. Only item types
     * 1 and 2 have a layout registered here.
     */
    public NewMyOrderAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.my_order_rec);
        addItemType(2, R.layout.my_order_rec2);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyOrderModel.DataBean item) {
        if (item == null) return;
        ImageView rec_img = holder.getView(R.id.rec_img);
        TextView rec_time = holder.getView(R.id.rec_ss);//下单时间
        LinearLayout right = holder.getView(R.id.right);
        TextView time = holder.getView(R.id.rec_time);//订单编号
        TextView price = holder.getView(R.id.price);//预期佣金
        TextView text = holder.getView(R.id.text);//商品标题
        TextView copy = holder.getView(R.id.copy);//复制
        TextView sure = holder.getView(R.id.sure);//确认收货
        TextView text1 = holder.getView(R.id.text1);//补贴
        TextView text3 = holder.getView(R.id.text3);//订单到账状态
        TextView text4 = holder.getView(R.id.text4);//订单说明
        TextView text5 = holder.getView(R.id.text5);//补贴红包金额
        TextView name = holder.getView(R.id.name);
        ImageView wen = holder.getView(R.id.wen);
        SwipeLayout swipeLayout = holder.getView(R.id.swipe_refresh_layout);

        // Loads the product picture into rec_img with a rounded-corner transform whose radius
        // argument is 5.
        Glide.with(mContext).load(item.getItemPicUrl()).transform(new GlideRoundTransform(mContext, 5)).into((ImageView) holder.getView(R.id.rec_img));

        //入账中的订单仅在有结算时间时显示下单时间
        if (item.getOrderStatus().equals("21")) {
            // For status "21" the create time is written only when the settle time formats to a
            // non-empty string; otherwise the recycled text is cleared.
            if (StringUtil.isNotNull(NumFormat.longToString(item.getOrderSettleTime()))) {
                rec_time.setText("下单时间：" + NumFormat.longToString(item.getOrderCreateTime()));
            } else {
                rec_time.setText("");
            }
        } else
            rec_time.setText("下单时间：" + NumFormat.longToString(item.getOrderCreateTime()));

        // Only statuses "13" and "3" enable the left swipe and show the right panel. Every other
        // status disables both, so a recycled row cannot keep a swipe it no longer allows.
        if (item.getOrderStatus().equals("13") || item.getOrderStatus().equals("3")) {
            swipeLayout.setCanLeftSwipe(true);
            right.setVisibility(View.VISIBLE);
        } else {
            swipeLayout.setCanLeftSwipe(false);
            right.setVisibility(View.GONE);
        }

        //订单编号 +复制
        time.setText("订单编号：" + item.getOrderId());
        price.setText(NumFormat.getNum(item.getFanliMoney()));//佣金
        // Platform name, confirm text, subsidy prefix, title, copy listener and confirm visibility
        // are set only when StringUtil reports the type non-null. Type "P" sets no subsidy prefix,
        // so text1 keeps what it already held.
        if (StringUtil.isNotNull(item.getOrderType())) {
            if (item.getOrderType().equals("C")) {
                mContext.getResources().getDrawable(R.mipmap.icon_tb);
                String s = "淘宝 " + item.getItemTitle();
                name.setText("淘宝");
                sure.setText("去淘宝确认收货");
                text1.setText("补贴：¥");
            } else if (item.getOrderType().equals("B")) {
                mContext.getResources().getDrawable(R.mipmap.icon_tm);
                String s = "天猫网 " + item.getItemTitle();
                name.setText("天猫");
                sure.setText("去天猫确认收货");
                text1.setText("补贴：¥");
            } else if (item.getOrderType().equals("J")) {
                name.setText("京东商城");
                sure.setText("去京东确认收货");
                text1.setText("补贴：¥");
            } else if (item.getOrderType().equals("P")) {
                name.setText("拼多多");
                sure.setText("去拼多多确认收货");
            } else if (item.getOrderType().equals("E")) {
                name.setText("饿了么外卖");
                sure.setText("去饿了么确认收货");
                text1.setText("补贴：¥");
            } else if (item.getOrderType().equals("W")) {
                name.setText("唯品会");
                sure.setText("去唯品会确认收货");
                text1.setText("补贴：¥");
            } else if (item.getOrderType().equals("M")) {
                name.setText("美团外卖");
                sure.setText("去美团确认收货");
                text1.setText("预估补贴：¥");
            }
            text.setText(item.getItemTitle());

            // The listener captures this bind's item and is replaced on every bind, so copying
            // uses the order id of the row currently shown.
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.copy(v.getContext(), item.getOrderId());
                }
            });
            // Types E, M and W hide the confirm button whatever the status. For other types it
            // shows only for statuses 12 and 22 and hides for 3, 13 and 21. Any other status
            // leaves the previous visibility.
            if (item.getOrderType().equals("E") || item.getOrderType().equals("M") || item.getOrderType().equals("W")) {
                sure.setVisibility(View.GONE);
            } else if (item.getOrderStatus().equals("12") || item.getOrderStatus().equals("22"))
                sure.setVisibility(View.VISIBLE);
            else if (item.getOrderStatus().equals("3"))
                sure.setVisibility(View.GONE);
            else if (item.getOrderStatus().equals("13"))
                sure.setVisibility(View.GONE);
            else if (item.getOrderStatus().equals("21"))
                sure.setVisibility(View.GONE);
        }

        // getOrderType() is used here outside the null guard above, so a null type is treated as
        // neither E nor M.
        if (item.getOrderStatus().equals("12") || item.getOrderStatus().equals("22")) {
            if ("E".equals(item.getOrderType()) || "M".equals(item.getOrderType())) {
                text3.setVisibility(View.VISIBLE);
                text3.setText("入账中");
            } else text3.setVisibility(View.GONE);
            wen.setVisibility(View.GONE);
            // text5 appears only for a non-zero red-money amount, prefixed with a plus sign.
            // Status 3 also appends a suffix label after the amount.
            if (item.getRedMoney() != 0) {
                text5.setText("+" + item.getRedMoney());
                text5.setVisibility(View.VISIBLE);
            } else text5.setVisibility(View.GONE);
        } else if (item.getOrderStatus().equals("3")) {
            text3.setVisibility(View.VISIBLE);
            text3.setText("已到账");
            wen.setVisibility(View.GONE);
            if (item.getRedMoney() != 0) {
                text5.setText("+" + item.getRedMoney() + "(补贴红包)");
                text5.setVisibility(View.VISIBLE);
            } else text5.setVisibility(View.GONE);
        } else if (item.getOrderStatus().equals("13")) {
            text3.setVisibility(View.VISIBLE);
            text3.setText("无效订单");
            wen.setVisibility(View.GONE);
            text5.setVisibility(View.GONE);
        } else if (item.getOrderStatus().equals("21")) {
            text3.setVisibility(View.VISIBLE);
            text3.setText("入账中");
            // Only status 21 shows the wen help icon. Statuses 12, 22, 3 and 13 hide it, and an
            // unlisted status leaves text3, wen and text5 as they were.
            wen.setVisibility(View.VISIBLE);
            if (item.getRedMoney() != 0) {
                text5.setText("+" + item.getRedMoney());
                text5.setVisibility(View.VISIBLE);
            } else text5.setVisibility(View.GONE);
        }
        // The description row shows only when StringUtil reports the text non-null; otherwise it
        // is hidden.
        if (StringUtil.isNotNull(item.getDescribe())) {
            text4.setVisibility(View.VISIBLE);
            text4.setText(item.getDescribe());
        } else text4.setVisibility(View.GONE);

        wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a web page whose address joins ApiConfig.HTML_URL1, a fixed path and
                // whatever Util.parameter() returns, passing an empty second argument.
                WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "reassureFreeze/index.html" + Util.parameter(), "");
            }
        });

        //设置item的子view的点击事件
        holder.addOnClickListener(R.id.content);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.layout1);
        holder.addOnClickListener(R.id.sure);

        // Only view type 2 writes tlj_price: a yuan sign followed by the hb amount formatted by
        // NumFormat.getNum.
        switch (holder.getItemViewType()) {
            case 2:
                holder.setText(R.id.tlj_price, "¥" + NumFormat.getNum(item.getHbMoney()));
                break;
            default:
                break;
        }

    }
}
