/*
 * Gives typed access to the views of the activity_merge_section_address layout: two buttons, seven
 * EditTexts and a ListView under a LinearLayout root. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up all ten required ids in a fixed order and creates the
 * instance only when each lookup succeeds, otherwise it throws. Every field is final and set once,
 * so an instance always reflects the tree it was bound to.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * The private constructor means bind is the only way to get an instance, so no field can hold
 * null.
 */
public final class ActivityMergeSectionAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnMerge;

    @NonNull
    public final Button btnUpdateAddress;

    @NonNull
    public final EditText edtAcNo;

    @NonNull
    public final EditText edtDisplaySecAddress;

    @NonNull
    public final EditText edtImprovesectionAddress;

    @NonNull
    public final EditText edtMergeNo;

    @NonNull
    public final EditText edtPartNo;

    @NonNull
    public final EditText edtSectionAddress;

    @NonNull
    public final EditText edtSectionNo;

    @NonNull
    public final ListView listView;

    /**
     * The constructor stores its arguments without checks and relies on bind having stopped at the
     * first null.
     */
    private ActivityMergeSectionAddressBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnMerge, @NonNull Button btnUpdateAddress,
            @NonNull EditText edtAcNo, @NonNull EditText edtDisplaySecAddress,
            @NonNull EditText edtImprovesectionAddress, @NonNull EditText edtMergeNo,
            @NonNull EditText edtPartNo, @NonNull EditText edtSectionAddress,
            @NonNull EditText edtSectionNo, @NonNull ListView listView) {
        this.rootView = rootView;
        this.btnMerge = btnMerge;
        this.btnUpdateAddress = btnUpdateAddress;
        this.edtAcNo = edtAcNo;
        this.edtDisplaySecAddress = edtDisplaySecAddress;
        this.edtImprovesectionAddress = edtImprovesectionAddress;
        this.edtMergeNo = edtMergeNo;
        this.edtPartNo = edtPartNo;
        this.edtSectionAddress = edtSectionAddress;
        this.edtSectionNo = edtSectionNo;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMergeSectionAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaving parent null and attachToParent false gives a root that is not attached anywhere
        // and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMergeSectionAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater set fitting layout
        // params but still return the layout root, which bind needs.
        View root = inflater.inflate(R.layout.activity_merge_section_address, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMergeSectionAddressBinding bind(@NonNull View rootView) {
        // On a missing view, id keeps the id of the view that was not found.
        int id;
        // The search order decides which id is named: with edt_acNo and listView both absent, only
        // edt_acNo is reported and the later ids are never looked up.
        missingId: {
            id = R.id.btn_Merge;
            // The lookup covers descendants of rootView but not rootView itself, and its result is
            // cast to Button at this assignment.
            Button btnMerge = ViewBindings.findChildViewById(rootView, id);
            if (btnMerge == null) {
                break missingId;
            }

            id = R.id.btn_UpdateAddress;
            Button btnUpdateAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateAddress == null) {
                break missingId;
            }

            id = R.id.edt_acNo;
            EditText edtAcNo = ViewBindings.findChildViewById(rootView, id);
            if (edtAcNo == null) {
                break missingId;
            }

            id = R.id.edt_displaySecAddress;
            EditText edtDisplaySecAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtDisplaySecAddress == null) {
                break missingId;
            }

            id = R.id.edt_improvesectionAddress;
            EditText edtImprovesectionAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtImprovesectionAddress == null) {
                break missingId;
            }

            id = R.id.edt_mergeNo;
            EditText edtMergeNo = ViewBindings.findChildViewById(rootView, id);
            if (edtMergeNo == null) {
                break missingId;
            }

            id = R.id.edt_partNo;
            EditText edtPartNo = ViewBindings.findChildViewById(rootView, id);
            if (edtPartNo == null) {
                break missingId;
            }

            id = R.id.edt_sectionAddress;
            EditText edtSectionAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtSectionAddress == null) {
                break missingId;
            }

            id = R.id.edt_sectionNo;
            EditText edtSectionNo = ViewBindings.findChildViewById(rootView, id);
            if (edtSectionNo == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Runs only after all ten views were found; the root cast happens here, after every
            // lookup, unlike a layout whose root is also a named field.
            return new ActivityMergeSectionAddressBinding((LinearLayout) rootView, btnMerge,
                    btnUpdateAddress, edtAcNo, edtDisplaySecAddress, edtImprovesectionAddress,
                    edtMergeNo, edtPartNo, edtSectionAddress, edtSectionNo, listView);
        }
        // For example, the message names com.alnovia.alnovia:id/listView when the list is the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind from returning null, so the @NonNull promise on bind and both
        // inflate overloads holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
