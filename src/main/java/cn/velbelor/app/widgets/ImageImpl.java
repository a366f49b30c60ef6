/*
 * Lets the SDK load a url into an ImageView with Glide, bound to the application context rather
 * than to any Activity.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.alibctriver.AlibcImageCenter;
import com.bumptech.glide.Glide;

/**
 * 百川图片加载，用 Glide。
 */
public class ImageImpl implements AlibcImageCenter.IImageProxy {
    private final Context context;

    public ImageImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }
}
