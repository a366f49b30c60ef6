/*
 * Adapts Glide to the customer-service SDK's UnicornImageLoader: each call loads a bitmap and
 * reports it, or a failure, to the given listener. Only the application context is kept, so a load
 * is not tied to an Activity's lifecycle.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 七鱼客服的图片加载，用 Glide（和首页 Banner 的同名内部类不是一个东西）。
 */
public class GlideImageLoader implements UnicornImageLoader {
    private final Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // A size of 0 or less means no hint, so Glide keeps the original size; for example width 0
        // and height 200 load at the original width by 200.
        int w = width > 0 ? width : Target.SIZE_ORIGINAL;
        int h = height > 0 ? height : Target.SIZE_ORIGINAL;
        Glide.with(context).asBitmap().load(uri).into(new SimpleTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoadComplete(bitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The uri goes into the exception message, so the listener can tell which image
                // failed.
                listener.onLoadFailed(new IllegalStateException("image load failed: " + uri));
            }
        });
    }
}
