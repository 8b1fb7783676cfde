/*
 * Gives typed access to the submit button and the TextInputEditText of the activity_add_cast
 * layout, whose root must be a LinearLayout. Either inflate overload inflates the layout,
 * optionally adds it to a parent by hand, and passes it to bind. bind finds both children by ID
 * and throws an exception naming the first one that is absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.alnovia.alnovia.R;

public final class ActivityAddCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etCastName;

  private ActivityAddCastBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etCastName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCastName = etCastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCastBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCastName;
      TextInputEditText etCastName = ViewBindings.findChildViewById(rootView, id);
      if (etCastName == null) {
        break missingId;
      }

      // btnSubmit is checked before etCastName, so if both IDs are absent the error names
      // btnSubmit. A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityAddCastBinding((LinearLayout) rootView, btnSubmit, etCastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
