/*
 * Gives typed access to the views of the activity_team layout so callers skip repeated lookups. An
 * instance comes from one of the inflate methods, which build the layout and pass its root to
 * bind, or from calling bind directly on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and builds the instance only when all of them are present.
 * If any is absent, it throws a NullPointerException naming the first missing id. Once built, the
 * instance does not change: every field is final and is assigned once in the private constructor.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityTeamBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as the public field
     * main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutAssembly;

    @NonNull
    public final LinearLayout llBiAssigned;

    @NonNull
    public final LinearLayout llBiNotAssigned;

    @NonNull
    public final LinearLayout llBiNotRegistered;

    @NonNull
    public final LinearLayout llBiRow;

    /**
     * Filled from the root view itself rather than a child lookup, so main and getRoot() always
     * refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SearchableSpinner spinnerAssembly;

    @NonNull
    public final TextView tvBiAssignedTitle;

    @NonNull
    public final TextView tvBiAssignedValue;

    @NonNull
    public final TextView tvBiNotAssignedTitle;

    @NonNull
    public final TextView tvBiNotAssignedValue;

    @NonNull
    public final TextView tvBiNotRegisteredTitle;

    @NonNull
    public final TextView tvBiNotRegisteredValue;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtPartName;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * was found and is non-null.
     */
    private ActivityTeamBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutAssembly,
                                @NonNull LinearLayout llBiAssigned, @NonNull LinearLayout llBiNotAssigned,
                                @NonNull LinearLayout llBiNotRegistered, @NonNull LinearLayout llBiRow,
                                @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
                                @NonNull RecyclerView recyclerview, @NonNull SearchableSpinner spinnerAssembly,
                                @NonNull TextView tvBiAssignedTitle, @NonNull TextView tvBiAssignedValue,
                                @NonNull TextView tvBiNotAssignedTitle, @NonNull TextView tvBiNotAssignedValue,
                                @NonNull TextView tvBiNotRegisteredTitle, @NonNull TextView tvBiNotRegisteredValue,
                                @NonNull TextView txtCount, @NonNull TextView txtPartName) {
        this.rootView = rootView;
        this.layoutAssembly = layoutAssembly;
        this.llBiAssigned = llBiAssigned;
        this.llBiNotAssigned = llBiNotAssigned;
        this.llBiNotRegistered = llBiNotRegistered;
        this.llBiRow = llBiRow;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.spinnerAssembly = spinnerAssembly;
        this.tvBiAssignedTitle = tvBiAssignedTitle;
        this.tvBiAssignedValue = tvBiAssignedValue;
        this.tvBiNotAssignedTitle = tvBiNotAssignedTitle;
        this.tvBiNotAssignedValue = tvBiNotAssignedValue;
        this.tvBiNotRegisteredTitle = tvBiNotRegisteredTitle;
        this.tvBiNotRegisteredValue = tvBiNotRegisteredValue;
        this.txtCount = txtCount;
        this.txtPartName = txtPartName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed so the root's layout parameters are built for it, but attachment is
        // false here. Any requested attaching is done by the addView call below, so attachToParent
        // set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind only searches the root's descendants, so attaching first does not change which
        // views it finds.
        return bind(root);
    }

    @NonNull
    public static ActivityTeamBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out to the throw that follows, skipping
        // construction. Reaching the return inside means all sixteen lookups succeeded.
        missingId: {
            id = R.id.layout_assembly;
            // findChildViewById searches the views below rootView and returns null when none
            // carries the id; each check below tests for that null.
            LinearLayout layoutAssembly = ViewBindings.findChildViewById(rootView, id);
            if (layoutAssembly == null) {
                break missingId;
            }

            id = R.id.ll_bi_assigned;
            LinearLayout llBiAssigned = ViewBindings.findChildViewById(rootView, id);
            if (llBiAssigned == null) {
                break missingId;
            }

            id = R.id.ll_bi_not_assigned;
            LinearLayout llBiNotAssigned = ViewBindings.findChildViewById(rootView, id);
            if (llBiNotAssigned == null) {
                break missingId;
            }

            id = R.id.ll_bi_not_registered;
            LinearLayout llBiNotRegistered = ViewBindings.findChildViewById(rootView, id);
            if (llBiNotRegistered == null) {
                break missingId;
            }

            id = R.id.ll_bi_row;
            LinearLayout llBiRow = ViewBindings.findChildViewById(rootView, id);
            if (llBiRow == null) {
                break missingId;
            }

            // Not a lookup: the root itself serves as main. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.spinner_assembly;
            // The lookup's generic result is cast to the declared type on assignment, so a view of
            // another class carrying this id fails with ClassCastException instead of returning
            // null.
            SearchableSpinner spinnerAssembly = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAssembly == null) {
                break missingId;
            }

            id = R.id.tv_bi_assigned_title;
            TextView tvBiAssignedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBiAssignedTitle == null) {
                break missingId;
            }

            id = R.id.tv_bi_assigned_value;
            TextView tvBiAssignedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBiAssignedValue == null) {
                break missingId;
            }

            id = R.id.tv_bi_not_assigned_title;
            TextView tvBiNotAssignedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBiNotAssignedTitle == null) {
                break missingId;
            }

            id = R.id.tv_bi_not_assigned_value;
            TextView tvBiNotAssignedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBiNotAssignedValue == null) {
                break missingId;
            }

            id = R.id.tv_bi_not_registered_title;
            TextView tvBiNotRegisteredTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBiNotRegisteredTitle == null) {
                break missingId;
            }

            id = R.id.tv_bi_not_registered_value;
            TextView tvBiNotRegisteredValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBiNotRegisteredValue == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_part_name;
            TextView txtPartName = ViewBindings.findChildViewById(rootView, id);
            if (txtPartName == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; rootView is stored both as the
            // private root and, through main, as a public field.
            return new ActivityTeamBinding((ConstraintLayout) rootView, layoutAssembly, llBiAssigned,
                    llBiNotAssigned, llBiNotRegistered, llBiRow, main, progressBar, recyclerview, spinnerAssembly,
                    tvBiAssignedTitle, tvBiAssignedValue, tvBiNotAssignedTitle, tvBiNotAssignedValue,
                    tvBiNotRegisteredTitle, tvBiNotRegisteredValue, txtCount, txtPartName);
        }
        // Example: if ll_bi_assigned is absent, id still holds R.id.ll_bi_assigned, layoutAssembly
        // found just before is dropped, and getResourceName gives the full
        // package:id/ll_bi_assigned form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
