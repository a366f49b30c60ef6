// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): Taoke (commission) parameters.
package com.alibaba.alibcprotocol.param;

import java.util.HashMap;
import java.util.Map;

public class AlibcTaokeParams {
    public final String pid;
    public Map<String, String> extParams = new HashMap<>();

    public AlibcTaokeParams(String pid, String subPid, String unionId) {
        this.pid = pid;
    }
}
