package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * A view binding class for the layout file field_latlong.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldLatlongBinding.inflate), a method to bind views to an
 * existing instance of the layout (FieldLatlongBinding.bind), and a method to get the root view of
 * the layout (getRoot).
 */
public final class FieldLatlongBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Plain EditText. Nothing here parses or range-checks the latitude or longitude text.
     */
    public final EditText editLatitude;

    public final EditText editLongitude;

    public final TextView txtvTitle;

    /**
     * Only bind calls this, after every view has been found, so none of the fields is null.
     */
    private FieldLatlongBinding(final LinearLayout rootView, final EditText editLatitude,
            final EditText editLongitude, final TextView txtvTitle) {
        this.rootView = rootView;
        this.editLatitude = editLatitude;
        this.editLongitude = editLongitude;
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
    public static FieldLatlongBinding inflate(final LayoutInflater inflater) {
        // With no parent, layout params on the layout's root element are not applied.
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
    public static FieldLatlongBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // False so the returned view is the inflated root rather than parent, which bind requires.
        final View root = inflater.inflate(R.layout.field_latlong, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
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
    public static FieldLatlongBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // Each check stops at the first missing view in field order. If edit_latitude and
        // txtv_title are both absent, only edit_latitude is named.
        missingId: {
            id = R.id.edit_latitude;
            EditText editLatitude = ViewBindings.findChildViewById(root, id);
            if (editLatitude == null) {
                break missingId;
            }

            id = R.id.edit_longitude;
            EditText editLongitude = ViewBindings.findChildViewById(root, id);
            if (editLongitude == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(root, id);
            if (txtvTitle == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed; a non-LinearLayout root throws
            // ClassCastException.
            return new FieldLatlongBinding((LinearLayout) root, editLatitude, editLongitude,
                    txtvTitle);
        }
        // The message carries the full name, e.g. ending in ":id/edit_longitude".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
