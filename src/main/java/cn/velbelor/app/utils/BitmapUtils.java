/*
 * Shrinks an image file before upload in two passes: a power-of-two subsample chosen from the
 * decoded bounds caps the longer side, then JPEG quality is lowered step by step to cap the byte
 * size, and the bytes go to a new cache file.
 */
package cn.velbelor.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：上传前缩小到长边 1280 以内、500K 以内的 JPEG
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 500 * 1024;

    /**
     * 压缩到缓存目录，返回新文件路径；不是图片（如 "add"）或写不出时原样返回
     */
    public static String compressImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        // Doubles until the longer side fits: 4000x3000 goes through 1, 2 and 4 and decodes at
        // about 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 90, 80 and so on down to 30 and stops there; at that floor the bytes are
        // kept whatever their size.
        while (out.size() > MAX_BYTES && quality > 30) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The bitmap can be freed here because the JPEG bytes already sit in out.
        bitmap.recycle();
        File file = new File(ContextHolder.getContext().getCacheDir(), "cmp_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return path;
        }
        return file.getPath();
    }
}
