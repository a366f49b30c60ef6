/*
 * Result dialog for a points exchange. The caller picks the layout and may set a message, and the
 * ok button closes it.
 */
package cn.velbelor.app.mvvm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import cn.velbelor.app.R;

/**
 * 兑换结果弹窗：布局由调用方给（成功 / 兑换码失败 / 商品兑换失败），失败时显示服务端的原因
 */
public class ExchangePointDialog extends Dialog {
    private final int layoutId;
    private String content;

    public ExchangePointDialog(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    /**
     * The message is applied in onCreate, so it must be set before the first show.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView text = findViewById(R.id.exchange_content);
        // Layouts without exchange_content, or a null message, keep the layout's own text.
        if (text != null && content != null) {
            text.setText(content);
        }
        // Every layout passed in needs an exchange_ok view.
        findViewById(R.id.exchange_ok).setOnClickListener(v -> dismiss());
    }
}
