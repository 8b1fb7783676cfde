/*
 * Binds the dialog_generate_link layout, rooted at a ConstraintLayout, to six typed view
 * references: two Buttons, an EditText, a LinearLayout and two TextViews. inflate builds the view
 * tree and passes its root to bind. bind resolves each id in turn and constructs the object only
 * when all six are found; otherwise it throws, naming the first missing id. The public fields are
 * final and set once in the constructor, so they point at the same views for the life of the
 * binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogGenerateLinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnGenerate;

    @NonNull
    public final EditText etExpireDate;

    /**
     * Held as a LinearLayout. If the view with this id is of another class, the lookup in bind
     * throws ClassCastException instead of returning null.
     */
    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvExpireLabel;

    private DialogGenerateLinkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
                                      @NonNull Button btnGenerate, @NonNull EditText etExpireDate,
                                      @NonNull LinearLayout layoutButtons, @NonNull TextView tvDialogTitle,
                                      @NonNull TextView tvExpireLabel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGenerate = btnGenerate;
        this.etExpireDate = etExpireDate;
        this.layoutButtons = layoutButtons;
        this.tvDialogTitle = tvDialogTitle;
        this.tvExpireLabel = tvExpireLabel;
    }

    /**
     * Returns the same root that was passed to bind, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenerateLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build the root's layout params from,
        // and nothing is attached; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenerateLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached here, even when attachToParent is true; attaching is left to
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_generate_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenerateLinkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnGenerate;
            Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerate == null) {
                break missingId;
            }

            // If btnCancel and btnGenerate are found but etExpireDate is absent, id still holds
            // R.id.etExpireDate when the break leaves the block, and that is the name put in the
            // message.
            id = R.id.etExpireDate;
            EditText etExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (etExpireDate == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvExpireLabel;
            TextView tvExpireLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireLabel == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the two Buttons and the two
            // TextViews share types, so a swapped pair would still compile.
            return new DialogGenerateLinkBinding((ConstraintLayout) rootView, btnCancel, btnGenerate,
                    etExpireDate, layoutButtons, tvDialogTitle, tvExpireLabel);
        }
        // Reached only through a break, so id is always the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
