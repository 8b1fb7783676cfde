package com.app.jobs;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Picture helpers for the screens that shrink a camera photo before storing it.
 */
public class ImageLoadingUtils {

    public ImageLoadingUtils(Context context) {
    }

    /**
     * The sample size to decode a picture of the size in options (outWidth x outHeight) at about
     * reqWidth x reqHeight: the smaller of the two side ratios, rounded, never below 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if ((height > reqHeight || width > reqWidth) && reqHeight > 0 && reqWidth > 0) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.max(1, Math.min(heightRatio, widthRatio));
        }
        return inSampleSize;
    }
}
