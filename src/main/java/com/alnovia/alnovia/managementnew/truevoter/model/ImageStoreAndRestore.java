package com.alnovia.alnovia.managementnew.truevoter.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Voter photos: the servers send them Base64-encoded, the database keeps the bytes, and the lists
 * decode them to bitmaps and show one enlarged in a dialog.
 */
public class ImageStoreAndRestore {

    /** Decodes a Base64 photo as sent by the server; null when there is none. */
    public static byte[] getImage(String base64) {
        if (base64 == null || base64.trim().isEmpty() || base64.equalsIgnoreCase("null")) {
            return null;
        }
        try {
            return Base64.decode(base64.trim(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The stored photo as a bitmap; null when there is none or it is no image. */
    public static Bitmap getImage(byte[] image) {
        if (image == null || image.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    /** Shows the photo enlarged with the voter's name under it. */
    public static void ZoomImage(byte[] image, Context context, String name) {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        Bitmap bitmap = getImage(image);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(context);
        textView.setText(name);
        layout.addView(textView);
        dialog.setContentView(layout);
        dialog.show();
    }
}
