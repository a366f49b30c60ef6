// Stand-in for the Alibaba Baichuan SDK (not served on Maven Central): holds the app's image loader.
package com.alibaba.alibctriver;

import android.widget.ImageView;

public class AlibcImageCenter {
    public interface IImageProxy {
        void loadImage(ImageView view, String url);
    }

    public static IImageProxy image;

    public static void registerImage(IImageProxy imageProxy) {
        image = imageProxy;
    }
}
