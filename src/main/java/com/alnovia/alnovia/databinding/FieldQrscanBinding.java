package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * A view binding class for the layout file field_qrscan.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldQrscanBinding.inflate), a method to bind views to an
 * existing instance of the layout (FieldQrscanBinding.bind), and a method to get the root view of
 * the layout (getRoot).
 */
public final class FieldQrscanBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imgvHint;

    public final LinearLayout layoutMain;

    public final LinearLayout layoutQrInput;

    /**
     * A TextView found by id. Nothing here fills in or reads its text.
     */
    public final TextView txtvQrData;

    public final TextView txtvTitle;

    /**
     * Private; bind is the only caller and runs it only once all five views are found.
     */
    private FieldQrscanBinding(final LinearLayout rootView, final ImageView imgvHint,
            final LinearLayout layoutMain, final LinearLayout layoutQrInput,
            final TextView txtvQrData, final TextView txtvTitle) {
        this.rootView = rootView;
        this.imgvHint = imgvHint;
        this.layoutMain = layoutMain;
        this.layoutQrInput = layoutQrInput;
        this.txtvQrData = txtvQrData;
        this.txtvTitle = txtvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this layout.
     *
     * @param inflater The LayoutInflater instance that is to be used to inflate the layout file.
     * @return The newly created instance.
     */
    public static FieldQrscanBinding inflate(final LayoutInflater inflater) {
        // With a null parent, layout params on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this layout.
     *
     * @param inflater The LayoutInflater instance that is to be used to inflate the layout file.
     * @param parent Optional - The parent view that the inflated layout should be attached to.
     * @param attachToParent Whether the newly inflated layout should be attached to the parent view.
     *
     * @return The newly created instance.
     */
    public static FieldQrscanBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // False keeps the returned view as the inflated root; true would return parent, which bind
        // must not receive.
        final View root = inflater.inflate(R.layout.field_qrscan, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a new instance of this layout to an already inflated view hierarchy.
     *
     * This method does not inflate the layout file, instead it will bind all the views inside the
     * given view tree root. If any of the binded views are missing, then a
     * NullPointerException is thrown.
     *
     * @param root The root of an already inflated view hierarchy.
     * @return The newly created instance.
     */
    public static FieldQrscanBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // Lookups follow field order and stop at the first miss. If layout_qrInput and txtv_qrData
        // are both absent, only layout_qrInput is named. Because id is set before each break, it
        // can be read after the block.
        missingId: {
            id = R.id.imgv_hint;
            ImageView imgvHint = ViewBindings.findChildViewById(root, id);
            if (imgvHint == null) {
                break missingId;
            }

            id = R.id.layout_main;
            LinearLayout layoutMain = ViewBindings.findChildViewById(root, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.layout_qrInput;
            // Cast to LinearLayout on assignment; another view type under this id throws
            // ClassCastException.
            LinearLayout layoutQrInput = ViewBindings.findChildViewById(root, id);
            if (layoutQrInput == null) {
                break missingId;
            }

            id = R.id.txtv_qrData;
            TextView txtvQrData = ViewBindings.findChildViewById(root, id);
            if (txtvQrData == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(root, id);
            if (txtvTitle == null) {
                break missingId;
            }

            // The root is cast after every lookup succeeds, so missing children are reported
            // first.
            return new FieldQrscanBinding((LinearLayout) root, imgvHint, layoutMain, layoutQrInput,
                    txtvQrData, txtvTitle);
        }
        // Gives the full resource name, e.g. ending in ":id/txtv_qrData".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
