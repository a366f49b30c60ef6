/*
 * Status and message wrap a list of orders. Each order implements MultiItemEntity, so a multi-type
 * list adapter from that library can choose a row layout for each entry. SearchOrderModel embeds
 * this same DataBean, so changing its fields changes that payload too.
 */
package cn.velbelor.app.viewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

// 我的订单
public class MyOrderModel {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements MultiItemEntity {
        /**
         * itemType has no setter, so getItemType returns the value set by reflection, or 0 when
         * never set.
         */
        private int itemType;
        private String orderId, orderStatus, orderType, itemTitle, itemPicUrl, describe;
        private double fanliMoney, hbMoney, redMoney;
        private long orderCreateTime, orderSettleTime;

        @Override public int getItemType() { return itemType; }
        public String getOrderId() { return orderId; }
        public String getOrderStatus() { return orderStatus; }
        public String getOrderType() { return orderType; }
        public String getItemTitle() { return itemTitle; }
        public String getItemPicUrl() { return itemPicUrl; }
        public String getDescribe() { return describe; }
        public double getFanliMoney() { return fanliMoney; }
        public double getHbMoney() { return hbMoney; }
        public double getRedMoney() { return redMoney; }
        public long getOrderCreateTime() { return orderCreateTime; }
        public long getOrderSettleTime() { return orderSettleTime; }
    }
}
