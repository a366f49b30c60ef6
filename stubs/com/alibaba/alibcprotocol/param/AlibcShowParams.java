// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): page display parameters, kept as set.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    public OpenType openType;
    public String clientType;
    public String backUrl;
    public AlibcDegradeType degradeType;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }
}
