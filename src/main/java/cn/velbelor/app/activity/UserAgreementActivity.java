/*
 * Shows the user agreement with agree and disagree buttons and a notice whose two bracketed titles
 * are links. Each link opens a web page built from ApiConfig.HTML_URL1, a fixed path and
 * Util.parameter(), and Util.isFastClick drops rapid repeat taps. Agree opens the main screen and
 * closes this one. Disagree shows a ConfirmDialog2 and leaves this screen open.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.ActivityUserAgreementBinding;
import cn.velbelor.app.dialog.ConfirmDialog2;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.utils.Util;

import com.umeng.analytics.MobclickAgent;

public class UserAgreementActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityUserAgreementBinding binding;

    public static void callMe(Context context) {

        context.startActivity(new Intent(context, UserAgreementActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        binding.disagree.setOnClickListener(this);
        binding.agree.setOnClickListener(this);
        // The span offsets below are character indices into this exact string, so any edit to the
        // text means counting them again.
        String content = "更多内容详见《隐私政策》和《潮购街用户服务协议》，请您认真阅读并充分理解，我们会不断完善技术和安全管理，保护您的个人信息。 ";
        SpannableString spannableString = new SpannableString(content);
        // Offsets 6 to 12 (end exclusive) cover indices 6–11: the first bracketed title, including
        // both brackets, after the six leading characters.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!Util.isFastClick()) {
                    WebActivity.callMe(UserAgreementActivity.this,
                            ApiConfig.HTML_URL1
                                    + "privacyPolicy/index.html" + Util.parameter(), "");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Sets the link color and removes the underline after super applies
                // ClickableSpan's default link style.
                ds.setColor(Color.parseColor("#FF384F"));
                ds.setUnderlineText(false);
            }
        }, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Offsets 13 to 24 cover indices 13–23, the second bracketed title with its brackets.
        // Index 12, the single character between the two titles, stays plain.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!Util.isFastClick()) {
                    WebActivity.callMe(UserAgreementActivity.this,
                            ApiConfig.HTML_URL1
                                    + "serviseContract/syxy.html" + Util.parameter(), "");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF384F"));
                ds.setUnderlineText(false);
            }
        }, 13, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what sends taps to the ClickableSpan onClick methods; without it
        // the titles are colored but do nothing.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        binding.text.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        // Only the agree and disagree buttons register this listener; any other id matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.agree:
                startActivity(new Intent(this, Main2Activity.class));
                finish();
                break;
            case R.id.disagree:
              new ConfirmDialog2(this).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library can time this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
