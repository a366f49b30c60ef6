// Stand-in for the Baidu Mobile Stat SDK (not served on Maven Central): records that stats were started.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static boolean started;
    public static boolean autoTrace;

    public static void start(Context context) {
        started = true;
    }

    public static void autoTrace(Context context) {
        autoTrace = true;
    }
}
