package cn.velbelor.app.viewModel;

// 首页弹窗广告开关
public class AdvertisingPopupModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean popUp;

        public boolean isPopUp() { return popUp; }
    }
}
