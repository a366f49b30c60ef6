/*
 * Holds the update check result for the settings page: status plus data with the renewal flag, a
 * message and a download url.
 */
package cn.velbelor.app.viewModel;

// 版本更新检查（设置页）
public class VersionData {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean renewal;
        private String message, downUrl;

        public boolean isRenewal() { return renewal; }
        public String getMessage() { return message; }
        public String getDownUrl() { return downUrl; }
    }
}
