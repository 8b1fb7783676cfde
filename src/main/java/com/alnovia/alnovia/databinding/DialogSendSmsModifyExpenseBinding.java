/*
 * Binds the single-field dialog layout dialog_send_sms_modify_expense. inflate builds the layout
 * and defers to bind, which requires a LinearLayout root containing the EditText with id
 * dialogEditText. bind returns a binding holding that EditText, or throws NullPointerException
 * naming the id when it is not found.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogSendSmsModifyExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogEditText;

  private DialogSendSmsModifyExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogEditText) {
    this.rootView = rootView;
    this.dialogEditText = dialogEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendSmsModifyExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendSmsModifyExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_sms_modify_expense, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendSmsModifyExpenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view; if it is absent the break leads straight to the exception below.
      id = R.id.dialogEditText;
      EditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type gives ClassCastException rather
      // than the missing-view message.
      return new DialogSendSmsModifyExpenseBinding((LinearLayout) rootView, dialogEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
