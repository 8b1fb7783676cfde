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
 * A view binding class for the layout file field_image.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldImageBinding.inflate), a method to bind views to an
 * existing instance of the layout (FieldImageBinding.bind), and a method to get the root view of
 * the layout (getRoot).
 */
public final class FieldImageBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, which narrows the View return type of ViewBinding to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView imgvHint;

    public final ImageView imgvPicture;

    public final TextView txtvTitle;

    /**
     * Private, so bind is the only way to get an instance, and no field is ever null in one.
     */
    private FieldImageBinding(final LinearLayout rootView, final ImageView imgvHint,
            final ImageView imgvPicture, final TextView txtvTitle) {
        this.rootView = rootView;
        this.imgvHint = imgvHint;
        this.imgvPicture = imgvPicture;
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
    public static FieldImageBinding inflate(final LayoutInflater inflater) {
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
    public static FieldImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false makes the inflater return the new root, which bind needs. With true it
        // would return the parent instead. The parent still supplies layout params for the root.
        final View root = inflater.inflate(R.layout.field_image, parent, false);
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
    public static FieldImageBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // Every break comes after id is assigned, which lets the code below read id without an
        // initial value.
        missingId: {
            id = R.id.imgv_hint;
            ImageView imgvHint = ViewBindings.findChildViewById(root, id);
            if (imgvHint == null) {
                break missingId;
            }

            id = R.id.imgv_picture;
            ImageView imgvPicture = ViewBindings.findChildViewById(root, id);
            if (imgvPicture == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(root, id);
            if (txtvTitle == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException, not the missing-view message.
            return new FieldImageBinding((LinearLayout) root, imgvHint, imgvPicture, txtvTitle);
        }
        // Gives the full resource name, e.g. a message ending in ":id/txtv_title".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
