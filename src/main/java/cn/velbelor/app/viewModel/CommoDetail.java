/*
 * Nested types only; neither declares fields, so instances hold no data.
 */
package cn.velbelor.app.viewModel;

// 首页商品列表（旧）
public class CommoDetail {
    public static class DataBeanX {
        public static class DataBean {}
    }
}
