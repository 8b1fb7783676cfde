/*
 * Gives typed access to the layout_datanot_found resource: a ConstraintLayout root and two
 * TextViews. inflate builds the tree and passes it to bind. bind looks up both views in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutDatanotFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtContaint;

    @NonNull
    public final TextView txtContinue;

    private LayoutDatanotFoundBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtContaint, @NonNull TextView txtContinue) {
        this.rootView = rootView;
        this.txtContaint = txtContaint;
        this.txtContinue = txtContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDatanotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unattached tree, so the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDatanotFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, with attachToRoot false. The branch below needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_datanot_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDatanotFoundBinding bind(@NonNull View rootView) {
        int id;
        // If txt_containt is absent, the block exits with id still set to it, and txt_continue is
        // never searched.
        missingId: {
            id = R.id.txt_containt;
            TextView txtContaint = ViewBindings.findChildViewById(rootView, id);
            if (txtContaint == null) {
                break missingId;
            }

            id = R.id.txt_continue;
            TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
            if (txtContinue == null) {
                break missingId;
            }

            // The ConstraintLayout cast follows both lookups, so a wrong root type fails here with
            // a ClassCastException.
            return new LayoutDatanotFoundBinding((ConstraintLayout) rootView, txtContaint,
                    txtContinue);
        }
        // Turns the failing ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
