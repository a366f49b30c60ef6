// Stand-in for the Baidu Mobile Stat SDK (not served on Maven Central): does nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void start(Context context) {
    }

    public static void autoTrace(Context context) {
    }
}
