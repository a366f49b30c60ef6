/*
 * Status and message wrap a reward DataBean; popup is a primitive boolean, so an absent flag reads
 * false, and displayTime reads 0 when unset.
 */
package cn.velbelor.app.viewModel;

// 新手任务奖励
public class NewTaskModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean popup;
        private long displayTime;
        private String goldNum;

        public boolean isPopup() { return popup; }
        public long getDisplayTime() { return displayTime; }
        public String getGoldNum() { return goldNum; }
    }
}
