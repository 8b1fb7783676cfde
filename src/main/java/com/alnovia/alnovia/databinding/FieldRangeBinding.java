/*
 * Gives code typed access to the views of the field_range layout. inflate builds the view tree,
 * can add it to a parent, and passes its root to bind. bind looks up each required child by id and
 * returns an object whose public fields point straight at those views, so callers never search the
 * tree again. If any child is absent, bind throws and no partly filled object is ever returned.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FieldRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editArmcicumference;

  @NonNull
  public final TextView editArmcicumferenceValue;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so bind is the only caller; it runs only after every lookup succeeded, so none of
   * these fields can hold null.
   */
  private FieldRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView editArmcicumference,
      @NonNull TextView editArmcicumferenceValue, @NonNull AutoCompleteTextView editInput,
      @NonNull ImageView imgColor, @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editArmcicumference = editArmcicumference;
    this.editArmcicumferenceValue = editArmcicumferenceValue;
    this.editInput = editInput;
    this.imgColor = imgColor;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters, and
    // addView below does the attaching, so a non-null parent is required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.field_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldRangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each found view falls through to the next lookup, and the first null breaks out with id
    // still naming that view. The order of checks therefore decides what is reported: with both
    // edit_input and txtv_title absent, the message names edit_input.
    missingId: {
      id = R.id.edit_armcicumference;
      TextView editArmcicumference = ViewBindings.findChildViewById(rootView, id);
      if (editArmcicumference == null) {
        break missingId;
      }

      id = R.id.edit_armcicumference_value;
      TextView editArmcicumferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (editArmcicumferenceValue == null) {
        break missingId;
      }

      id = R.id.edit_input;
      AutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here instead.
      return new FieldRangeBinding((LinearLayout) rootView, editArmcicumference,
          editArmcicumferenceValue, editInput, imgColor, imgvHint, layoutMain, txtvTitle);
    }
    // getResourceName expands the numeric id to its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
