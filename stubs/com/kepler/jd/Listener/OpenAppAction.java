// Stand-in for the JD Kepler SDK (not served on Maven Central): open-in-JD status.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String msg);
}
