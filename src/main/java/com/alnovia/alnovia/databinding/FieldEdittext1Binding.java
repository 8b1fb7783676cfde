/*
 * Binds the field_edittext1 layout, a LinearLayout root with two buttons, one text input and one
 * title, to final fields. The inflate overloads build the tree and hand its root to bind. bind
 * looks up the children by id in the order btn_cancel, btn_submit, edit_input, txtv_title and
 * returns a binding only if all four exist. Otherwise it throws a NullPointerException naming the
 * first view that is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Every field is non-null once constructed, because the private constructor is reached only from
 * bind after each lookup succeeds.
 */
public final class FieldEdittext1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView txtvTitle;

  private FieldEdittext1Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText editInput, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editInput = editInput;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldEdittext1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEdittext1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The addView call below does the attaching, so
    // passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.field_edittext1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldEdittext1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // If btn_cancel and btn_submit are present but edit_input is absent, the block exits with id =
    // R.id.edit_input, the exception names that view, and txtv_title is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched. If the root is not a LinearLayout, this fails with
      // ClassCastException even after every child was found.
      return new FieldEdittext1Binding((LinearLayout) rootView, btnCancel, btnSubmit, editInput,
          txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
