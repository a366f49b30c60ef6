/*
 * Gson model for the home popup ad; its data reuses the waterfall ad slot fields and adds the
 * popUp flag.
 */
package cn.velbelor.app.viewModel;

// 首页弹窗广告：开关和广告位（图片、跳转）
public class AdvertisingPopupModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    // 广告位字段同瀑布流广告位
    public static class DataBean extends WaterfallsModel.DataBean {
        private boolean popUp;

        public boolean isPopUp() { return popUp; }
    }
}
