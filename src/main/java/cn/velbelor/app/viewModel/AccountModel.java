/*
 * Gson response model for the earnings account; fields are filled from JSON and read through
 * getters, with a status and message beside the data.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 赚钱账户：余额、累计收益、各来源收益（type: order / subsidy / team / invite）
public class AccountModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private double balance, total;
        /**
         * One entry per earnings source, each with its type, display name and amount.
         */
        private List<ListBean> list;

        public double getBalance() { return balance; }
        public double getTotal() { return total; }
        public List<ListBean> getList() { return list; }
    }

    public static class ListBean {
        private String type, name;
        private double amount;

        public String getType() { return type; }
        public String getName() { return name; }
        public double getAmount() { return amount; }
    }
}
