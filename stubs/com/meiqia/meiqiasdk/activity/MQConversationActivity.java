// Stand-in for the Meiqia SDK's chat screen (not served on Maven Central): shows who is chatting and the
// pre-sent message, laid out per MQConfig.ui.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQConfig;

import java.util.Map;

public class MQConversationActivity extends Activity {
    public static final String EXTRA_CLIENT_INFO = "mq_client_info";
    public static final String EXTRA_PRE_SEND_TEXT = "mq_pre_send_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<?, ?> info = (Map<?, ?>) getIntent().getSerializableExtra(EXTRA_CLIENT_INFO);
        String text = getIntent().getStringExtra(EXTRA_PRE_SEND_TEXT);
        TextView view = new TextView(this);
        view.setGravity(MQConfig.ui.titleGravity == MQConfig.ui.MQTitleGravity.LEFT
                ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        view.setText("客服 - " + (info == null ? "" : info.get("姓名")) + (text == null ? "" : "\n" + text));
        setContentView(view);
    }
}
