/*
 * Gives code typed access to the field_spinner layout: a Spinner of values and a title TextView
 * under a LinearLayout root. inflate creates the views and bind finds both by id, returning an
 * object with public final references or throwing if one is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FieldSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerValues;

  @NonNull
  public final TextView txtvTitle;

  private FieldSpinnerBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinnerValues,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.spinnerValues = spinnerValues;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView runs only when attachToParent is true,
    // and then a parent must be given.
    View root = inflater.inflate(R.layout.field_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup records its id first, so a null result breaks out with the right id for the
    // message.
    missingId: {
      id = R.id.spinner_values;
      Spinner spinnerValues = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValues == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldSpinnerBinding((LinearLayout) rootView, spinnerValues, txtvTitle);
    }
    // getResourceName turns the numeric id into readable package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
