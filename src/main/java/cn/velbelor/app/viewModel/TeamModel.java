/*
 * Holds one page of the team response: status, msg and data with three int counts, an income
 * string and the member list.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 我的团队：人数汇总和成员列表（分页）
public class TeamModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int total, directNum, todayNum;
        /**
         * income and each member's contribution are Strings, so they are shown as received, with
         * no numeric parsing here.
         */
        private String income;
        private List<ListBean> list;

        public int getTotal() { return total; }
        public int getDirectNum() { return directNum; }
        public int getTodayNum() { return todayNum; }
        public String getIncome() { return income; }
        public List<ListBean> getList() { return list; }
    }

    /**
     * ListBean is declared directly in TeamModel, beside DataBean, so code refers to it as
     * TeamModel.ListBean.
     */
    public static class ListBean {
        private String userName, userImgUrl, createTimeStr, contribution;
        private int level, orderNum;

        public String getUserName() { return userName; }
        public String getUserImgUrl() { return userImgUrl; }
        public String getCreateTimeStr() { return createTimeStr; }
        public String getContribution() { return contribution; }
        public int getLevel() { return level; }
        public int getOrderNum() { return orderNum; }
    }
}
