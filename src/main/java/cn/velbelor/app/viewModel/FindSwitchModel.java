/*
 * The flag is a primitive boolean, so a missing value reads as false, never null.
 */
package cn.velbelor.app.viewModel;

// 淘宝详情跳转开关
public class FindSwitchModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean android;

        public boolean isAndroid() { return android; }
    }
}
