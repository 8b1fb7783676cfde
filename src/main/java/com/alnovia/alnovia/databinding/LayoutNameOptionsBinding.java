/*
 * Binds the layout_name_options layout, a LinearLayout root holding two CardViews, to typed
 * fields. inflate creates the tree and calls bind, which finds both cards by id and throws if
 * either is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutNameOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvOne;

  @NonNull
  public final CardView cardvTwo;

  private LayoutNameOptionsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvOne,
      @NonNull CardView cardvTwo) {
    this.rootView = rootView;
    this.cardvOne = cardvOne;
    this.cardvTwo = cardvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNameOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_name_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNameOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardv_one;
      // The search covers the views under rootView, so both cards must be descendants of the root.
      CardView cardvOne = ViewBindings.findChildViewById(rootView, id);
      if (cardvOne == null) {
        break missingId;
      }

      id = R.id.cardv_two;
      CardView cardvTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardvTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it fails with a
      // ClassCastException.
      return new LayoutNameOptionsBinding((LinearLayout) rootView, cardvOne, cardvTwo);
    }
    // Only the first missing card is named: if cardv_one is absent, the second lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
