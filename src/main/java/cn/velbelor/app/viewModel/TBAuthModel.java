/*
 * Holds a status code and data with an on/off boolean and a message string for the authorization
 * switch.
 */
package cn.velbelor.app.viewModel;

// 淘宝授权开关
public class TBAuthModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean onOff;
        private String message;

        public boolean isOnOff() { return onOff; }
        public String getMessage() { return message; }
    }
}
