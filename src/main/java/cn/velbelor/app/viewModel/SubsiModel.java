/*
 * A flat list of entries under DataBean in which every field is a String; amountStr and
 * afterBalance must be parsed before any arithmetic, and sorting by createTimeStr compares text,
 * not time.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 补贴明细
public class SubsiModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String amountStr, afterBalance, createTimeStr, remark;

            public String getAmountStr() { return amountStr; }
            public String getAfterBalance() { return afterBalance; }
            public String getCreateTimeStr() { return createTimeStr; }
            public String getRemark() { return remark; }
        }
    }
}
