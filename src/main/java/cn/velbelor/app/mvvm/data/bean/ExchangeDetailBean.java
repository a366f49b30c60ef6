/*
 * Points-record reply: a status code plus a list of DataBean rows, each holding an item title,
 * time, reason and amount as strings.
 */
package cn.velbelor.app.mvvm.data.bean;

import java.util.List;

// 积分兑换明细
public class ExchangeDetailBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    /**
     * Rows have getters only, so their values come solely from deserializing the reply.
     */
    public static class DataBean {
        private String itemshorttitle, createTime, operReason, integralOpertAmount;

        public String getItemshorttitle() { return itemshorttitle; }
        public String getCreateTime() { return createTime; }
        public String getOperReason() { return operReason; }
        public String getIntegralOpertAmount() { return integralOpertAmount; }
    }
}
