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
 * A view binding class for the layout file field_page_link.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldPageLinkBinding.inflate), a method to bind views to an
 * existing instance of the layout (FieldPageLinkBinding.bind), and a method to get the root view of
 * the layout (getRoot).
 */
public final class FieldPageLinkBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imgvHint;

    public final ImageView imgvNext;

    /**
     * Looked up by id like the others. A view of another type under linear_next fails with
     * ClassCastException on assignment.
     */
    public final LinearLayout linearNext;

    public final TextView txtvLink;

    public final TextView txtvTitle;

    /**
     * Private; instances come only from bind, after all five views are found, so every field is
     * non-null.
     */
    private FieldPageLinkBinding(final LinearLayout rootView, final ImageView imgvHint,
            final ImageView imgvNext, final LinearLayout linearNext, final TextView txtvLink,
            final TextView txtvTitle) {
        this.rootView = rootView;
        this.imgvHint = imgvHint;
        this.imgvNext = imgvNext;
        this.linearNext = linearNext;
        this.txtvLink = txtvLink;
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
    public static FieldPageLinkBinding inflate(final LayoutInflater inflater) {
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
    public static FieldPageLinkBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // False so the returned view is the new root; true would return parent, breaking bind.
        final View root = inflater.inflate(R.layout.field_page_link, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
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
    public static FieldPageLinkBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // Checks follow field order and stop at the first miss, so one id at most is reported. If
        // imgv_next and txtv_link are both absent, imgv_next is named. id is always assigned
        // before a break.
        missingId: {
            id = R.id.imgv_hint;
            ImageView imgvHint = ViewBindings.findChildViewById(root, id);
            if (imgvHint == null) {
                break missingId;
            }

            id = R.id.imgv_next;
            ImageView imgvNext = ViewBindings.findChildViewById(root, id);
            if (imgvNext == null) {
                break missingId;
            }

            id = R.id.linear_next;
            LinearLayout linearNext = ViewBindings.findChildViewById(root, id);
            if (linearNext == null) {
                break missingId;
            }

            id = R.id.txtv_link;
            TextView txtvLink = ViewBindings.findChildViewById(root, id);
            if (txtvLink == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(root, id);
            if (txtvTitle == null) {
                break missingId;
            }

            // The root cast comes only after every lookup succeeds. A non-LinearLayout root throws
            // ClassCastException.
            return new FieldPageLinkBinding((LinearLayout) root, imgvHint, imgvNext, linearNext,
                    txtvLink, txtvTitle);
        }
        // Full resource name in the message, e.g. ending in ":id/txtv_link".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
