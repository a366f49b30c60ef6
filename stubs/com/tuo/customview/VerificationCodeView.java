// Stand-in for VerificationCodeView (not served on Maven Central): a row of digit boxes with a
// transparent number EditText laid over them. inputComplete() fires once all boxes are filled,
// deleteContent() whenever a digit is removed. The box count is 4 (GetVcodeActivity enables its
// button at exactly four digits).
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerificationCodeView extends FrameLayout {
    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int NUMBER = 4;
    private final TextView[] boxes = new TextView[NUMBER];
    private final EditText editText;
    private InputCompleteListener listener;
    private int lastLength;

    /**
     * The attrs reach only FrameLayout, so the box count, sizes, colours and backgrounds stay
     * fixed here; the library reads them from its XML attributes.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        int size = dp(44);
        for (int i = 0; i < NUMBER; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(dp(1), Color.GRAY);
            box.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            lp.setMargins(dp(6), 0, dp(6), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInput(s.toString());
            }
        });
    }

    private void onInput(String text) {
        for (int i = 0; i < NUMBER; i++) {
            boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        int old = lastLength;
        lastLength = text.length();
        if (listener == null) return;
        if (text.length() < old) listener.deleteContent();
        else if (text.length() == NUMBER && old < NUMBER) listener.inputComplete();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
