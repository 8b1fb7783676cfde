/*
 * Gives typed access to the layout_max_options layout: a LinearLayout root with one Button and one
 * EditText. Both inflate overloads inflate the layout without letting the inflater attach it and
 * then pass the root to bind, which looks up the two children by ID and throws if one is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutMaxOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtMaxOption;

  private LayoutMaxOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText edtMaxOption) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtMaxOption = edtMaxOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaxOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaxOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_max_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaxOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnOk is looked up first, so when both views are missing the error names btnOk.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtMaxOption;
      EditText edtMaxOption = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxOption == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, or the cast throws ClassCastException after both
      // lookups succeed.
      return new LayoutMaxOptionsBinding((LinearLayout) rootView, btnOk, edtMaxOption);
    }
    // getResourceName gives the full package:id/name string; an ID these resources do not know
    // makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
