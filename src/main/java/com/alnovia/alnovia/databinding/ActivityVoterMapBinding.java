/*
 * Binds activity_voter_map to two SearchableSpinner views and three LinearLayout containers under
 * a LinearLayout root. inflate parses the layout without attaching, optionally adds it to a
 * parent, then calls bind. bind finds all five views by ID and throws a NullPointerException
 * naming the first missing one, so instances are made only when every view is present.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityVoterMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final LinearLayout llSp;

  /**
   * SearchableSpinner from the searchablespinnerlibrary package; its items and selection handling
   * are set outside this class.
   */
  @NonNull
  public final SearchableSpinner spinnerAcno;

  @NonNull
  public final SearchableSpinner spinnerPartno;

  private ActivityVoterMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAcNo, @NonNull LinearLayout linearPartNo,
      @NonNull LinearLayout llSp, @NonNull SearchableSpinner spinnerAcno,
      @NonNull SearchableSpinner spinnerPartno) {
    this.rootView = rootView;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.llSp = llSp;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller receives a detached root and must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind casts; any attaching
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_voter_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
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

      id = R.id.ll_sp;
      LinearLayout llSp = ViewBindings.findChildViewById(rootView, id);
      if (llSp == null) {
        break missingId;
      }

      // The lookup's generic result is cast to SearchableSpinner. A plain Spinner under this ID
      // would throw a ClassCastException rather than the missing-view error.
      id = R.id.spinner_acno;
      SearchableSpinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAcno == null) {
        break missingId;
      }

      id = R.id.spinner_partno;
      SearchableSpinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartno == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityVoterMapBinding((LinearLayout) rootView, linearAcNo, linearPartNo, llSp,
          spinnerAcno, spinnerPartno);
    }
    // id is the last ID tried when the block was left, so the message names the first absent view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
