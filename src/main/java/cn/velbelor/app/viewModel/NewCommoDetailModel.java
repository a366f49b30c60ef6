/*
 * Two status fields exist: one on NewCommoDetailModel and another inside DataBeanX, and one being
 * set says nothing about the other. Items sit at getData().getData(), a list of DataBean. DataBean
 * implements Serializable so an item can be written with Java serialization. Its fields are
 * read-only except flowType and typeFlag, which callers may change after the item is built.
 */
package cn.velbelor.app.viewModel;

import java.io.Serializable;
import java.util.List;

// 商品列表/详情
public class NewCommoDetailModel {
    private int status;
    private String msg;
    private DataBeanX data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private int status;
        private String periodTime, popType, systemDate;
        private List<DataBean> data;

        public int getStatus() { return status; }
        public String getPeriodTime() { return periodTime; }
        public String getPopType() { return popType; }
        public String getSystemDate() { return systemDate; }
        public List<DataBean> getData() { return data; }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
         * removing or renaming a field changes it, and copies serialized before the change then
         * fail to read with InvalidClassException.
         */
        public static class DataBean implements Serializable {
            private String itemId, itemTitle, itemShortTitle, itemType, itempictUrl, itemSale, shopName;
            private String couponMoney, hbMoney, lableUrl;
            private List<String> labelTypeTitle;
            /**
             * Money arrives in mixed types: itemPrice, fanliMoney and theirPriceMoney are doubles,
             * while couponMoney and hbMoney are Strings that need parsing first.
             */
            private double itemPrice, fanliMoney, theirPriceMoney;
            private int itemTop, flowType, typeFlag;

            public String getItemId() { return itemId; }
            public String getItemTitle() { return itemTitle; }
            public String getItemShortTitle() { return itemShortTitle; }
            public String getItemType() { return itemType; }
            public String getItempictUrl() { return itempictUrl; }
            public String getItemSale() { return itemSale; }
            public String getShopName() { return shopName; }
            public String getCouponMoney() { return couponMoney; }
            public String getHbMoney() { return hbMoney; }
            public String getLableUrl() { return lableUrl; }
            public List<String> getLabelTypeTitle() { return labelTypeTitle; }
            public double getItemPrice() { return itemPrice; }
            public double getFanliMoney() { return fanliMoney; }
            public double getTheirPriceMoney() { return theirPriceMoney; }
            public int getItemTop() { return itemTop; }
            public int getFlowType() { return flowType; }
            public int getTypeFlag() { return typeFlag; }
            public void setFlowType(int flowType) { this.flowType = flowType; }
            public void setTypeFlag(int typeFlag) { this.typeFlag = typeFlag; }
        }
    }
}
