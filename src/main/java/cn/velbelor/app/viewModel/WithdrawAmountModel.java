/*
 * Holds the withdrawal screen data: status, msg and data with a double balance and the list of
 * amounts the user can pick.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 微信提现：可提现余额和可选金额
public class WithdrawAmountModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private double balance;
        /**
         * The amounts are boxed Doubles, so a single entry can be null.
         */
        private List<Double> amounts;

        public double getBalance() { return balance; }
        public List<Double> getAmounts() { return amounts; }
    }
}
