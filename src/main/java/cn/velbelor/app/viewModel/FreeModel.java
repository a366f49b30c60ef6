/*
 * A list of offers reached through getData().getList(). Every field is read-only, and the int and
 * double fields read 0 when unset, so a zero price or count cannot be told from a missing one.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 免单商品列表
public class FreeModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * couponMoney is text while fixedAmount and itemPrice are doubles; mixing them needs
             * parsing first, and Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on non-numeric text.
             */
            private String activityId, goodsId, goodsName, couponMoney, printUrl;
            private double fixedAmount, itemPrice, totalOrders;
            private int goodsPlatform, ifLootAll;

            public String getActivityId() { return activityId; }
            public String getGoodsId() { return goodsId; }
            public String getGoodsName() { return goodsName; }
            public String getCouponMoney() { return couponMoney; }
            public String getPrintUrl() { return printUrl; }
            public double getFixedAmount() { return fixedAmount; }
            public double getItemPrice() { return itemPrice; }
            public double getTotalOrders() { return totalOrders; }
            public int getGoodsPlatform() { return goodsPlatform; }
            public int getIfLootAll() { return ifLootAll; }
        }
    }
}
