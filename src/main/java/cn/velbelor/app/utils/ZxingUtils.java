/*
 * Encodes text as a QR code bitmap: zxing builds a module matrix at the requested size, and each
 * cell is copied into an ARGB pixel array in one of the two given colors.
 */
package cn.velbelor.app.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成（zxing core）
 */
public class ZxingUtils {

    /**
     * @param charset         字符集，如 "UTF-8"
     * @param errorCorrection 容错级别 L/M/Q/H
     * @param margin          白边宽度（模块数）
     * @return 二维码图片；内容为空、尺寸不对或编码失败时为 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        // The margin goes in as a string; the zxing writer reads the hint's text as a number.
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major layout: the pixel at (x, y) sits at y * width + x, matching the stride
            // given to setPixels.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            // Reached on a WriterException from encoding, such as content too long for the chosen
            // level, or on an IllegalArgumentException; either way the caller gets null.
            e.printStackTrace();
            return null;
        }
    }
}
