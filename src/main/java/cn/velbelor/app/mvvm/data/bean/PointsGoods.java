/*
 * Points-shop reply: a status, then data holding one page's list of goods. Each item has ids,
 * title, picture, platform, points cost as text, price, a count and a buy marker.
 */
package cn.velbelor.app.mvvm.data.bean;

import java.util.List;

// 积分兑换商品
public class PointsGoods {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String activityId, goodsId, goodsTitle, goodsPictureUrl, goodsPlatform, integralNumber;
            /**
             * itemPrice is an untyped Object, so readers must check what it holds before using it.
             */
            private Object itemPrice;
            private int number;
            private String buy;

            public String getActivityId() { return activityId; }
            public String getGoodsId() { return goodsId; }
            public String getGoodsTitle() { return goodsTitle; }
            public String getGoodsPictureUrl() { return goodsPictureUrl; }
            public String getGoodsPlatform() { return goodsPlatform; }
            public String getIntegralNumber() { return integralNumber; }
            public Object getItemPrice() { return itemPrice; }
            public int getNumber() { return number; }
            /**
             * isBuy returns the String marker, not a boolean. setBuy is the only setter, so the
             * marker can be changed locally after loading.
             */
            public String isBuy() { return buy; }
            public void setBuy(String buy) { this.buy = buy; }
        }
    }
}
