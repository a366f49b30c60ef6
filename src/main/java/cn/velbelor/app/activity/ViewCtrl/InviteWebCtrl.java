/*
 * Holds the invite web page's title for binding and opens the invite rules page.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.utils.Util;

/**
 * H5 邀请页：标题与活动规则
 */
public class InviteWebCtrl {
    public ObservableField<String> title = new ObservableField<>();
    private final Context context;

    public InviteWebCtrl(Context context, String title) {
        this.context = context;
        this.title.set(title);
    }

    /**
     * 邀请活动规则
     */
    public void toRulest(View view) {
        // The rules URL is HTML_URL1 plus a fixed path plus Util.parameter(), titled with the
        // invite-rules string.
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteRules" + Util.parameter(),
                context.getString(R.string.invite_rules));
    }
}
