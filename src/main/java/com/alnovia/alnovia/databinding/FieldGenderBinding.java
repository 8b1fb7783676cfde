/*
 * Binds the field_gender layout, whose LinearLayout root also serves as layoutMain, to a
 * RadioGroup and a title TextView found by id. inflate builds the tree and hands it to bind. bind
 * returns a binding only when both children exist and otherwise throws a NullPointerException
 * naming the missing one.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FieldGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, not a child, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RadioGroup rdogrpGender;

  @NonNull
  public final TextView txtvTitle;

  private FieldGenderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull RadioGroup rdogrpGender, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.rdogrpGender = rdogrpGender;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the explicit addView call
    // below is the only thing that attaches the root.
    View root = inflater.inflate(R.layout.field_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rdogrp_gender;
      RadioGroup rdogrpGender = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpGender == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding holds the root twice, as rootView and as
      // layoutMain.
      return new FieldGenderBinding((LinearLayout) rootView, layoutMain, rdogrpGender, txtvTitle);
    }
    // If rdogrp_gender is missing, id still holds R.id.rdogrp_gender, and the message ends with
    // its :id/rdogrp_gender name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
