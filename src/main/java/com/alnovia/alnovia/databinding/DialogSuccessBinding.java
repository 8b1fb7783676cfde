/*
 * Gives typed access to the success dialog layout: an OK button, an icon, a message and a title,
 * held as final fields. Callers either inflate through one of the inflate methods or hand an
 * existing view to bind. bind finds the four children by ID in turn and builds the instance only
 * if none is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogSuccessBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogOkButton;

  @NonNull
  public final ImageView dialogSuccessIcon;

  @NonNull
  public final TextView dialogSuccessMessage;

  @NonNull
  public final TextView dialogSuccessTitle;

  private DialogSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button dialogOkButton,
      @NonNull ImageView dialogSuccessIcon, @NonNull TextView dialogSuccessMessage,
      @NonNull TextView dialogSuccessTitle) {
    this.rootView = rootView;
    this.dialogOkButton = dialogOkButton;
    this.dialogSuccessIcon = dialogSuccessIcon;
    this.dialogSuccessMessage = dialogSuccessMessage;
    this.dialogSuccessTitle = dialogSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the dialog root. When attachToParent is
    // true, the root is added afterwards, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.dialog_ok_button;
      // findChildViewById is generic, so the result is cast to Button on assignment. A view of
      // another class under this ID throws ClassCastException instead of taking the missing-ID
      // path.
      Button dialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkButton == null) {
        break missingId;
      }

      id = R.id.dialog_success_icon;
      ImageView dialogSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessIcon == null) {
        break missingId;
      }

      id = R.id.dialog_success_message;
      TextView dialogSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessMessage == null) {
        break missingId;
      }

      id = R.id.dialog_success_title;
      TextView dialogSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessTitle == null) {
        break missingId;
      }

      return new DialogSuccessBinding((LinearLayout) rootView, dialogOkButton, dialogSuccessIcon,
          dialogSuccessMessage, dialogSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
