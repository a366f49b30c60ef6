/*
 * Holds the session list response: data carries nextTime and one record per session with its time
 * text, its status and two flags. Only flag and hasPurchase have setters, so they are the only
 * fields callers can change once the object exists.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 限时抢购时段：status 0 即将开抢、1 已开抢、2 抢购中；flag 为默认选中的一场；nextTime 为距下一个开始/结束时刻的毫秒数
public class SyTimePeriodModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private long nextTime;
        private List<RecordsBean> records;

        public long getNextTime() { return nextTime; }
        public List<RecordsBean> getRecords() { return records; }

        public static class RecordsBean {
            private String periodTime;
            private int status;
            /**
             * Setting flag on one record leaves the other records as they are, so keeping just one
             * selected is up to the caller.
             */
            private boolean flag, hasPurchase;

            public String getPeriodTime() { return periodTime; }
            public int getStatus() { return status; }
            public boolean isFlag() { return flag; }
            public void setFlag(boolean flag) { this.flag = flag; }
            public boolean isHasPurchase() { return hasPurchase; }
            public void setHasPurchase(boolean hasPurchase) { this.hasPurchase = hasPurchase; }
        }
    }
}
