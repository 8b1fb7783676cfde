/*
 * Binds the field_edittext layout: its LinearLayout root plus five children found by id, including
 * a Material TextInputEditText and a nested LinearLayout with id layout_main. inflate builds the
 * tree and passes it to bind. bind checks the children one at a time and constructs the binding
 * only when none is missing. Otherwise it throws an exception carrying the missing view's resource
 * name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alnovia.alnovia.R;

public final class FieldEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editInput;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvMic;

  /**
   * This view is found by id below the root, so it is a separate view from the one getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  private FieldEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editInput, @NonNull ImageView imgvHint,
      @NonNull ImageView imgvMic, @NonNull LinearLayout layoutMain, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imgvHint = imgvHint;
    this.imgvMic = imgvMic;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because only the explicit addView
    // below attaches the new root.
    View root = inflater.inflate(R.layout.field_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldEdittextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Lookups run in field order, so the first absent id decides the message. If only imgv_mic is
    // missing, edit_input and imgv_hint succeed, and the exception names imgv_mic.
    missingId: {
      id = R.id.edit_input;
      // The view with this id must be a TextInputEditText or one of its subclasses. Assigning a
      // plain EditText here fails with ClassCastException rather than the missing-view exception.
      TextInputEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_mic;
      ImageView imgvMic = ViewBindings.findChildViewById(rootView, id);
      if (imgvMic == null) {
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

      // The constructor is reached only with five non-null children, and the cast requires the
      // root itself to be a LinearLayout.
      return new FieldEdittextBinding((LinearLayout) rootView, editInput, imgvHint, imgvMic,
          layoutMain, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
