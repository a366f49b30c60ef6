package cn.velbelor.app.viewModel;

// 我的反馈列表
public class OpinionListModel {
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
