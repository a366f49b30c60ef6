/*
 * Thirteen String fields in one DataBean under a status, all read-only and each possibly null.
 */
package cn.velbelor.app.viewModel;

// 淘宝跳转参数
public class ParameModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String itemId, pageType, pid, subPid, unionId, relationId, isvUserId, shopId, sellerId;
        /**
         * dlRate, maxDlRate and flRate are text: Double.parseDouble turns "0.5" into 0.5 but
         * throws NullPointerException on null and NumberFormatException on input such as "abc", so
         * guard both cases before comparing.
         */
        private String couponActivityId, dlRate, maxDlRate, flRate;

        public String getItemId() { return itemId; }
        public String getPageType() { return pageType; }
        public String getPid() { return pid; }
        public String getSubPid() { return subPid; }
        public String getUnionId() { return unionId; }
        public String getRelationId() { return relationId; }
        public String getIsvUserId() { return isvUserId; }
        public String getShopId() { return shopId; }
        public String getSellerId() { return sellerId; }
        public String getCouponActivityId() { return couponActivityId; }
        public String getDlRate() { return dlRate; }
        public String getMaxDlRate() { return maxDlRate; }
        public String getFlRate() { return flRate; }
    }
}
