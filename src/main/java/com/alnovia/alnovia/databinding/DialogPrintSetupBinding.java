/*
 * Binds the dialog_print_setup layout, whose root is a ConstraintLayout, to typed fields for two
 * buttons, the LinearLayout named buttonContainer, an EditText, an ImageView and a title TextView.
 * Construction goes through bind only: the inflate overloads produce the view tree and pass it on.
 * bind resolves the six ids in declaration order and reports the first missing one by resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogPrintSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final EditText etElectionDate;

  @NonNull
  public final ImageView imageViewParty;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes views that have already been resolved; it is private so no caller can build a holder
   * whose fields bind has not checked.
   */
  private DialogPrintSetupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnYes, @NonNull LinearLayout buttonContainer,
      @NonNull EditText etElectionDate, @NonNull ImageView imageViewParty,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.buttonContainer = buttonContainer;
    this.etElectionDate = etElectionDate;
    this.imageViewParty = imageViewParty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload without a parent; the returned root is detached and has no LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_print_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order btnCancel, btnYes, buttonContainer, etElectionDate, imageViewParty,
    // txtTitle; if buttonContainer and txtTitle were both missing, only buttonContainer would be
    // reported because the block exits at the first null.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.etElectionDate;
      EditText etElectionDate = ViewBindings.findChildViewById(rootView, id);
      if (etElectionDate == null) {
        break missingId;
      }

      id = R.id.imageViewParty;
      ImageView imageViewParty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewParty == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type; a layout with
      // another root class would throw ClassCastException here.
      return new DialogPrintSetupBinding((ConstraintLayout) rootView, btnCancel, btnYes,
          buttonContainer, etElectionDate, imageViewParty, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
