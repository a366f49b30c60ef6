// Stand-in for the NetEase Qiyu SDK (not served on Maven Central): SDK options.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
    public OnMessageItemClickListener onMessageItemClickListener;
}
