/*
 * Nests an empty TaoBaoActivityBean inside an empty DataBean, with no fields.
 */
package cn.velbelor.app.viewModel;

// 首页横幅活动
public class HomeBannerModel {
    public static class DataBean {
        public static class TaoBaoActivityBean {}
    }
}
