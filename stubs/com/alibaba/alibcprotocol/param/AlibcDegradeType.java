// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): fallback when the client app is absent.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5
}
