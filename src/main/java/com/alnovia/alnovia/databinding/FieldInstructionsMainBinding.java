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
 * A view binding class for the layout file field_instructions_main.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldInstructionsMainBinding.inflate), a method to bind
 * views to an existing instance of the layout (FieldInstructionsMainBinding.bind), and a method to
 * get the root view of the layout (getRoot).
 */
public final class FieldInstructionsMainBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout layoutMain;

    public final TextView txtvTitle;

    /**
     * Private; callers go through inflate or bind, so layoutMain and txtvTitle are never null in a
     * built instance.
     */
    private FieldInstructionsMainBinding(final LinearLayout rootView,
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
    public static FieldInstructionsMainBinding inflate(final LayoutInflater inflater) {
        // With no parent, layout params declared on the layout's root element are not applied to
        // the returned view.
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
    public static FieldInstructionsMainBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // False keeps the returned view as the new root rather than parent; attaching is done by
        // hand below.
        final View root = inflater.inflate(R.layout.field_instructions_main, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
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
    public static FieldInstructionsMainBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // Lookups run in field order and stop at the first miss, so only one missing id is ever
        // reported. If both views are absent, layout_main is the one named.
        missingId: {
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

            // Reached only when both lookups found a view. The root's type is checked last, so a
            // missing child is reported before a wrong root type.
            return new FieldInstructionsMainBinding((LinearLayout) root, layoutMain, txtvTitle);
        }
        // Turns the numeric id into a readable name, such as one ending in ":id/txtv_title".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
