/*
 * Wraps a list of collected goods two levels down: getData, then getCollectList, then one
 * CollectListBean per entry. No type here has setters, so every field keeps its Java default (0,
 * 0.0 or null) unless filled by reflection. Callers must check getData and getCollectList for null
 * before iterating.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 收藏列表
public class CollectionModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<CollectListBean> collectList;

        public List<CollectListBean> getCollectList() { return collectList; }

        public static class CollectListBean {
            /**
             * Prices come both as text (goodsPrice) and as doubles (goodsTkPrice, goodsSubsidies,
             * goodsCoupon), so the String one must be parsed before any arithmetic with the
             * others.
             */
            private String goodsId, goodsName, goodsPicture, goodsSign, goodsPrice, itemSale, searchId;
            private String shopName;
            private double goodsSubsidies, goodsTkPrice, goodsCoupon;
            private int goodsShopType, jumpType;

            public String getGoodsId() { return goodsId; }
            public String getGoodsName() { return goodsName; }
            public String getGoodsPicture() { return goodsPicture; }
            public String getGoodsSign() { return goodsSign; }
            public String getGoodsPrice() { return goodsPrice; }
            public String getItemSale() { return itemSale; }
            public String getSearchId() { return searchId; }
            public String getShopName() { return shopName; }
            public double getGoodsSubsidies() { return goodsSubsidies; }
            public double getGoodsTkPrice() { return goodsTkPrice; }
            public double getGoodsCoupon() { return goodsCoupon; }
            public int getGoodsShopType() { return goodsShopType; }
            public int getJumpType() { return jumpType; }
        }
    }
}
