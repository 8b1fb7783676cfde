/*
 * Gives typed access to the item_booth_analytics layout, a LinearLayout root with a nested
 * LinearLayout and three TextViews. inflate builds the tree and hands its root to bind, which
 * resolves the four children by id in a fixed order. bind returns an instance only when all four
 * are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemBoothAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAssignedBooth;

  @NonNull
  public final TextView tvAssignedBooth;

  @NonNull
  public final TextView tvNotAssignedBooth;

  @NonNull
  public final TextView tvTotalBooth;

  private ItemBoothAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAssignedBooth, @NonNull TextView tvAssignedBooth,
      @NonNull TextView tvNotAssignedBooth, @NonNull TextView tvTotalBooth) {
    this.rootView = rootView;
    this.layoutAssignedBooth = layoutAssignedBooth;
    this.tvAssignedBooth = tvAssignedBooth;
    this.tvNotAssignedBooth = tvNotAssignedBooth;
    this.tvTotalBooth = tvTotalBooth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoothAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoothAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create matching layout params; attachToRoot false makes it
    // return the LinearLayout root, and the optional attach follows by hand.
    View root = inflater.inflate(R.layout.item_booth_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoothAnalyticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_assigned_booth;
      // Unlike the root, layout_assigned_booth is looked up among descendants, so it must be a
      // LinearLayout nested inside the root; if that id is on a view of another type, this
      // assignment throws ClassCastException.
      LinearLayout layoutAssignedBooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssignedBooth == null) {
        break missingId;
      }

      id = R.id.tvAssignedBooth;
      TextView tvAssignedBooth = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedBooth == null) {
        break missingId;
      }

      id = R.id.tvNotAssignedBooth;
      TextView tvNotAssignedBooth = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAssignedBooth == null) {
        break missingId;
      }

      id = R.id.tvTotalBooth;
      TextView tvTotalBooth = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBooth == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; with tvAssignedBooth and tvTotalBooth both
      // missing, the message names only tvAssignedBooth because it is checked first.
      return new ItemBoothAnalyticsBinding((LinearLayout) rootView, layoutAssignedBooth,
          tvAssignedBooth, tvNotAssignedBooth, tvTotalBooth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
