/*
 * A status wraps one DataBean holding sign-in counters, two balances of different types, a jump
 * String, a per-day gold table and a task list. Nothing here has setters, so missing ints read 0
 * and missing objects and lists read null.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 签到页数据
public class SignTodayBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int signDay, signPush;
        private String cashBalanceAmount;
        /**
         * goldBalanceAmount is an int while cashBalanceAmount is a String, so only the cash figure
         * needs parsing before arithmetic.
         */
        private int goldBalanceAmount;
        private String jumpUrl;
        private SySignSetupBean sySignSetup;
        private List<TaskListBean> taskList;

        public int getSignDay() { return signDay; }
        public int getSignPush() { return signPush; }
        public String getCashBalanceAmount() { return cashBalanceAmount; }
        public int getGoldBalanceAmount() { return goldBalanceAmount; }
        public String getJumpUrl() { return jumpUrl; }
        public SySignSetupBean getSySignSetup() { return sySignSetup; }
        public List<TaskListBean> getTaskList() { return taskList; }

        /**
         * Seven separate getters rather than an array, so picking a value by day number needs an
         * explicit switch over one to seven; every value is a String and may be null.
         */
        public static class SySignSetupBean {
            private String oneDayGoldNum, twoDayGoldNum, threeDayGoldNum, fourDayGoldNum, fiveDayGoldNum;
            private String sixDayGoldNum, sevenDayGoldNum;

            public String getOneDayGoldNum() { return oneDayGoldNum; }
            public String getTwoDayGoldNum() { return twoDayGoldNum; }
            public String getThreeDayGoldNum() { return threeDayGoldNum; }
            public String getFourDayGoldNum() { return fourDayGoldNum; }
            public String getFiveDayGoldNum() { return fiveDayGoldNum; }
            public String getSixDayGoldNum() { return sixDayGoldNum; }
            public String getSevenDayGoldNum() { return sevenDayGoldNum; }
        }

        public static class TaskListBean {
            private int tableId;
            private String taskName, taskDesc, taskIcon, taskButtonBeforeName, taskButtonAfterName;
            /**
             * taskStatus reads 0 when absent; the two button names are separate Strings, each
             * possibly null.
             */
            private int taskStatus;

            public int getTableId() { return tableId; }
            public String getTaskName() { return taskName; }
            public String getTaskDesc() { return taskDesc; }
            public String getTaskIcon() { return taskIcon; }
            public String getTaskButtonBeforeName() { return taskButtonBeforeName; }
            public String getTaskButtonAfterName() { return taskButtonAfterName; }
            public int getTaskStatus() { return taskStatus; }
        }
    }
}
