// Stand-in for the NetEase Qiyu SDK (not served on Maven Central): image loader the app hands to Unicorn.init.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    /** width/height <= 0 表示原图大小；回调在主线程 */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);

    interface ImageLoaderListener {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed(Throwable error);
    }
}
