/*
 * Gives code typed access to the field_refer_table layout: an evaluate button, an output EditText,
 * a hint image, an error text and a title. inflate creates the tree and bind gathers the views
 * into public final fields. The root serves both as getRoot() and as layoutMain, and any required
 * child that is missing makes bind throw.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FieldReferTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final EditText editOutput;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvError;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Called only from bind after all lookups passed, so every field is non-null.
   */
  private FieldReferTableBinding(@NonNull LinearLayout rootView, @NonNull Button btnEvaluate,
      @NonNull EditText editOutput, @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvError, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.editOutput = editOutput;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.txtvError = txtvError;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldReferTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldReferTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout parameters without adding the
    // view; addView below does that only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.field_refer_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldReferTableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks run in a fixed order and the first missing view ends the block. For example, if
    // btn_evaluate exists but edit_output does not, the exception names edit_output and imgv_hint
    // is never searched.
    missingId: {
      id = R.id.btn_evaluate;
      Button btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.edit_output;
      EditText editOutput = ViewBindings.findChildViewById(rootView, id);
      if (editOutput == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      // layout_main is the root view itself
      LinearLayout layoutMain = (LinearLayout) rootView;

      // layout_main takes no lookup, so it can never end the block; id goes straight from
      // imgv_hint to txtv_error.
      id = R.id.txtv_error;
      TextView txtvError = ViewBindings.findChildViewById(rootView, id);
      if (txtvError == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // rootView and layoutMain are the same object here, so getRoot() and the layoutMain field
      // refer to one view.
      return new FieldReferTableBinding((LinearLayout) rootView, btnEvaluate, editOutput, imgvHint,
          layoutMain, txtvError, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
