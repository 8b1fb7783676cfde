package com.alnovia.alnovia.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a photo file scaled down by a power of two so that neither side exceeds MAX_SIDE pixels,
 * which keeps camera and gallery photos small enough to hold in memory and send as Base64.
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1024;
    private static ImageUtils instance;

    private ImageUtils() {
    }

    public static synchronized ImageUtils getInstant() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /** The image at filePath, subsampled to at most MAX_SIDE on its longer side; null if it can't be decoded. */
    public Bitmap getCompressedBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
