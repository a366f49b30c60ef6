// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): item/shop parameters, kept as set.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {
    public Map<String, String> extParams;
    public String id;
    public String shopId;
    public String sellerId;

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
