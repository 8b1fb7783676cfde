/*
 * Wraps the oncall layout, exposing its root LinearLayout and one inner LinearLayout found by the
 * id lin_parentlayout_id. The inflate overloads inflate the layout and pass its root to bind. bind
 * throws NullPointerException naming that id when the view is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class OncallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linParentlayoutId;

  private OncallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linParentlayoutId) {
    this.rootView = rootView;
    this.linParentlayoutId = linParentlayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OncallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OncallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters here; addView attaches the root when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.oncall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OncallBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the id constant is used directly in
    // both the lookup and the error.
    LinearLayout linParentlayoutId = ViewBindings.findChildViewById(rootView,
        R.id.lin_parentlayout_id);
    if (linParentlayoutId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lin_parentlayout_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new OncallBinding((LinearLayout) rootView, linParentlayoutId);
  }
}
