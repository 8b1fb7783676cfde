/*
 * Binds dialog_layout, a LinearLayout root with a single EditText child, checking that child in
 * bind before the binding is built.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText dialogEditText;

    /**
     * Private, so every instance comes from bind with a non-null EditText.
     */
    private DialogLayoutBinding(@NonNull LinearLayout rootView,
                                @NonNull EditText dialogEditText) {
        this.rootView = rootView;
        this.dialogEditText = dialogEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached from parent; attachment, if requested, happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutBinding bind(@NonNull View rootView) {
        // With only one child there is no labelled block; the id is checked directly and the
        // exception thrown inline.
        int id = R.id.dialogEditText;
        EditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
        if (dialogEditText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new DialogLayoutBinding((LinearLayout) rootView, dialogEditText);
    }
}
