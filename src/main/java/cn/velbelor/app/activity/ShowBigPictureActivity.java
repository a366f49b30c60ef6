/*
 * Shows one local image full screen on black, scaled to fit, with the view built in code and no
 * layout; a tap anywhere closes it.
 */
package cn.velbelor.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 看大图：Extra "path" 为本地图片路径，点一下关闭
 */
public class ShowBigPictureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView img = new ImageView(this);
        img.setBackgroundColor(Color.BLACK);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        img.setOnClickListener(v -> finish());
        setContentView(img);
        String path = getIntent().getStringExtra("path");
        // Without a path extra the screen stays black and still closes on tap.
        if (path != null) {
            Glide.with(this).load(new File(path)).into(img);
        }
    }
}
