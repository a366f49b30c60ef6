/*
 * A status plus a reward payload; goldNum is text, while displayTime is a long that reads 0 when
 * absent, the same as a real zero.
 */
package cn.velbelor.app.viewModel;

// 每日任务奖励
public class EveryDTaskModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String goldNum;
        private long displayTime;

        public String getGoldNum() { return goldNum; }
        public long getDisplayTime() { return displayTime; }
    }
}
