/*
 * Holds a status code and data with two address strings, url and noEvokeUrl, for jumping to a
 * module.
 */
package cn.velbelor.app.viewModel;

// 模块跳转地址
public class TransiitionModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String url, noEvokeUrl;

        public String getUrl() { return url; }
        public String getNoEvokeUrl() { return noEvokeUrl; }
    }
}
