/*
 * One list of ListBean under DataBean. Each item has its own status field, separate from the outer
 * response status, so getStatus on the item and on the model answer different things.
 * telephoneMoney and goldNum are ints, while exchangeTime is text.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 话费兑换记录；getTelephoneList 用同一结构列出可兑换的话费券（goldNum 为所需金币）
public class RecordTelephoneModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int tableId;
            private String title, telephoneIcon;
            private int telephoneMoney;
            private String exchangeTime;
            /**
             * An item's status and goldNum read 0 when absent, the same as a real zero.
             */
            private int status, goldNum;

            public int getTableId() { return tableId; }
            public String getTitle() { return title; }
            public String getTelephoneIcon() { return telephoneIcon; }
            public int getTelephoneMoney() { return telephoneMoney; }
            public String getExchangeTime() { return exchangeTime; }
            public int getStatus() { return status; }
            public int getGoldNum() { return goldNum; }
        }
    }
}
