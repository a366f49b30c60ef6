// Stand-in for the Alibaba auth SDK (not served on Maven Central): ignores the activity result handed to it.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
    public static void onActivityResult(int request, int result, Intent intent) {
    }
}
