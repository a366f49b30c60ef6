/*
 * Status and message wrap a flat list of entries in which every field is a String; sorting by
 * createTimeStr compares characters, not times, and amountStr must be parsed before summing.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 收益明细（现金 / 金币）
public class IncomeDetailsModel {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title, remark, createTimeStr, amountStr;

        public String getTitle() { return title; }
        public String getRemark() { return remark; }
        public String getCreateTimeStr() { return createTimeStr; }
        public String getAmountStr() { return amountStr; }
    }
}
