/*
 * One DataBean carries per-kind counts and titles plus the page's message list of NewsBean.
 * NewsBean is declared beside DataBean, so it is named NewsModel.NewsBean. Counts are primitive
 * ints that read 0 when absent, so a zero unread count and a missing one look the same.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 消息列表：各类未读数、最新一条，以及本页消息
public class NewsModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int incomeNum, actionNum, incomeUnread, actionUnread;
        private String incomeTitle, actionTitle;
        private List<NewsBean> list;

        public int getIncomeNum() { return incomeNum; }
        public int getActionNum() { return actionNum; }
        public int getIncomeUnread() { return incomeUnread; }
        public int getActionUnread() { return actionUnread; }
        public String getIncomeTitle() { return incomeTitle; }
        public String getActionTitle() { return actionTitle; }
        public List<NewsBean> getList() { return list; }
    }

    public static class NewsBean {
        /**
         * Any of these Strings may be null for a given entry, url included, so check before using
         * it.
         */
        private String title, content, url;
        private long createTime;

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getUrl() { return url; }
        public long getCreateTime() { return createTime; }
    }
}
