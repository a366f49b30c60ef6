/*
 * Gson model for subsidy balances: three amounts under data, which stays null if the reply has no
 * data object.
 */
package cn.velbelor.app.viewModel;

// 补贴余额
public class BalanceModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private double withdrawable1, withdrawable2, withdrawable3;  //累计收入、即将到账、可提现

        public double getWithdrawable1() { return withdrawable1; }
        public double getWithdrawable2() { return withdrawable2; }
        public double getWithdrawable3() { return withdrawable3; }
    }
}
