/*
 * Holds the views of the income-records layout. inflate builds R.layout.activity_income_records
 * and passes the root to bind, which looks up four EditTexts and a submit button by id. It returns
 * them with the LinearLayout root in one immutable object. A missing view makes bind throw a
 * NullPointerException naming its id, so no binding ever holds a null field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityIncomeRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText annualIncomeText;

  @NonNull
  public final EditText dependantOneText;

  @NonNull
  public final EditText dependantTwoText;

  @NonNull
  public final EditText husabandText;

  @NonNull
  public final Button submitButton;

  private ActivityIncomeRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText annualIncomeText, @NonNull EditText dependantOneText,
      @NonNull EditText dependantTwoText, @NonNull EditText husabandText,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.annualIncomeText = annualIncomeText;
    this.dependantOneText = dependantOneText;
    this.dependantTwoText = dependantTwoText;
    this.husabandText = husabandText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeRecordsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here with id still holding that view's id; with only
    // husabandText absent, three lookups pass and the error names husabandText.
    missingId: {
      id = R.id.annualIncomeText;
      EditText annualIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeText == null) {
        break missingId;
      }

      id = R.id.dependantOneText;
      EditText dependantOneText = ViewBindings.findChildViewById(rootView, id);
      if (dependantOneText == null) {
        break missingId;
      }

      id = R.id.dependantTwoText;
      EditText dependantTwoText = ViewBindings.findChildViewById(rootView, id);
      if (dependantTwoText == null) {
        break missingId;
      }

      id = R.id.husabandText;
      EditText husabandText = ViewBindings.findChildViewById(rootView, id);
      if (husabandText == null) {
        break missingId;
      }

      // The income-details layout uses the same id name; lookups stay within rootView, so the two
      // do not collide.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityIncomeRecordsBinding((LinearLayout) rootView, annualIncomeText,
          dependantOneText, dependantTwoText, husabandText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
