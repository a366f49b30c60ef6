// Stand-in for the Meiqia SDK (not served on Maven Central): debug switch, recorded.
package com.meiqia.core;

public class MQManager {
    public static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
