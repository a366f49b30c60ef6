// Stand-in for the data binding adapters (com.android.databinding:adapters, not served): the text
// setter used by the generated bindings.
package android.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text only when it differs, so an unchanged value keeps the cursor and selection. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return; // 同一份带样式文本
            }
        } else if (text != null && old != null && text.toString().equals(old.toString())) {
            return; // 纯文本：只比较字符
        }
        view.setText(text);
    }
}
