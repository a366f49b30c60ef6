// Stand-in for the Meiqia SDK (not served on Maven Central): debug switch, ignored.
package com.meiqia.core;

public class MQManager {
    public static void setDebugMode(boolean debug) {
    }
}
