package cn.velbelor.app.viewModel;

// 补贴余额
public class BalanceModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private double withdrawable3;

        public double getWithdrawable3() { return withdrawable3; }
    }
}
