/*
 * Gives typed access to the views of the layout_closing_disqalification resource: a LinearLayout
 * root and five TextViews. The inflate overloads build a new view tree and pass it to bind.
 * Callers that already hold an inflated tree can call bind directly. bind looks up each child by
 * ID in a fixed order and builds the holder only when every lookup succeeds. The first view it
 * cannot find stops the search and raises a NullPointerException that names that ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutClosingDisqalificationBinding implements ViewBinding {
    /**
     * Returned through getRoot. It is the same object that was passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtvCandidateMobileno;

    @NonNull
    public final TextView txtvCandidateName;

    @NonNull
    public final TextView txtvDisqualifcationStatus;

    @NonNull
    public final TextView txtvId;

    @NonNull
    public final TextView txtvRequest;

    private LayoutClosingDisqalificationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtvCandidateMobileno, @NonNull TextView txtvCandidateName,
            @NonNull TextView txtvDisqualifcationStatus, @NonNull TextView txtvId,
            @NonNull TextView txtvRequest) {
        this.rootView = rootView;
        this.txtvCandidateMobileno = txtvCandidateMobileno;
        this.txtvCandidateName = txtvCandidateName;
        this.txtvDisqualifcationStatus = txtvDisqualifcationStatus;
        this.txtvId = txtvId;
        this.txtvRequest = txtvRequest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClosingDisqalificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so layout_ attributes on the root element have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClosingDisqalificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attachToRoot
        // is forced to false and attaching is done by hand below. Passing attachToParent as true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_closing_disqalification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClosingDisqalificationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labelled block
        // leaves id naming the first view not found. For example, if txtv_candidate_name is
        // absent, the last three IDs are never searched.
        missingId: {
            id = R.id.txtv_candidate_mobileno;
            TextView txtvCandidateMobileno = ViewBindings.findChildViewById(rootView, id);
            if (txtvCandidateMobileno == null) {
                break missingId;
            }

            id = R.id.txtv_candidate_name;
            TextView txtvCandidateName = ViewBindings.findChildViewById(rootView, id);
            if (txtvCandidateName == null) {
                break missingId;
            }

            id = R.id.txtv_disqualifcation_status;
            TextView txtvDisqualifcationStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtvDisqualifcationStatus == null) {
                break missingId;
            }

            id = R.id.txtv_id;
            TextView txtvId = ViewBindings.findChildViewById(rootView, id);
            if (txtvId == null) {
                break missingId;
            }

            id = R.id.txtv_request;
            TextView txtvRequest = ViewBindings.findChildViewById(rootView, id);
            if (txtvRequest == null) {
                break missingId;
            }

            // The cast runs only after all five lookups pass, so a root that is not a LinearLayout
            // shows up as a ClassCastException, not as the missing-ID error.
            return new LayoutClosingDisqalificationBinding((LinearLayout) rootView,
                    txtvCandidateMobileno, txtvCandidateName, txtvDisqualifcationStatus, txtvId,
                    txtvRequest);
        }
        // getResourceName returns the full package:id/entry name, so the message identifies the
        // exact ID that bind was searching for when it stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
