/*
 * A Glide transformation that center-crops to the target size, then paints the crop through a
 * BitmapShader as one rounded rectangle, which leaves the corners transparent. equals, hashCode
 * and updateDiskCacheKey all use only the pixel radius, so cached results are shared only between
 * equal radii.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角图：先居中裁剪到目标大小，再把四角切成 radius（dp）的圆角
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "cn.velbelor.app.widgets.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform(Context context, int radiusDp) {
        // The radius is stored in pixels: 8dp is 16px at density 2 and 24px at density 3, which
        // gives different cache keys.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Without alpha, the corners outside the rounded rectangle would not be transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // centerCrop can return toTransform itself; only a separate intermediate bitmap is given
        // back to the pool, because toTransform stays Glide's to manage.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
