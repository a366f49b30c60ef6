// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): page display parameters; only the
// degrade type is kept.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    public AlibcDegradeType degradeType;

    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
    }

    public void setBackUrl(String backUrl) {
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }
}
