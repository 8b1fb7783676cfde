/*
 * Gives typed access to the layout_mobileno layout, a LinearLayout root with one EditText, which
 * bind finds by ID and both inflate overloads reach through bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutMobilenoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMobileNumber;

  private LayoutMobilenoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edMobileNumber) {
    this.rootView = rootView;
    this.edMobileNumber = edMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobilenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobilenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own root view; when attachToParent is
    // true it is added to parent by hand below.
    View root = inflater.inflate(R.layout.layout_mobileno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobilenoBinding bind(@NonNull View rootView) {
    int id = R.id.ed_mobile_number;
    EditText edMobileNumber = ViewBindings.findChildViewById(rootView, id);
    if (edMobileNumber == null) {
      // The ID's full resource name is appended to the message; an ID unknown to these resources
      // makes getResourceName throw instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout or this cast throws ClassCastException.
    return new LayoutMobilenoBinding((LinearLayout) rootView, edMobileNumber);
  }
}
