/*
 * Wraps the activity_maps_keyaddress layout, keeping only its root view. inflate produces the tree
 * and bind stores that root unchanged, with no child lookups to fail.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class ActivityMapsKeyaddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityMapsKeyaddressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsKeyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsKeyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. The explicit addView
    // below does that only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps_keyaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsKeyaddressBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because NonNull is only an annotation and does not stop a null
    // from arriving at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMapsKeyaddressBinding(rootView);
  }
}
