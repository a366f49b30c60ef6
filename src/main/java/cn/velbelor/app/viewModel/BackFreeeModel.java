/*
 * Gson model whose data carries one flag, popUp, for the retention popup.
 */
package cn.velbelor.app.viewModel;

// 免单页返回挽留弹窗开关
public class BackFreeeModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean popUp;

        public boolean isPopUp() { return popUp; }
    }
}
