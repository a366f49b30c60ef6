/*
 * Holds a sign-in or reward-exchange result: status plus data with the sign-in day count, the gold
 * and exchange amounts as strings, and a long displayTime.
 */
package cn.velbelor.app.viewModel;

// 签到、兑换奖励结果
public class TodaySignBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int signDays;
        private String goldNum, exchangeMoney;
        private long displayTime;

        public int getSignDays() { return signDays; }
        public String getGoldNum() { return goldNum; }
        public String getExchangeMoney() { return exchangeMoney; }
        public long getDisplayTime() { return displayTime; }
    }
}
