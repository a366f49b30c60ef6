/*
 * Holds the goods of one flash-sale session: a status code plus data whose records list gives each
 * item's id, short title, picture, sales text and two double prices. All members are read through
 * getters only.
 */
package cn.velbelor.app.viewModel;

import java.io.Serializable;
import java.util.List;

// 限时抢购一场的商品
public class SyTimePeriodGoodsModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }

        /**
         * Implements Serializable, so a single record can be passed whole as an Intent extra or
         * Bundle value.
         */
        public static class RecordsBean implements Serializable {
            private String itemId, itemShortTitle, itempictUrl, itemSale;
            private double itemPrice, theirPriceMoney;

            public String getItemId() { return itemId; }
            public String getItemShortTitle() { return itemShortTitle; }
            public String getItempictUrl() { return itempictUrl; }
            public String getItemSale() { return itemSale; }
            public double getItemPrice() { return itemPrice; }
            public double getTheirPriceMoney() { return theirPriceMoney; }
        }
    }
}
