/*
 * Shows one line of server-supplied text about the remaining time, closed by its single button.
 */
package cn.velbelor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import cn.velbelor.app.R;

/**
 * 0元购剩余时间提示，文字由服务端给出
 */
public class FreeTimeDialog extends Dialog {
    private final String time;

    public FreeTimeDialog(Context context, String time) {
        super(context);
        this.time = time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_free_time);
        if (getWindow() != null) {
            // Clears the default window background behind the layout.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.free_time_text)).setText(time);
        findViewById(R.id.free_time_ok).setOnClickListener(v -> dismiss());
    }
}
