/*
 * Three nested types, none with fields, so instances carry no data.
 */
package cn.velbelor.app.viewModel;

// 首页金刚区
public class RevealModel {
    public static class DataBean {
        public static class KingKongEyeBean {
            public static class ModuleChildrenListBean {}
        }
    }
}
