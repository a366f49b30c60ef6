/*
 * The found order reuses MyOrderModel.DataBean, so it carries the same fields and item type;
 * claimed is a primitive boolean that reads false when absent, and order may be null.
 */
package cn.velbelor.app.viewModel;

// 按订单号找回订单：order 为订单，claimed 表示已在我的订单中（补贴已领）
public class SearchOrderModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private MyOrderModel.DataBean order;
        private boolean claimed;

        public MyOrderModel.DataBean getOrder() { return order; }
        public boolean isClaimed() { return claimed; }
    }
}
