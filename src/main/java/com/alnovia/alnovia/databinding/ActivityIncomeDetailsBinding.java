/*
 * Wraps the income-details layout. inflate builds the view tree from
 * R.layout.activity_income_details and hands its root to bind. bind finds nine required child
 * views by id and stores them, with the LinearLayout root, in one immutable holder that callers
 * read through its public final fields and getRoot. If any required view is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partial binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityIncomeDetailsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editIncomeAmt;

  @NonNull
  public final EditText editPanno;

  @NonNull
  public final LinearLayout linearPancard;

  @NonNull
  public final Spinner spinnercandidateOccupation;

  @NonNull
  public final Spinner spinnerexistingPancard;

  @NonNull
  public final Spinner spinnerincomeDetails;

  @NonNull
  public final Spinner spinnerincomeYear;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button uploadButton;

  /**
   * Private so instances come only from bind, after every view has been found non-null; each field
   * is final and set once here.
   */
  private ActivityIncomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editIncomeAmt, @NonNull EditText editPanno,
      @NonNull LinearLayout linearPancard, @NonNull Spinner spinnercandidateOccupation,
      @NonNull Spinner spinnerexistingPancard, @NonNull Spinner spinnerincomeDetails,
      @NonNull Spinner spinnerincomeYear, @NonNull Button submitButton,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.editIncomeAmt = editIncomeAmt;
    this.editPanno = editPanno;
    this.linearPancard = linearPancard;
    this.spinnercandidateOccupation = spinnercandidateOccupation;
    this.spinnerexistingPancard = spinnerexistingPancard;
    this.spinnerincomeDetails = spinnerincomeDetails;
    this.spinnerincomeYear = spinnerincomeYear;
    this.submitButton = submitButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the new layout root
    // rather than the parent; parent is still given so that root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_income_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one from inflate; rootView
   * itself must be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityIncomeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block and skips the return, so the code after the
    // block runs only after such a break. If only spinnerincome_year is absent, the six lookups
    // before it succeed, id is left as R.id.spinnerincome_year, and the message ends in that name.
    missingId: {
      id = R.id.edit_income_amt;
      EditText editIncomeAmt = ViewBindings.findChildViewById(rootView, id);
      if (editIncomeAmt == null) {
        break missingId;
      }

      id = R.id.edit_panno;
      EditText editPanno = ViewBindings.findChildViewById(rootView, id);
      if (editPanno == null) {
        break missingId;
      }

      id = R.id.linear_pancard;
      LinearLayout linearPancard = ViewBindings.findChildViewById(rootView, id);
      if (linearPancard == null) {
        break missingId;
      }

      id = R.id.spinnercandidate_occupation;
      Spinner spinnercandidateOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnercandidateOccupation == null) {
        break missingId;
      }

      id = R.id.spinnerexisting_pancard;
      Spinner spinnerexistingPancard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerexistingPancard == null) {
        break missingId;
      }

      id = R.id.spinnerincome_details;
      Spinner spinnerincomeDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnerincomeDetails == null) {
        break missingId;
      }

      id = R.id.spinnerincome_year;
      Spinner spinnerincomeYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerincomeYear == null) {
        break missingId;
      }

      // The search stays within rootView's subtree, so this id can be shared with another layout's
      // button without clashing.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      return new ActivityIncomeDetailsBinding((LinearLayout) rootView, editIncomeAmt, editPanno,
          linearPancard, spinnercandidateOccupation, spinnerexistingPancard, spinnerincomeDetails,
          spinnerincomeYear, submitButton, uploadButton);
    }
    // getResourceName turns the numeric id into "package:id/name", e.g.
    // "com.alnovia.alnovia:id/edit_panno".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception at bind time, not as a null field found
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
