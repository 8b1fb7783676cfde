/*
 * Binds the field_aadhar_name layout: a LinearLayout root holding an AutoCompleteTextView, an
 * ImageView, a nested LinearLayout and a title TextView. inflate builds the tree, and bind
 * resolves the four children by ID before the private constructor stores them. An instance
 * therefore exists only when every child was found.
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

public final class FieldAadharNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  private FieldAadharNameBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgvHint,
      @NonNull LinearLayout layoutMain, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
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
  public static FieldAadharNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldAadharNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_aadhar_name, parent, false);
    // Attaching is done here, after inflation. With attachToParent true and a null parent, this
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldAadharNameBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the code below. For example, a layout lacking
    // imgv_hint leaves id at R.id.imgv_hint, and getResourceName turns it into the full resource
    // name for the message.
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

      // The root must itself be a LinearLayout, and this cast is only reached after all four
      // children were found.
      return new FieldAadharNameBinding((LinearLayout) rootView, editInput, imgvHint, layoutMain,
          txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
