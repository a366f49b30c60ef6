// Stand-in for the Meiqia SDK (not served on Maven Central): init result.
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
