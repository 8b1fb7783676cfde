/*
 * Gives typed access to the views of the activity_section_detail layout: a root LinearLayout and
 * ten children, five buttons, four EditText fields and edtSecNew, which is typed only as TextView.
 * Inflation goes through inflate into bind. bind finds every child by id before the private
 * constructor runs, so a returned binding always holds all ten views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Implements ViewBinding so getRoot returns the tree that the fields belong to.
 */
public final class ActivitySectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAssignVoter;

  @NonNull
  public final Button btnMerge;

  @NonNull
  public final Button btnSplit;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnVoterCount;

  @NonNull
  public final EditText edtAcNo;

  @NonNull
  public final EditText edtPartNo;

  /**
   * Declared as TextView rather than EditText, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView edtSecNew;

  @NonNull
  public final EditText edtSectionAddress;

  @NonNull
  public final EditText edtSectionNo;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivitySectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAssignVoter, @NonNull Button btnMerge, @NonNull Button btnSplit,
      @NonNull Button btnUpdate, @NonNull Button btnVoterCount, @NonNull EditText edtAcNo,
      @NonNull EditText edtPartNo, @NonNull TextView edtSecNew, @NonNull EditText edtSectionAddress,
      @NonNull EditText edtSectionNo) {
    this.rootView = rootView;
    this.btnAssignVoter = btnAssignVoter;
    this.btnMerge = btnMerge;
    this.btnSplit = btnSplit;
    this.btnUpdate = btnUpdate;
    this.btnVoterCount = btnVoterCount;
    this.edtAcNo = edtAcNo;
    this.edtPartNo = edtPartNo;
    this.edtSecNew = edtSecNew;
    this.edtSectionAddress = edtSectionAddress;
    this.edtSectionNo = edtSectionNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false stops the inflater from attaching, and
    // the step below adds the view when asked.
    View root = inflater.inflate(R.layout.activity_section_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Any null lookup jumps past the return to the exception code below, with id set to the view
    // that was missing.
    missingId: {
      id = R.id.btn_AssignVoter;
      // findChildViewById searches beneath rootView and returns null if the id is absent.
      Button btnAssignVoter = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignVoter == null) {
        break missingId;
      }

      id = R.id.btn_Merge;
      Button btnMerge = ViewBindings.findChildViewById(rootView, id);
      if (btnMerge == null) {
        break missingId;
      }

      id = R.id.btn_Split;
      Button btnSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnSplit == null) {
        break missingId;
      }

      id = R.id.btn_Update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_VoterCount;
      Button btnVoterCount = ViewBindings.findChildViewById(rootView, id);
      if (btnVoterCount == null) {
        break missingId;
      }

      id = R.id.edt_acNo;
      EditText edtAcNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAcNo == null) {
        break missingId;
      }

      id = R.id.edt_partNo;
      EditText edtPartNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPartNo == null) {
        break missingId;
      }

      id = R.id.edt_sec_new;
      TextView edtSecNew = ViewBindings.findChildViewById(rootView, id);
      if (edtSecNew == null) {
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

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivitySectionDetailBinding((LinearLayout) rootView, btnAssignVoter, btnMerge,
          btnSplit, btnUpdate, btnVoterCount, edtAcNo, edtPartNo, edtSecNew, edtSectionAddress,
          edtSectionNo);
    }
    // Resolves the id to its full resource name so the message says which view is missing; for
    // example, a missing edt_partNo is reported and the three later ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
