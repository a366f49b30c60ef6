/*
 * Declares only empty nested DataBean and ListBean types, with no fields.
 */
package cn.velbelor.app.viewModel;

// 兑换/金币记录列表
public class TypeAllModel1 {
    public static class DataBean {
        public static class ListBean {}
    }
}
