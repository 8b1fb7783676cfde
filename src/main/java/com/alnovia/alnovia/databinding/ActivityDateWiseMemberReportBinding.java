/*
 * Wraps the date-wise member report layout: a LinearLayout root holding two searchable spinners, a
 * day-span spinner, a count button, several row containers and a RecyclerView. bind looks up nine
 * child views by id in a fixed order and builds the binding only when all of them are found, and
 * the root itself fills the main field. When a lookup fails, the resource name of the id being
 * searched goes into a NullPointerException and the remaining views are not searched.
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

public final class ActivityDateWiseMemberReportBinding implements ViewBinding {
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
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed from searchablespinnerlibrary, unlike spinnerDaySpan, which is a plain Spinner.
   */
  @NonNull
  public final SearchableSpinner spinnerAcno;

  @NonNull
  public final Spinner spinnerDaySpan;

  @NonNull
  public final SearchableSpinner spinnerPartno;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the call
   * at the end of bind.
   */
  private ActivityDateWiseMemberReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetCount, @NonNull LinearLayout layoutDaySpan,
      @NonNull LinearLayout linearAcNo, @NonNull LinearLayout linearPartNo,
      @NonNull LinearLayout linearSpinner, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerview, @NonNull SearchableSpinner spinnerAcno,
      @NonNull Spinner spinnerDaySpan, @NonNull SearchableSpinner spinnerPartno) {
    this.rootView = rootView;
    this.btnGetCount = btnGetCount;
    this.layoutDaySpan = layoutDaySpan;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.linearSpinner = linearSpinner;
    this.main = main;
    this.recyclerview = recyclerview;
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
  public static ActivityDateWiseMemberReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateWiseMemberReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_date_wise_member_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateWiseMemberReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the missing view;
    // with linear_part_no absent, for example, the first three lookups pass and the message names
    // linear_part_no.
    missingId: {
      id = R.id.btn_getCount;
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

      // Not searched by id, so main never causes a break; it is the cast root, which throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spinner_acno;
      SearchableSpinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAcno == null) {
        break missingId;
      }

      id = R.id.spinner_daySpan;
      // Assigned as a plain Spinner, so a view at this id whose class is not a Spinner fails with
      // ClassCastException rather than a break.
      Spinner spinnerDaySpan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDaySpan == null) {
        break missingId;
      }

      id = R.id.spinner_partno;
      SearchableSpinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartno == null) {
        break missingId;
      }

      return new ActivityDateWiseMemberReportBinding((LinearLayout) rootView, btnGetCount,
          layoutDaySpan, linearAcNo, linearPartNo, linearSpinner, main, recyclerview, spinnerAcno,
          spinnerDaySpan, spinnerPartno);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
