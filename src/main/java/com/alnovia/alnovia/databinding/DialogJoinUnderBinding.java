/*
 * Binds dialog_join_under, whose root is a ScrollView, to three Buttons, two TextViews and an
 * ImageView. inflate builds the tree and hands its root to bind, which finds each child by id in a
 * fixed order. bind builds the object only when every lookup succeeds, so each public field is
 * non-null for as long as the binding exists.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogJoinUnderBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button contactButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button okButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView warningIcon;

    /**
     * Three parameters are Buttons and two are TextViews, so positions here must match the final
     * new call in bind; a swapped pair of the same type compiles and binds the wrong view.
     */
    private DialogJoinUnderBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
                                   @NonNull Button contactButton, @NonNull TextView messageText,
                                   @NonNull Button okButton, @NonNull TextView titleText,
                                   @NonNull ImageView warningIcon) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.contactButton = contactButton;
        this.messageText = messageText;
        this.okButton = okButton;
        this.titleText = titleText;
        this.warningIcon = warningIcon;
    }

    /**
     * Typed as ScrollView, the actual root class, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJoinUnderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJoinUnderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; addView below attaches it only on request, and needs a
        // non-null parent when it does.
        View root = inflater.inflate(R.layout.dialog_join_under, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJoinUnderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checking order is cancelButton, contactButton, messageText, okButton, titleText,
        // warningIcon; if okButton and warningIcon are both missing, the message names okButton.
        missingId: {
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.contactButton;
            Button contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.warningIcon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ScrollView.
            return new DialogJoinUnderBinding((ScrollView) rootView, cancelButton, contactButton,
                    messageText, okButton, titleText, warningIcon);
        }
        // The message carries the full resource name of the first missing id rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
