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
 * A view binding class for the layout file field_panel_page.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldPanelPageBinding.inflate), a method to bind views to
 * an existing instance of the layout (FieldPanelPageBinding.bind), and a method to get the root
 * view of the layout (getRoot).
 */
public final class FieldPanelPageBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imgvHint;

    public final ImageView imgvPicture;

    public final TextView txtvDes;

    public final TextView txtvMember;

    public final TextView txtvTitle;

    /**
     * Private; bind calls it only once all five views are found, so none of the fields is null.
     */
    private FieldPanelPageBinding(final LinearLayout rootView, final ImageView imgvHint,
            final ImageView imgvPicture, final TextView txtvDes, final TextView txtvMember,
            final TextView txtvTitle) {
        this.rootView = rootView;
        this.imgvHint = imgvHint;
        this.imgvPicture = imgvPicture;
        this.txtvDes = txtvDes;
        this.txtvMember = txtvMember;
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
    public static FieldPanelPageBinding inflate(final LayoutInflater inflater) {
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
    public static FieldPanelPageBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // False makes the inflater return the inflated root. With true it returns parent, and bind
        // would search and cast the wrong view.
        final View root = inflater.inflate(R.layout.field_panel_page, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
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
    public static FieldPanelPageBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // Lookups run in field order and stop at the first missing view. If txtv_des and
        // txtv_member are both absent, only txtv_des is reported. Each break follows an assignment
        // to id, so id is set after the block.
        missingId: {
            id = R.id.imgv_hint;
            ImageView imgvHint = ViewBindings.findChildViewById(root, id);
            if (imgvHint == null) {
                break missingId;
            }

            id = R.id.imgv_picture;
            // Cast to ImageView on assignment; a view of another type under imgv_picture throws
            // ClassCastException.
            ImageView imgvPicture = ViewBindings.findChildViewById(root, id);
            if (imgvPicture == null) {
                break missingId;
            }

            id = R.id.txtv_des;
            TextView txtvDes = ViewBindings.findChildViewById(root, id);
            if (txtvDes == null) {
                break missingId;
            }

            id = R.id.txtv_member;
            TextView txtvMember = ViewBindings.findChildViewById(root, id);
            if (txtvMember == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(root, id);
            if (txtvTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a wrong root type shows up after all child checks
            // pass.
            return new FieldPanelPageBinding((LinearLayout) root, imgvHint, imgvPicture, txtvDes,
                    txtvMember, txtvTitle);
        }
        // Produces the full name, e.g. ending in ":id/txtv_member".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
