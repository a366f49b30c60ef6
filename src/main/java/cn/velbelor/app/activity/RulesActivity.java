/*
 * Displays a static rules page without data binding. onCreate sets the layout, fills the title and
 * wires the back arrow. It then makes the status bar transparent, with content drawn under it, and
 * finally applies BaseActivity's light status bar setting.
 */
package cn.velbelor.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;

public class RulesActivity extends BaseActivity{
    private TextView title;

    private ImageView back;
    public static void callMe(Context context) {
        Intent intent = new Intent(context, RulesActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        initWords();
        initSystemBar();
        setLightStatusBarColor(this);
    }
    protected void initWords() {
        title = (TextView) findViewById(R.id.title_tv);
        // The title is two fixed strings joined by a single space.
        title.setText("现金签到"+" "+"活动规则");
        back = (ImageView) findViewById(R.id.back_iv);
        // The back arrow only finishes this activity, which returns to whichever screen called
        // callMe.
        back.setOnClickListener(view -> finish());
    }
    @SuppressLint("NewApi")
    public void initSystemBar(){
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            //取消设置Window半透明的Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置系统栏显示模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The layout flags above let content extend beneath the status bar, so a transparent
            // colour lets the top of the page show through it.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
