/*
 * Binds the select_local_body layout, holding an EditText edtLocalBody and a nested LinearLayout
 * layoutLocalBodies under a LinearLayout root. Both inflate overloads reach bind, which resolves
 * the two children by id and returns a binding only when both exist.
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

public final class SelectLocalBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLocalBody;

  @NonNull
  public final LinearLayout layoutLocalBodies;

  private SelectLocalBodyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtLocalBody,
      @NonNull LinearLayout layoutLocalBodies) {
    this.rootView = rootView;
    this.edtLocalBody = edtLocalBody;
    this.layoutLocalBodies = layoutLocalBodies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocalBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocalBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind needs;
    // attachToParent true then adds it via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_local_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocalBodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.edt_local_body;
      EditText edtLocalBody = ViewBindings.findChildViewById(rootView, id);
      if (edtLocalBody == null) {
        break missingId;
      }

      // The id is layout_localBodies, not the layout_localBody looked up by
      // SelectLocalBodiesBinding; the two names are separate resources.
      id = R.id.layout_localBodies;
      LinearLayout layoutLocalBodies = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalBodies == null) {
        break missingId;
      }

      return new SelectLocalBodyBinding((LinearLayout) rootView, edtLocalBody, layoutLocalBodies);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
