// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): item parameters; shop and seller
// are ignored.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {
    public Map<String, String> extParams;
    public String id;

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
    }

    public void setSellerId(String sellerId) {
    }
}
