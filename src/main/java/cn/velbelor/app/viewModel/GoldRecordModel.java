/*
 * Both DataBean and each ListBean carry their own goldNum String, so reading the wrong level gives
 * a different figure. All amounts are text and need parsing before any arithmetic.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 金币明细：goldNum 为当前金币
public class GoldRecordModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String goldNum;
        private List<ListBean> list;

        public String getGoldNum() { return goldNum; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String belongDate, goldCoinImage, goldNum, remark;
            /**
             * goldStatus is a primitive int, so an entry without it reads 0.
             */
            private int goldStatus;

            public String getBelongDate() { return belongDate; }
            public String getGoldCoinImage() { return goldCoinImage; }
            public String getGoldNum() { return goldNum; }
            public String getRemark() { return remark; }
            public int getGoldStatus() { return goldStatus; }
        }
    }
}
