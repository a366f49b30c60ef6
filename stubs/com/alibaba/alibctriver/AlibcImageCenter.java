// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): takes the app's image loader
// (no Taobao page loads images here).
package com.alibaba.alibctriver;

import android.widget.ImageView;

public class AlibcImageCenter {
    public interface IImageProxy {
        void loadImage(ImageView view, String url);
    }

    public static void registerImage(IImageProxy imageProxy) {
    }
}
