/*
 * Gson model for the category list, where each entry pairs a numeric id with a display name.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 首页商品分类
public class ClassifyModel {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int cid;
        private String cname;

        public int getCid() { return cid; }
        public String getCname() { return cname; }
    }
}
