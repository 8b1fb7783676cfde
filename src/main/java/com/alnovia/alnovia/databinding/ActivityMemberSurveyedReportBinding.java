/*
 * Holds typed references to the views of the activity_member_surveyed_report layout, so callers
 * use fields instead of repeated lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind searches for ten required ids in a fixed order and creates an instance only
 * when every one is found. The root LinearLayout is returned by getRoot() and is also exposed as
 * main, and every field is final and non-null once built.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

/**
 * Only bind creates instances, because the constructor is private, and each instance keeps
 * pointing at one inflated view tree for its whole life.
 */
public final class ActivityMemberSurveyedReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGetCount;

    @NonNull
    public final LinearLayout layoutDaySpan;

    @NonNull
    public final LinearLayout linearAcNo;

    @NonNull
    public final LinearLayout linearPartNo;

    @NonNull
    public final LinearLayout linearSpinner;

    /**
     * main is not looked up by id; bind fills it by casting the root, so main and getRoot() return
     * the same object.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout representativeContainer;

    @NonNull
    public final SearchableSpinner spinnerAcno;

    @NonNull
    public final Spinner spinnerDaySpan;

    @NonNull
    public final SearchableSpinner spinnerPartno;

    private ActivityMemberSurveyedReportBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnGetCount, @NonNull LinearLayout layoutDaySpan,
            @NonNull LinearLayout linearAcNo, @NonNull LinearLayout linearPartNo,
            @NonNull LinearLayout linearSpinner, @NonNull LinearLayout main,
            @NonNull RecyclerView recyclerview, @NonNull LinearLayout representativeContainer,
            @NonNull SearchableSpinner spinnerAcno, @NonNull Spinner spinnerDaySpan,
            @NonNull SearchableSpinner spinnerPartno) {
        this.rootView = rootView;
        this.btnGetCount = btnGetCount;
        this.layoutDaySpan = layoutDaySpan;
        this.linearAcNo = linearAcNo;
        this.linearPartNo = linearPartNo;
        this.linearSpinner = linearSpinner;
        this.main = main;
        this.recyclerview = recyclerview;
        this.representativeContainer = representativeContainer;
        this.spinnerAcno = spinnerAcno;
        this.spinnerDaySpan = spinnerDaySpan;
        this.spinnerPartno = spinnerPartno;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberSurveyedReportBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root that has no layout
        // params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberSurveyedReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a given parent still lets the inflater build matching
        // layout params, and bind then receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_member_surveyed_report, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberSurveyedReportBinding bind(@NonNull View rootView) {
        // On a missing view, id keeps the id of the view that was not found.
        int id;
        // Only the first missing view in this order is reported: with btn_getCount and
        // spinner_partno both absent, the message names btn_getCount and the later views are never
        // searched.
        missingId: {
            id = R.id.btn_getCount;
            // The lookup skips rootView itself and casts the result to the declared type, so a
            // view with this id but another class throws ClassCastException instead of failing the
            // null check.
            Button btnGetCount = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCount == null) {
                break missingId;
            }

            id = R.id.layout_daySpan;
            LinearLayout layoutDaySpan = ViewBindings.findChildViewById(rootView, id);
            if (layoutDaySpan == null) {
                break missingId;
            }

            id = R.id.linear_ac_no;
            LinearLayout linearAcNo = ViewBindings.findChildViewById(rootView, id);
            if (linearAcNo == null) {
                break missingId;
            }

            id = R.id.linear_part_no;
            LinearLayout linearPartNo = ViewBindings.findChildViewById(rootView, id);
            if (linearPartNo == null) {
                break missingId;
            }

            id = R.id.linear_spinner;
            LinearLayout linearSpinner = ViewBindings.findChildViewById(rootView, id);
            if (linearSpinner == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups, so a root that is not a
            // LinearLayout fails with ClassCastException even when every later view exists.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.representativeContainer;
            LinearLayout representativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (representativeContainer == null) {
                break missingId;
            }

            id = R.id.spinner_acno;
            SearchableSpinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAcno == null) {
                break missingId;
            }

            id = R.id.spinner_daySpan;
            Spinner spinnerDaySpan = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDaySpan == null) {
                break missingId;
            }

            id = R.id.spinner_partno;
            SearchableSpinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPartno == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null; rootView goes in twice, once
            // as the root and once as main.
            return new ActivityMemberSurveyedReportBinding((LinearLayout) rootView, btnGetCount,
                    layoutDaySpan, linearAcNo, linearPartNo, linearSpinner, main, recyclerview,
                    representativeContainer, spinnerAcno, spinnerDaySpan, spinnerPartno);
        }
        // Gives the full resource name for the message, e.g. com.alnovia.alnovia:id/spinner_partno.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, which keeps the @NonNull return of bind and of
        // both inflate overloads true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
