/*
 * Confirmation dialog before spending points. A subclass supplies onConfirmExchange, setPoints
 * gives the cost, and onCreate formats that cost into the points_confirm string.
 */
package cn.velbelor.app.mvvm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.R;

/**
 * 积分兑换商品前的确认框：显示要花的积分，确定后回调 onConfirmExchange
 */
public abstract class ConfirmExchangeDialog extends Dialog implements View.OnClickListener {
    private String points;

    public ConfirmExchangeDialog(Context context) {
        super(context);
    }

    /**
     * onCreate reads points only once, when the dialog is first created or shown, so set it before
     * then; later calls do not change the text.
     */
    public void setPoints(String points) {
        this.points = points;
    }

    public abstract void onConfirmExchange();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_exchange);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.confirm_points)).setText(getContext().getString(R.string.points_confirm, points));
        findViewById(R.id.confirm_cancel).setOnClickListener(this);
        findViewById(R.id.confirm_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Either button closes the dialog first; only the confirm button then triggers the
        // callback, so the callback runs with the dialog already dismissed.
        dismiss();
        if (v.getId() == R.id.confirm_ok) {
            onConfirmExchange();
        }
    }
}
