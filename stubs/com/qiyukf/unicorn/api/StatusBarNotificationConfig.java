// Stand-in for the NetEase Qiyu SDK (not served on Maven Central): notification config (no field used).
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
