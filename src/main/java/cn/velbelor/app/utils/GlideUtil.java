/*
 * Three thin Glide wrappers that load a URL into an ImageView and differ only in caching or
 * thumbnail options.
 */
package cn.velbelor.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 列表图片加载
 */
public class GlideUtil {

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    // 不缓存到磁盘
    public static void load2(Context context, String url, ImageView view) {
        Glide.with(context).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(view);
    }

    // 缩略图先行
    public static void load3(Context context, String url, ImageView view) {
        // Shows a copy at 20% of full size while the full image loads.
        Glide.with(context).load(url).thumbnail(0.2f).into(view);
    }
}
