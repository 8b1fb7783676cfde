/*
 * Binds the dialog_restart_confirm layout, a LinearLayout holding the buttons btnCancel and
 * btnClearData, to typed fields. inflate builds the tree and attaches it when asked, and bind
 * checks that both buttons exist beneath the root, throwing and naming the first one that is
 * missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogRestartConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClearData;

  private DialogRestartConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClearData) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearData = btnClearData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and gets no LayoutParams from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_restart_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If btnCancel is absent, the block exits before btnClearData is searched, so the message
    // names btnCancel even when both are missing.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearData;
      Button btnClearData = ViewBindings.findChildViewById(rootView, id);
      if (btnClearData == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogRestartConfirmBinding((LinearLayout) rootView, btnCancel, btnClearData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
