/*
 * Status and message wrap a list of feedback entries. manageStatus is a primitive int and
 * createTime and updateTime are primitive longs, so each reads 0 when absent and a real zero looks
 * the same.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 我的反馈列表
public class OpinionListModel {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String contentFeedback, feedbackImg, manageWay;
        private int manageStatus;
        private long createTime, updateTime;

        public String getContentFeedback() { return contentFeedback; }
        public String getFeedbackImg() { return feedbackImg; }
        public String getManageWay() { return manageWay; }
        public int getManageStatus() { return manageStatus; }
        public long getCreateTime() { return createTime; }
        public long getUpdateTime() { return updateTime; }
    }
}
