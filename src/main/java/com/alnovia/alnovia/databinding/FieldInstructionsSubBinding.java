package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * A view binding class for the layout file field_instructions_sub.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldInstructionsSubBinding.inflate), a method to bind
 * views to an existing instance of the layout (FieldInstructionsSubBinding.bind), and a method to
 * get the root view of the layout (getRoot).
 */
public final class FieldInstructionsSubBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView; bind passes the root for both.
     */
    public final LinearLayout layoutMain;

    public final TextView txtvTitle;

    /**
     * Both LinearLayout arguments are the same object when built by bind.
     */
    private FieldInstructionsSubBinding(final LinearLayout rootView,
            final LinearLayout layoutMain, final TextView txtvTitle) {
        this.rootView = rootView;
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
    public static FieldInstructionsSubBinding inflate(final LayoutInflater inflater) {
        // Without a parent, the layout params on the layout's root element are not applied.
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
    public static FieldInstructionsSubBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // False so the inflater returns the inflated root; with true it would return parent, and
        // bind would cast the wrong view.
        final View root = inflater.inflate(R.layout.field_instructions_sub, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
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
    public static FieldInstructionsSubBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // The cast below runs before any lookup. A root that is not a LinearLayout throws
        // ClassCastException instead of the missing-view message. txtv_title is the only id that
        // can be reported.
        missingId: {
            // The root view itself is layout_main.
            final LinearLayout layoutMain = (LinearLayout) root;

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(root, id);
            if (txtvTitle == null) {
                break missingId;
            }

            return new FieldInstructionsSubBinding((LinearLayout) root, layoutMain, txtvTitle);
        }
        // Names the id in full, e.g. ending in ":id/txtv_title".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
