package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * A view binding class for the layout file field_mobile_no.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldMobileNoBinding.inflate), a method to bind views to an
 * existing instance of the layout (FieldMobileNoBinding.bind), and a method to get the root view of
 * the layout (getRoot).
 */
public final class FieldMobileNoBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The lookup result is cast to this type on assignment. A view of another type under
     * edit_input throws ClassCastException, not the missing-view message.
     */
    public final AutoCompleteTextView editInput;

    public final ImageView imgvHint;

    public final ImageView imgvPickContact;

    public final LinearLayout layoutMain;

    public final TextView txtvTitle;

    /**
     * Private; bind calls it only after all five lookups succeed, so every field is non-null.
     */
    private FieldMobileNoBinding(final LinearLayout rootView,
            final AutoCompleteTextView editInput, final ImageView imgvHint,
            final ImageView imgvPickContact, final LinearLayout layoutMain,
            final TextView txtvTitle) {
        this.rootView = rootView;
        this.editInput = editInput;
        this.imgvHint = imgvHint;
        this.imgvPickContact = imgvPickContact;
        this.layoutMain = layoutMain;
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
    public static FieldMobileNoBinding inflate(final LayoutInflater inflater) {
        // No parent, so layout params on the layout's root element are not applied.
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
    public static FieldMobileNoBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // False keeps the returned view as the inflated root; with true the inflater would return
        // parent instead.
        final View root = inflater.inflate(R.layout.field_mobile_no, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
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
    public static FieldMobileNoBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // Lookups run in field order and stop at the first miss. If imgv_hint and txtv_title are
        // both absent, the message names imgv_hint only. Every break follows an assignment to id,
        // so it is set below.
        missingId: {
            id = R.id.edit_input;
            AutoCompleteTextView editInput = ViewBindings.findChildViewById(root, id);
            if (editInput == null) {
                break missingId;
            }

            id = R.id.imgv_hint;
            ImageView imgvHint = ViewBindings.findChildViewById(root, id);
            if (imgvHint == null) {
                break missingId;
            }

            id = R.id.imgv_pickContact;
            ImageView imgvPickContact = ViewBindings.findChildViewById(root, id);
            if (imgvPickContact == null) {
                break missingId;
            }

            id = R.id.layout_main;
            LinearLayout layoutMain = ViewBindings.findChildViewById(root, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(root, id);
            if (txtvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a wrong root type surfaces as
            // ClassCastException.
            return new FieldMobileNoBinding((LinearLayout) root, editInput, imgvHint,
                    imgvPickContact, layoutMain, txtvTitle);
        }
        // Turns the id into its full name, e.g. ending in ":id/imgv_pickContact".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
