// Stand-in for the NetEase Qiyu SDK (not served on Maven Central): visitor profile (data is a JSON string).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
