/*
 * Subclasses FreeBannerModel.DataBean.BannerListBean for the floating icon, so any field added to
 * or removed from that class changes this payload too.
 */
package cn.velbelor.app.viewModel;

// 首页悬浮图标
public class FloatingModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private FloatingBean floating;

        public FloatingBean getFloating() { return floating; }

        // 字段同免单横幅的一项
        public static class FloatingBean extends FreeBannerModel.DataBean.BannerListBean {
        }
    }
}
