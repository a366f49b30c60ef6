/*
 * Only the inner DataBean implements Serializable; writing the outer model with ObjectOutputStream
 * throws NotSerializableException.
 */
package cn.velbelor.app.viewModel;

import java.io.Serializable;

// 首页搜索框推荐词
public class SearchGuessKeywordModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        private String homeKeyword;

        public String getHomeKeyword() { return homeKeyword; }
    }
}
