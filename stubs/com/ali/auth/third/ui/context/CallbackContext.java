// Stand-in for the Alibaba auth SDK (not served on Maven Central): records the activity result handed to it.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
    public static int requestCode;
    public static int resultCode;
    public static Intent data;

    public static void onActivityResult(int request, int result, Intent intent) {
        requestCode = request;
        resultCode = result;
        data = intent;
    }
}
