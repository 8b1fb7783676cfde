/*
 * Binds the activity_voter_range_wise_representative layout, whose root is a ConstraintLayout
 * rather than a LinearLayout, to typed fields. inflate builds the tree and gives its root to bind.
 * bind looks up six required child views, three LinearLayouts, a RecyclerView and two Spinners, in
 * a fixed order. It returns an immutable binding only when all six exist, and otherwise throws an
 * exception naming the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterRangeWiseRepresentativeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor, and it is non-null because bind builds an
   * instance only after all six lookups succeed.
   */
  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final LinearLayout linearSpinner;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spinnerAcno;

  @NonNull
  public final Spinner spinnerPartno;

  /**
   * Private; bind is its only caller and performs every null check before calling it.
   */
  private ActivityVoterRangeWiseRepresentativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearAcNo, @NonNull LinearLayout linearPartNo,
      @NonNull LinearLayout linearSpinner, @NonNull RecyclerView recyclerview,
      @NonNull Spinner spinnerAcno, @NonNull Spinner spinnerPartno) {
    this.rootView = rootView;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.linearSpinner = linearSpinner;
    this.recyclerview = recyclerview;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attach: the caller places the returned root itself.
   */
  @NonNull
  public static ActivityVoterRangeWiseRepresentativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params during inflation. attachToParent true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityVoterRangeWiseRepresentativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_voter_range_wise_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterRangeWiseRepresentativeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is linear_ac_no, linear_part_no, linear_spinner, recyclerview, spinner_acno,
    // spinner_partno. The earliest missing view in this order is the one reported.
    missingId: {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spinner_acno;
      Spinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAcno == null) {
        break missingId;
      }

      id = R.id.spinner_partno;
      Spinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartno == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException even when all six children are found.
      return new ActivityVoterRangeWiseRepresentativeBinding((ConstraintLayout) rootView,
          linearAcNo, linearPartNo, linearSpinner, recyclerview, spinnerAcno, spinnerPartno);
    }
    // For example, if spinner_partno is missing, id holds R.id.spinner_partno at the break.
    // getResourceName gives its package:id/spinner_partno name, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
