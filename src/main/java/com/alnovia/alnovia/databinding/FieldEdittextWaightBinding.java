/*
 * Binds the field_edittext_waight layout: a LinearLayout root with six required children found by
 * id. These are an AutoCompleteTextView input, a hint ImageView, two nested LinearLayouts and two
 * TextViews. inflate builds the tree and passes it to bind. bind validates each child before
 * constructing the binding and throws a NullPointerException naming the first absent one, so the
 * final fields are never null.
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

/**
 * Only bind constructs this class, so a binding exists only for a tree that contains every
 * required view.
 */
public final class FieldEdittextWaightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgvHint;

  /**
   * Both layoutAgeWeightRelation and layoutMain are children found by id, not the root, so each is
   * a separate view from getRoot().
   */
  @NonNull
  public final LinearLayout layoutAgeWeightRelation;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvWeightAge;

  private FieldEdittextWaightBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgvHint,
      @NonNull LinearLayout layoutAgeWeightRelation, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvTitle, @NonNull TextView txtvWeightAge) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imgvHint = imgvHint;
    this.layoutAgeWeightRelation = layoutAgeWeightRelation;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
    this.txtvWeightAge = txtvWeightAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldEdittextWaightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEdittextWaightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because attaching happens only through
    // the addView call below.
    View root = inflater.inflate(R.layout.field_edittext_waight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldEdittextWaightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // If every lookup up to layout_main succeeds but txtv_title is absent, control leaves here
    // with id = R.id.txtv_title, and txtv_weight_age is never looked up.
    missingId: {
      id = R.id.edit_input;
      AutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so the R.id constant must be
      // written exactly as it appears in the layout.
      id = R.id.layoutAgeWeightRelation;
      LinearLayout layoutAgeWeightRelation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeWeightRelation == null) {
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

      id = R.id.txtv_weight_age;
      TextView txtvWeightAge = ViewBindings.findChildViewById(rootView, id);
      if (txtvWeightAge == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and it must be a LinearLayout for this to succeed.
      return new FieldEdittextWaightBinding((LinearLayout) rootView, editInput, imgvHint,
          layoutAgeWeightRelation, layoutMain, txtvTitle, txtvWeightAge);
    }
    // The id left over from the failed lookup becomes a readable package:id/entry name, so the
    // exception points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
