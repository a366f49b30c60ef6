/*
 * Two primitive flags that read false when absent, plus an amount String that may be null and
 * needs parsing before arithmetic.
 */
package cn.velbelor.app.viewModel;

// 未登录用户红包
public class NotLoginRedMoneyModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean popUp, onOff;
        private String sumMoney;

        public boolean isPopUp() { return popUp; }
        public boolean isOnOff() { return onOff; }
        public String getSumMoney() { return sumMoney; }
    }
}
