/*
 * Binds the cyrenex_sheet_list layout to a plain View and a RecyclerView found among its
 * descendants by the ids fakeShadow and recyclerView. inflate builds the tree and passes its root
 * to bind, which looks up both ids in that order. bind then either constructs the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Holds the views of cyrenex_sheet_list. The root must be a LinearLayout, or bind fails
 * with ClassCastException.
 */
public final class CyrenexSheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind accepts any widget class under the fakeShadow id.
   */
  @NonNull
  public final View fakeShadow;

  @NonNull
  public final RecyclerView recyclerView;

  private CyrenexSheetListBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeShadow, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fakeShadow = fakeShadow;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrenexSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrenexSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching happens below,
    // after LayoutParams were made from parent.
    View root = inflater.inflate(R.layout.cyrenex_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrenexSheetListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fakeShadow;
      View fakeShadow = ViewBindings.findChildViewById(rootView, id);
      if (fakeShadow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Anything but a RecyclerView under this id throws ClassCastException at this assignment
      // rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CyrenexSheetListBinding((LinearLayout) rootView, fakeShadow,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
