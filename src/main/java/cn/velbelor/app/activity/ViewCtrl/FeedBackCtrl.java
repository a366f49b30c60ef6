/*
 * Keeps a live character counter for the feedback box and opens the user's feedback history. The
 * counter is an ObservableField the layout binds to, and it is updated after every edit.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.velbelor.app.activity.MyFeedBackActivity;
import cn.velbelor.app.databinding.ActivityFeedbackBinding;

/**
 * 意见反馈：输入字数，我的反馈入口（上传与提交在 FeedbackActivity）
 */
public class FeedBackCtrl {
    private static final int MAX = 200;
    /**
     * Shows "0/200" before any typing.
     */
    public ObservableField<String> textNum = new ObservableField<>("0/" + MAX);
    private final Activity activity;

    public FeedBackCtrl(ActivityFeedbackBinding binding, Activity activity) {
        this.activity = activity;
        binding.messageEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against MAX; for example, 35 characters give "35/200".
                // The counter only displays the count, and this watcher never changes the text.
                textNum.set(s.length() + "/" + MAX);
            }
        });
    }

    /** 我的反馈 */
    public void toMyFeedBack(View view) {
        MyFeedBackActivity.callMe(activity);
    }
}
