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
 * A view binding class for the layout file field_linearlayout.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldLinearlayoutBinding.inflate), a method to bind views
 * to an existing instance of the layout (FieldLinearlayoutBinding.bind), and a method to get the
 * root view of the layout (getRoot).
 */
public final class FieldLinearlayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Found by id under the root. Nothing here adds to or inspects its children.
     */
    public final LinearLayout layoutValues;

    public final TextView txtvTitle;

    /**
     * Private so that only bind builds instances, and only after both views are found.
     */
    private FieldLinearlayoutBinding(final LinearLayout rootView,
            final LinearLayout layoutValues, final TextView txtvTitle) {
        this.rootView = rootView;
        this.layoutValues = layoutValues;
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
    public static FieldLinearlayoutBinding inflate(final LayoutInflater inflater) {
        // Null parent: layout params on the layout's root element are not applied to the returned
        // view.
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
    public static FieldLinearlayoutBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating with false returns the new root; true would hand back parent, and bind would
        // search the wrong tree.
        final View root = inflater.inflate(R.layout.field_linearlayout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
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
    public static FieldLinearlayoutBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // id is assigned before each break, so Java accepts reading it after the block. When both
        // views are missing, layout_values is the one reported.
        missingId: {
            id = R.id.layout_values;
            LinearLayout layoutValues = ViewBindings.findChildViewById(root, id);
            if (layoutValues == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(root, id);
            if (txtvTitle == null) {
                break missingId;
            }

            // The root cast comes last, so missing children are reported before a wrong root type.
            return new FieldLinearlayoutBinding((LinearLayout) root, layoutValues, txtvTitle);
        }
        // Produces the full resource name, e.g. ending in ":id/txtv_title".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
