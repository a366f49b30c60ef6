// Stand-in for the JVerification SDK (not served on Maven Central): auth page UI config.
// The builder's look setters store nothing; only the custom views are kept (their clicks run the callback).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    public final List<View> customViews;

    private JVerifyUIConfig(List<View> customViews) {
        this.customViews = customViews;
    }

    public interface JVerifyUIClickCallback {
        void onClicked(Context context, View view);
    }

    public static class Builder {
        private final List<View> customViews = new ArrayList<>();

        /**
         * finishFlag is ignored here, while in the JVerification SDK a true flag closes the auth
         * page after the view is clicked.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            if (callback != null) {
                view.setOnClickListener(v -> callback.onClicked(v.getContext(), v));
            }
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(new ArrayList<>(customViews));
        }

        public Builder setAuthBGImgPath(String s) { return this; }
        public Builder setNavColor(int c) { return this; }
        public Builder setNavText(String s) { return this; }
        public Builder setNavTextColor(int c) { return this; }
        public Builder setNavReturnImgPath(String s) { return this; }
        public Builder setLogoWidth(int w) { return this; }
        public Builder setLogoHeight(int h) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setNumberColor(int c) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setLogBtnTextColor(int c) { return this; }
        public Builder setLogBtnImgPath(String s) { return this; }
        public Builder setPrivacyTextWidth(int w) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean b) { return this; }
        public Builder setUncheckedImgPath(String s) { return this; }
        public Builder setCheckedImgPath(String s) { return this; }
        public Builder setSloganTextColor(int c) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setLogoImgPath(String s) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setSloganHidden(boolean b) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int w) { return this; }
        public Builder setLogBtnHeight(int h) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder setPrivacyOffsetY(int y) { return this; }
        public Builder setDialogTheme(int w, int h, int x, int y, boolean bottom) { return this; }
        public Builder setLoadingView(View view, Animation animation) { return this; }
    }
}
