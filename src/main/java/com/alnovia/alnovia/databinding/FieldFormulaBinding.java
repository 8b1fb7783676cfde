/*
 * Binds the field_formula layout: a LinearLayout root and seven required children found by id.
 * These are an evaluate button, two EditTexts, a hint image, a nested LinearLayout, and error and
 * title TextViews. The inflate overloads create the tree and delegate to bind. bind checks the
 * children in a fixed order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException whose message names the missing id.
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

/**
 * Fields are final and assigned only by the private constructor, which bind calls after every
 * lookup returns non-null.
 */
public final class FieldFormulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final EditText editOutput;

  @NonNull
  public final EditText editReminderNote;

  @NonNull
  public final ImageView imgvHint;

  /**
   * This view is looked up by id as a child, so it is not the same object as the root returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvError;

  @NonNull
  public final TextView txtvTitle;

  private FieldFormulaBinding(@NonNull LinearLayout rootView, @NonNull Button btnEvaluate,
      @NonNull EditText editOutput, @NonNull EditText editReminderNote,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvError, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.editOutput = editOutput;
    this.editReminderNote = editReminderNote;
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
  public static FieldFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflate does not attach on its own. The addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.field_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldFormulaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // If edit_reminder_note is the only missing view, btn_evaluate and edit_output succeed first,
    // and the block exits with id = R.id.edit_reminder_note. The later four lookups are skipped.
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

      id = R.id.edit_reminder_note;
      EditText editReminderNote = ViewBindings.findChildViewById(rootView, id);
      if (editReminderNote == null) {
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

      // All seven children have been found by this point. A root that is not a LinearLayout would
      // still fail the cast with ClassCastException.
      return new FieldFormulaBinding((LinearLayout) rootView, btnEvaluate, editOutput,
          editReminderNote, imgvHint, layoutMain, txtvError, txtvTitle);
    }
    // The numeric id is turned into its package:id/entry name, so the message identifies the view
    // by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
