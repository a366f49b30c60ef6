// Stand-in for the NetEase Qiyu SDK (not served on Maven Central): chat UI settings.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public String rightAvatar;
}
