/*
 * Binds the overlay_notification_dialog layout: a root LinearLayout holding a close Button and two
 * TextViews for the title and message. The inflate overloads inflate the layout and call bind on
 * the root. bind finds btnClose, dialogMessage and dialogTitle in that order and fails on the
 * first one missing. Callers fill the TextViews and set the button's click handling themselves;
 * none of that is done here.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class OverlayNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Reached only from bind, so every argument has already been checked.
   */
  private OverlayNotificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root is added to parent only through the branch below.
    // A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.overlay_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out reports it. For example, a layout lacking
    // dialogMessage yields an error for dialogMessage and dialogTitle is never looked up.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new OverlayNotificationDialogBinding((LinearLayout) rootView, btnClose, dialogMessage,
          dialogTitle);
    }
    // The message carries the full resource name, such as com.alnovia.alnovia:id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
