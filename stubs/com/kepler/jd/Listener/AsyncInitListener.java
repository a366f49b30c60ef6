// Stand-in for the JD Kepler SDK (not served on Maven Central): init result.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
