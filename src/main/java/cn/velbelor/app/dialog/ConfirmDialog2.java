/*
 * Asks a user who declined the agreement whether to read it again or leave; both buttons dismiss
 * the dialog, and only exit ends activities.
 */
package cn.velbelor.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import cn.velbelor.app.R;

/**
 * 不同意协议时的确认框：再次查看留在协议页，不同意则退出应用
 */
public class ConfirmDialog2 extends Dialog implements View.OnClickListener {
    private final Activity activity;

    public ConfirmDialog2(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm2);
        // The back key cannot dismiss it, so the user must choose a button.
        setCancelable(false);
        findViewById(R.id.look_again).setOnClickListener(this);
        findViewById(R.id.exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.exit) {
            // Finishes this activity and those below it in the task that share its affinity.
            activity.finishAffinity();
        }
    }
}
