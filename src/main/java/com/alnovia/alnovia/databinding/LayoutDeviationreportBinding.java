/*
 * Gives typed access to the layout_deviationreport resource, whose root is a LinearLayout. It
 * holds seventeen views: fifteen TextViews, a HorizontalScrollView, an ImageView and an inner
 * LinearLayout. The inflate overloads create the tree and pass it to bind; bind can also wrap a
 * tree inflated elsewhere. bind resolves the seventeen IDs in a fixed order and builds the holder
 * only when all of them resolve. The first absent view stops the search and raises a
 * NullPointerException naming its ID, so no holder is returned with a null view field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutDeviationreportBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to LinearLayout. Only getRoot exposes it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviation;

    @NonNull
    public final TextView differanceAmount;

    /**
     * Bound as its own field even though other views may sit inside it. Each field is found by ID
     * alone, so nesting under hsv or innerLay does not change how bind locates it.
     */
    @NonNull
    public final HorizontalScrollView hsv;

    /**
     * The one ImageView in this holder. Its R.id.imgv_show entry must refer to an ImageView or one
     * of its subclasses in the layout.
     */
    @NonNull
    public final ImageView imgvShow;

    /**
     * A container field; the TextViews are still bound individually rather than reached through
     * innerLay.
     */
    @NonNull
    public final LinearLayout innerLay;

    @NonNull
    public final TextView mobNo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView noticeDate;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView remarkByRo;

    @NonNull
    public final TextView srNo;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView stdRate;

    @NonNull
    public final TextView totalExpenses;

    @NonNull
    public final TextView txtQty;

    @NonNull
    public final TextView visitDate;

    @NonNull
    public final TextView wardNo;

    private LayoutDeviationreportBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deviation, @NonNull TextView differanceAmount,
            @NonNull HorizontalScrollView hsv, @NonNull ImageView imgvShow,
            @NonNull LinearLayout innerLay, @NonNull TextView mobNo, @NonNull TextView name,
            @NonNull TextView noticeDate, @NonNull TextView rate, @NonNull TextView remarkByRo,
            @NonNull TextView srNo, @NonNull TextView status, @NonNull TextView stdRate,
            @NonNull TextView totalExpenses, @NonNull TextView txtQty, @NonNull TextView visitDate,
            @NonNull TextView wardNo) {
        this.rootView = rootView;
        this.deviation = deviation;
        this.differanceAmount = differanceAmount;
        this.hsv = hsv;
        this.imgvShow = imgvShow;
        this.innerLay = innerLay;
        this.mobNo = mobNo;
        this.name = name;
        this.noticeDate = noticeDate;
        this.rate = rate;
        this.remarkByRo = remarkByRo;
        this.srNo = srNo;
        this.status = status;
        this.stdRate = stdRate;
        this.totalExpenses = totalExpenses;
        this.txtQty = txtQty;
        this.visitDate = visitDate;
        this.wardNo = wardNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeviationreportBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeviationreportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false and the parent is used only for layout params. Attaching
        // is done in the branch below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_deviationreport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeviationreportBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break from any of the seventeen steps leaves id naming
        // the view that was not found. Lookups later in the order are skipped.
        missingId: {
            // The order starts here and ends at ward_no. If both notice_date and ward_no are
            // absent, the search stops at notice_date and only that ID is reported.
            id = R.id.deviation;
            TextView deviation = ViewBindings.findChildViewById(rootView, id);
            if (deviation == null) {
                break missingId;
            }

            id = R.id.differance_amount;
            TextView differanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (differanceAmount == null) {
                break missingId;
            }

            id = R.id.hsv;
            HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
            if (hsv == null) {
                break missingId;
            }

            id = R.id.imgv_show;
            ImageView imgvShow = ViewBindings.findChildViewById(rootView, id);
            if (imgvShow == null) {
                break missingId;
            }

            id = R.id.innerLay;
            LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
            if (innerLay == null) {
                break missingId;
            }

            id = R.id.mob_no;
            TextView mobNo = ViewBindings.findChildViewById(rootView, id);
            if (mobNo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.notice_date;
            TextView noticeDate = ViewBindings.findChildViewById(rootView, id);
            if (noticeDate == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.remark_by_ro;
            TextView remarkByRo = ViewBindings.findChildViewById(rootView, id);
            if (remarkByRo == null) {
                break missingId;
            }

            id = R.id.sr_no;
            TextView srNo = ViewBindings.findChildViewById(rootView, id);
            if (srNo == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.std_rate;
            TextView stdRate = ViewBindings.findChildViewById(rootView, id);
            if (stdRate == null) {
                break missingId;
            }

            id = R.id.total_expenses;
            TextView totalExpenses = ViewBindings.findChildViewById(rootView, id);
            if (totalExpenses == null) {
                break missingId;
            }

            id = R.id.txt_qty;
            TextView txtQty = ViewBindings.findChildViewById(rootView, id);
            if (txtQty == null) {
                break missingId;
            }

            id = R.id.visit_date;
            TextView visitDate = ViewBindings.findChildViewById(rootView, id);
            if (visitDate == null) {
                break missingId;
            }

            // The last lookup. If it fails, all sixteen earlier lookups have already succeeded,
            // and the message names ward_no.
            id = R.id.ward_no;
            TextView wardNo = ViewBindings.findChildViewById(rootView, id);
            if (wardNo == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups pass. A root that is not a LinearLayout
            // then fails this cast with a ClassCastException instead of the missing-ID error.
            return new LayoutDeviationreportBinding((LinearLayout) rootView, deviation,
                    differanceAmount, hsv, imgvShow, innerLay, mobNo, name, noticeDate, rate,
                    remarkByRo, srNo, status, stdRate, totalExpenses, txtQty, visitDate, wardNo);
        }
        // Only a break reaches this point. getResourceName gives the package:id/entry form of the
        // failing ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
