/*
 * Holds update information: status plus data with two int version bounds, maxVersion and
 * minVersion, a download url and a description text.
 */
package cn.velbelor.app.viewModel;

// 版本更新信息
public class VersionModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int maxVersion, minVersion;
        private String downUrl, chineseDescription;

        public int getMaxVersion() { return maxVersion; }
        public int getMinVersion() { return minVersion; }
        public String getDownUrl() { return downUrl; }
        public String getChineseDescription() { return chineseDescription; }
    }
}
