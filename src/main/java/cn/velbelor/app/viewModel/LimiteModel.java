package cn.velbelor.app.viewModel;

import java.io.Serializable;

// 限时抢购：一场的商品
public class LimiteModel {
    public static class DataBean {
        public static class SyTimePeriodListBean {
            public static class SyTimePeriodGoodsListBean implements Serializable {
                private String itemShortTitle, itempictUrl;
                private double theirPriceMoney;

                public String getItemShortTitle() { return itemShortTitle; }
                public String getItempictUrl() { return itempictUrl; }
                public double getTheirPriceMoney() { return theirPriceMoney; }
            }
        }
    }
}
