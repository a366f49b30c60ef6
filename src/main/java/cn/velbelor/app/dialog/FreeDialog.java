/*
 * Leave-confirmation for the zero-price purchase page: both buttons close the dialog, and only the
 * leave button also finishes the given activity.
 */
package cn.velbelor.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.BackFreeeModel;

/**
 * 0元购页面返回时的挽留弹窗：继续抢则留在本页，残忍离开则关闭页面
 */
public class FreeDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;

    public FreeDialog(Context context, BackFreeeModel model, Activity activity) {
        // 弹窗内容固定，model 只用于判断是否弹出（调用方已判断）
        super(context);
        // The activity is kept apart from the context so the leave button can finish that exact
        // screen.
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_free);
        if (getWindow() != null) {
            // A transparent background removes the default frame around the layout's artwork.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.free_stay).setOnClickListener(this);
        findViewById(R.id.free_leave).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so no dialog window is still attached when the activity finishes.
        dismiss();
        if (v.getId() == R.id.free_leave) {
            activity.finish();
        }
    }
}
