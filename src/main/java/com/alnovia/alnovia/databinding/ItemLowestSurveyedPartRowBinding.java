/*
 * Binds the item_lowest_surveyed_part_row layout, a LinearLayout with a part-name text view and a
 * percentage text view, to typed fields. bind serves both inflate overloads and callers holding an
 * existing tree. It either returns a binding with both views set or throws.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemLowestSurveyedPartRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partNameTv;

  @NonNull
  public final TextView percentageTv;

  private ItemLowestSurveyedPartRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partNameTv, @NonNull TextView percentageTv) {
    this.rootView = rootView;
    this.partNameTv = partNameTv;
    this.percentageTv = percentageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowestSurveyedPartRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowestSurveyedPartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null and supplies layout parameters only. The root is added to it below if
    // attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_lowest_surveyed_part_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowestSurveyedPartRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run partNameTv then percentageTv, leaving the id of the first missing one in id when
    // the block is left by break.
    missingId: {
      id = R.id.partNameTv;
      TextView partNameTv = ViewBindings.findChildViewById(rootView, id);
      if (partNameTv == null) {
        break missingId;
      }

      id = R.id.percentageTv;
      TextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      return new ItemLowestSurveyedPartRowBinding((LinearLayout) rootView, partNameTv,
          percentageTv);
    }
    // The numeric id is turned into its resource name so the message says which of the two views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
