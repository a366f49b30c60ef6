/*
 * One contact String inside DataBean; getData and getContactWay may each return null.
 */
package cn.velbelor.app.viewModel;

// 商家合作联系方式
public class MerchantModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String contactWay;

        public String getContactWay() { return contactWay; }
    }
}
