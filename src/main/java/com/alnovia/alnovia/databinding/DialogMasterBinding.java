/*
 * Binds dialog_master, a ConstraintLayout root, to fifteen child views: eight ImageViews, two
 * Buttons, four nested ConstraintLayouts and a TextView. inflate builds the tree and passes its
 * root to bind. bind resolves each id in declaration order and constructs the binding only when
 * every one is found, so no public field is ever null. The references are final, set once by the
 * private constructor, and shared with whatever code holds the binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogMasterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The eight ImageView fields share one type; each is told apart only by the id bind found it
     * under.
     */
    @NonNull
    public final ImageView arrowBackup;

    @NonNull
    public final ImageView arrowCaste;

    @NonNull
    public final ImageView arrowRestore;

    @NonNull
    public final ImageView arrowUpdate;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView iconBackup;

    @NonNull
    public final ImageView iconCaste;

    @NonNull
    public final ImageView iconRestore;

    @NonNull
    public final ImageView iconUpdate;

    /**
     * These four fields are ConstraintLayouts like the root; a view with one of these ids but
     * another class makes its lookup in bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout optionAddCaste;

    @NonNull
    public final ConstraintLayout optionRestoreBackup;

    @NonNull
    public final ConstraintLayout optionTakeBackup;

    @NonNull
    public final ConstraintLayout optionUpdateVoter;

    @NonNull
    public final TextView txtTitle;

    /**
     * Sixteen parameters, eight of them ImageViews and four ConstraintLayouts. They must stay in
     * the order bind passes them, because a swapped pair of the same type compiles and wires the
     * wrong view.
     */
    private DialogMasterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowBackup,
                                @NonNull ImageView arrowCaste, @NonNull ImageView arrowRestore,
                                @NonNull ImageView arrowUpdate, @NonNull Button btnCancel,
                                @NonNull Button btnSave, @NonNull ImageView iconBackup,
                                @NonNull ImageView iconCaste, @NonNull ImageView iconRestore,
                                @NonNull ImageView iconUpdate, @NonNull ConstraintLayout optionAddCaste,
                                @NonNull ConstraintLayout optionRestoreBackup,
                                @NonNull ConstraintLayout optionTakeBackup,
                                @NonNull ConstraintLayout optionUpdateVoter, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.arrowBackup = arrowBackup;
        this.arrowCaste = arrowCaste;
        this.arrowRestore = arrowRestore;
        this.arrowUpdate = arrowUpdate;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.iconBackup = iconBackup;
        this.iconCaste = iconCaste;
        this.iconRestore = iconRestore;
        this.iconUpdate = iconUpdate;
        this.optionAddCaste = optionAddCaste;
        this.optionRestoreBackup = optionRestoreBackup;
        this.optionTakeBackup = optionTakeBackup;
        this.optionUpdateVoter = optionUpdateVoter;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMasterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMasterBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching is left to addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMasterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Fifteen checks run in field order. If arrowRestore and txtTitle are both missing, the
        // third check fails first, so the message names arrowRestore and the remaining lookups are
        // skipped.
        missingId: {
            id = R.id.arrowBackup;
            ImageView arrowBackup = ViewBindings.findChildViewById(rootView, id);
            if (arrowBackup == null) {
                break missingId;
            }

            id = R.id.arrowCaste;
            ImageView arrowCaste = ViewBindings.findChildViewById(rootView, id);
            if (arrowCaste == null) {
                break missingId;
            }

            id = R.id.arrowRestore;
            ImageView arrowRestore = ViewBindings.findChildViewById(rootView, id);
            if (arrowRestore == null) {
                break missingId;
            }

            id = R.id.arrowUpdate;
            ImageView arrowUpdate = ViewBindings.findChildViewById(rootView, id);
            if (arrowUpdate == null) {
                break missingId;
            }

            // R.id.btnCancel is one id value across the app, also used for the cancel button in
            // dialog_generate_link; the search runs only beneath this root, so it finds this
            // layout's view.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.iconBackup;
            ImageView iconBackup = ViewBindings.findChildViewById(rootView, id);
            if (iconBackup == null) {
                break missingId;
            }

            id = R.id.iconCaste;
            ImageView iconCaste = ViewBindings.findChildViewById(rootView, id);
            if (iconCaste == null) {
                break missingId;
            }

            id = R.id.iconRestore;
            ImageView iconRestore = ViewBindings.findChildViewById(rootView, id);
            if (iconRestore == null) {
                break missingId;
            }

            id = R.id.iconUpdate;
            ImageView iconUpdate = ViewBindings.findChildViewById(rootView, id);
            if (iconUpdate == null) {
                break missingId;
            }

            id = R.id.optionAddCaste;
            ConstraintLayout optionAddCaste = ViewBindings.findChildViewById(rootView, id);
            if (optionAddCaste == null) {
                break missingId;
            }

            id = R.id.optionRestoreBackup;
            ConstraintLayout optionRestoreBackup = ViewBindings.findChildViewById(rootView, id);
            if (optionRestoreBackup == null) {
                break missingId;
            }

            id = R.id.optionTakeBackup;
            ConstraintLayout optionTakeBackup = ViewBindings.findChildViewById(rootView, id);
            if (optionTakeBackup == null) {
                break missingId;
            }

            id = R.id.optionUpdateVoter;
            ConstraintLayout optionUpdateVoter = ViewBindings.findChildViewById(rootView, id);
            if (optionUpdateVoter == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new DialogMasterBinding((ConstraintLayout) rootView, arrowBackup, arrowCaste,
                    arrowRestore, arrowUpdate, btnCancel, btnSave, iconBackup, iconCaste,
                    iconRestore, iconUpdate, optionAddCaste, optionRestoreBackup, optionTakeBackup,
                    optionUpdateVoter, txtTitle);
        }
        // The message carries the full resource name of the id that failed, not its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
