// Stand-in for the Meiqia SDK (not served on Maven Central): builds the Intent of the stand-in chat screen
// (com.meiqia.meiqiasdk.activity.MQConversationActivity, to be declared in the manifest).
package com.meiqia.meiqiasdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;
import java.util.Map;

public class MQIntentBuilder {
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public MQIntentBuilder setClientInfo(Map<String, String> clientInfo) {
        intent.putExtra(MQConversationActivity.EXTRA_CLIENT_INFO, new HashMap<>(clientInfo));
        return this;
    }

    public MQIntentBuilder setPreSendTextMessage(String text) {
        intent.putExtra(MQConversationActivity.EXTRA_PRE_SEND_TEXT, text);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
