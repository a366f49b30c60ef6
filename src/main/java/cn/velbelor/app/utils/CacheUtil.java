/*
 * Measures and empties the app's internal and external cache directories; size walks each tree
 * recursively, and format turns the byte total into a readable string.
 */
package cn.velbelor.app.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存：应用内部和外部缓存目录的大小与清理
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        return format(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        // Only files add their own length; a directory counts only through its children, and a
        // missing external dir counts as 0.
        long sum = f.isFile() ? f.length() : 0;
        File[] files = f.listFiles();
        if (files != null) {
            for (File c : files) {
                sum += size(c);
            }
        }
        return sum;
    }

    // 只删目录里的内容，目录本身留着
    private static void clear(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File c : files) {
                clear(c);
                // Children are emptied first so that deleting a directory finds it empty.
                c.delete();
            }
        }
    }

    static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double v = bytes / 1024.0;
        int i = 0;
        // 1536 bytes gives 1.50KB and 1048576 gives 1.00MB; GB is the top unit, so larger totals
        // stay in GB.
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", v, units[i]);
    }
}
