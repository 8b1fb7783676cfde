/*
 * Binds the field_edittext_head_circumference layout: a LinearLayout root and seven required
 * children looked up by id. These are two TextViews for the circumference label and value, an
 * AutoCompleteTextView input, two ImageViews, a nested LinearLayout and a title. inflate produces
 * the tree and bind validates it in one fixed order. The first child it cannot find stops the
 * process with a NullPointerException naming that id, so a binding never holds a null view.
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
 * Instances come only from bind, so all seven public views and the root are guaranteed present and
 * never reassigned.
 */
public final class FieldEdittextHeadCircumferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as a TextView, so callers get TextView methods only, whatever subclass
   * the layout actually places under this id.
   */
  @NonNull
  public final TextView editHeadCicumference;

  @NonNull
  public final TextView editHeadCicumferenceValue;

  /**
   * The field's type is AutoCompleteTextView, so the view under edit_input must be one of these or
   * a subclass. Otherwise the lookup's assignment throws ClassCastException.
   */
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

  private FieldEdittextHeadCircumferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editHeadCicumference, @NonNull TextView editHeadCicumferenceValue,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgColor,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editHeadCicumference = editHeadCicumference;
    this.editHeadCicumferenceValue = editHeadCicumferenceValue;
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
  public static FieldEdittextHeadCircumferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEdittextHeadCircumferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout parameters. The explicit addView
    // below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.field_edittext_head_circumference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldEdittextHeadCircumferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // The lookup order matters only for which id gets reported. If img_color and txtv_title are
    // both absent, the block breaks at img_color, and txtv_title is never checked.
    missingId: {
      id = R.id.edit_head_cicumference;
      TextView editHeadCicumference = ViewBindings.findChildViewById(rootView, id);
      if (editHeadCicumference == null) {
        break missingId;
      }

      id = R.id.edit_head_cicumference_value;
      TextView editHeadCicumferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (editHeadCicumferenceValue == null) {
        break missingId;
      }

      id = R.id.edit_input;
      // This searches below rootView and returns null when nothing under the root carries the id,
      // which is what triggers the break.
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

      // All seven lookups succeeded by this point. The remaining way to fail is the LinearLayout
      // cast of the root.
      return new FieldEdittextHeadCircumferenceBinding((LinearLayout) rootView,
          editHeadCicumference, editHeadCicumferenceValue, editInput, imgColor, imgvHint,
          layoutMain, txtvTitle);
    }
    // With img_color missing, the name resolves to the package:id/img_color form and is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
