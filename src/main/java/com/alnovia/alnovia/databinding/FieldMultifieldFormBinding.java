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
 * A view binding class for the layout file field_multifield_form.xml.
 *
 * This class contains references to all views with IDs in the layout file, as well as a method
 * to inflate an instance of this layout (FieldMultifieldFormBinding.inflate), a method to bind
 * views to an existing instance of the layout (FieldMultifieldFormBinding.bind), and a method to
 * get the root view of the layout (getRoot).
 */
public final class FieldMultifieldFormBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Like showTrackReport, only looked up here; no listener is set by this class.
     */
    public final ImageView imgdone;

    public final LinearLayout layoutMain;

    public final LinearLayout layoutMultifieldForm;

    public final ImageView showTrackReport;

    public final TextView txtvFormName;

    /**
     * Only bind calls this, once all five views are found, so no field is ever null.
     */
    private FieldMultifieldFormBinding(final LinearLayout rootView, final ImageView imgdone,
            final LinearLayout layoutMain, final LinearLayout layoutMultifieldForm,
            final ImageView showTrackReport, final TextView txtvFormName) {
        this.rootView = rootView;
        this.imgdone = imgdone;
        this.layoutMain = layoutMain;
        this.layoutMultifieldForm = layoutMultifieldForm;
        this.showTrackReport = showTrackReport;
        this.txtvFormName = txtvFormName;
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
    public static FieldMultifieldFormBinding inflate(final LayoutInflater inflater) {
        // Null parent: layout params on the layout's root element are not applied.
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
    public static FieldMultifieldFormBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // With false the inflater returns the inflated root. True would return parent, which bind
        // would then cast and search.
        final View root = inflater.inflate(R.layout.field_multifield_form, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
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
    public static FieldMultifieldFormBinding bind(final View root) {
        // On a missing view, break out with its id still in "id".
        int id;
        // Five lookups in field order, stopping at the first miss. If showTrackReport and
        // txtv_formName are both absent, only showTrackReport is named. id is assigned before
        // every break, so it can be read after the block.
        missingId: {
            id = R.id.imgdone;
            ImageView imgdone = ViewBindings.findChildViewById(root, id);
            if (imgdone == null) {
                break missingId;
            }

            id = R.id.layout_main;
            LinearLayout layoutMain = ViewBindings.findChildViewById(root, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.layout_multifieldForm;
            // The result is cast to LinearLayout on assignment, so a view of another type under
            // this id throws ClassCastException.
            LinearLayout layoutMultifieldForm = ViewBindings.findChildViewById(root, id);
            if (layoutMultifieldForm == null) {
                break missingId;
            }

            id = R.id.showTrackReport;
            ImageView showTrackReport = ViewBindings.findChildViewById(root, id);
            if (showTrackReport == null) {
                break missingId;
            }

            id = R.id.txtv_formName;
            TextView txtvFormName = ViewBindings.findChildViewById(root, id);
            if (txtvFormName == null) {
                break missingId;
            }

            // The root is cast last. A missing child is therefore reported before a root of the
            // wrong type.
            return new FieldMultifieldFormBinding((LinearLayout) root, imgdone, layoutMain,
                    layoutMultifieldForm, showTrackReport, txtvFormName);
        }
        // Gives the full name, e.g. ending in ":id/layout_multifieldForm".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
