/*
 * Wraps the inflated dialog_filled_details layout, whose root is a LinearLayout, and holds direct
 * references to its RecyclerView and three TextViews. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or from bind on a view tree they already have.
 * bind looks up every child by id before the constructor runs, so a returned binding never holds a
 * null view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogFilledDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recvFilledDetails;

    @NonNull
    public final TextView txtvCycleType;

    @NonNull
    public final TextView txtvRelatedTo;

    @NonNull
    public final TextView txtvReportId;

    /**
     * Private, so bind is the only way in, and bind has already checked every argument for null.
     */
    private DialogFilledDetailsBinding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView recvFilledDetails, @NonNull TextView txtvCycleType,
                                       @NonNull TextView txtvRelatedTo, @NonNull TextView txtvReportId) {
        this.rootView = rootView;
        this.recvFilledDetails = recvFilledDetails;
        this.txtvCycleType = txtvCycleType;
        this.txtvRelatedTo = txtvRelatedTo;
        this.txtvReportId = txtvReportId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilledDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilledDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; the add is done separately below. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_filled_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilledDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in field order, so when several views are missing only the first in this
        // order is reported; a layout lacking both txtv_cycleType and txtv_reportId reports
        // txtv_cycleType.
        missingId: {
            id = R.id.recv_filledDetails;
            RecyclerView recvFilledDetails = ViewBindings.findChildViewById(rootView, id);
            if (recvFilledDetails == null) {
                break missingId;
            }

            id = R.id.txtv_cycleType;
            TextView txtvCycleType = ViewBindings.findChildViewById(rootView, id);
            if (txtvCycleType == null) {
                break missingId;
            }

            id = R.id.txtv_relatedTo;
            TextView txtvRelatedTo = ViewBindings.findChildViewById(rootView, id);
            if (txtvRelatedTo == null) {
                break missingId;
            }

            id = R.id.txtv_reportId;
            TextView txtvReportId = ViewBindings.findChildViewById(rootView, id);
            if (txtvReportId == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogFilledDetailsBinding((LinearLayout) rootView, recvFilledDetails,
                    txtvCycleType, txtvRelatedTo, txtvReportId);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
