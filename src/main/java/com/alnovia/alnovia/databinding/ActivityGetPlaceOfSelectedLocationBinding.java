/*
 * Wraps the root of the activity_get_place_of_selected_location layout, which exposes no child
 * views, so binding is only a null check and a cast to CoordinatorLayout.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class ActivityGetPlaceOfSelectedLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityGetPlaceOfSelectedLocationBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPlaceOfSelectedLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPlaceOfSelectedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_place_of_selected_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPlaceOfSelectedLocationBinding bind(@NonNull View rootView) {
    // With no child lookups, the only named failure is a null root. A root that is not a
    // CoordinatorLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGetPlaceOfSelectedLocationBinding((CoordinatorLayout) rootView);
  }
}
