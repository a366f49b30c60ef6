/*
 * Opens the guess-you-like list: moduleName travels as an extra and becomes the title passed to
 * LoveHotCtrl, while picturePath is put into the intent but not read here.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.LoveHotCtrl;
import cn.velbelor.app.databinding.ActivityLoveBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 猜你喜欢（jumpType 18）。moduleName 作标题；picturePath 随入口一起传来，列表不按它筛选。
 */
public class LoveActivity extends BaseActivity {

    public static void callMe(Context context, String moduleName, String picturePath) {
        Intent intent = new Intent(context, LoveActivity.class);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("picturePath", picturePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoveBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_love);
        binding.setCtrl(new LoveHotCtrl(binding, this, getIntent().getStringExtra("moduleName")));
        // ImmersionBar tints the status bar with the accent colour, keeps the toolbar clear of the
        // status bar, and sets a white navigation bar with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorAccent)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }
}
