/*
 * Holds the gold web page's title for binding, and its click handler opens the gold rules screen.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.databinding.ObservableField;
import android.view.View;

import cn.velbelor.app.activity.RulesActivity;

/**
 * 金币网页（ActivityGoldWebBinding）：标题，右上角进金币规则页。
 */
public class GoldWebCtrl {
    public ObservableField<String> title = new ObservableField<>();

    // 金币规则
    public void intoRule(View view) {
        // Uses the clicked view's context, so no context is stored.
        RulesActivity.callMe(view.getContext());
    }
}
