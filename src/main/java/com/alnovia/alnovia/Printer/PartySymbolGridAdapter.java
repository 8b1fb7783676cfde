/*
 * Each cell is a square ImageView showing one CandidateHelper's symbol. The image is decoded again
 * on every getView call, and the grid position serves as the item id.
 */
package com.alnovia.alnovia.Printer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;

import java.util.ArrayList;

/**
 * The party symbols of the election master as a grid of images (PartySymbolDialog). The symbols
 * are Base64 images; base64ToBitmap also decodes the symbol the slip dialogs store.
 */
public class PartySymbolGridAdapter extends BaseAdapter {

    private final Activity context;
    private final ArrayList<CandidateHelper> symbols;

    public PartySymbolGridAdapter(Activity context, ArrayList<CandidateHelper> symbols) {
        this.context = context;
        // A null list is replaced by an empty one, so the grid shows no cells instead of failing
        // in getCount.
        this.symbols = symbols != null ? symbols : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return symbols.size();
    }

    @Override
    public Object getItem(int position) {
        return symbols.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // Only a fresh cell is built and sized, while a recycled convertView keeps its layout and
        // just gets the new bitmap.
        if (imageView == null) {
            imageView = new ImageView(context);
            // This converts 72 dp to pixels, so at density 2.0 each side is 144 px.
            int size = (int) (72 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageBitmap(base64ToBitmap(symbols.get(position).getSymbolImage()));
        return imageView;
    }

    /** Null for an empty or undecodable string. */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray gives null when the bytes are not an image, and Base64.decode throws
            // IllegalArgumentException on malformed input, so both cases end in null and an empty
            // cell.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
