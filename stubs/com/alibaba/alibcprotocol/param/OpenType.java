// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): how a trade page opens.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
