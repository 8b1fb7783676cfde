/*
 * Gives typed access to the layout_customer_care_options resource: a LinearLayout root with four
 * LinearLayout children. inflate builds the tree and passes it to bind. bind resolves the four
 * children in order and builds the holder only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutCustomerCareOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All four child fields are LinearLayouts. Callers get containers here rather than the widgets
     * inside them.
     */
    @NonNull
    public final LinearLayout layoutCall;

    @NonNull
    public final LinearLayout layoutEmail;

    @NonNull
    public final LinearLayout layoutText;

    @NonNull
    public final LinearLayout layoutWhatsapp;

    private LayoutCustomerCareOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutEmail,
            @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutWhatsapp) {
        this.rootView = rootView;
        this.layoutCall = layoutCall;
        this.layoutEmail = layoutEmail;
        this.layoutText = layoutText;
        this.layoutWhatsapp = layoutWhatsapp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomerCareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached tree, so the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomerCareOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false and the parent is used only for layout params. The branch
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_customer_care_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomerCareOptionsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it pointing at the failing view.
        // For example, if layout_text is absent, id is R.id.layout_text and layout_whatsapp is
        // never searched.
        missingId: {
            id = R.id.layout_call;
            LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
            if (layoutCall == null) {
                break missingId;
            }

            id = R.id.layout_email;
            LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }

            id = R.id.layout_text;
            LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.layout_whatsapp;
            LinearLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (layoutWhatsapp == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root must also be a LinearLayout,
            // or this cast throws a ClassCastException.
            return new LayoutCustomerCareOptionsBinding((LinearLayout) rootView, layoutCall,
                    layoutEmail, layoutText, layoutWhatsapp);
        }
        // Turns the numeric ID into its package:id/entry name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
