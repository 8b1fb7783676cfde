/*
 * Binds the item_color_row layout, a LinearLayout row with a plain View, an inner LinearLayout and
 * four TextViews. inflate builds the tree and hands the root to bind. bind looks up the six
 * children by id in field order and stops at the first absent one to report its resource name.
 * Otherwise it builds the binding around the cast root, and every view field is final and non-null
 * once construction succeeds.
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

public final class ItemColorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View rather than a subclass, so any view type under color_indicator satisfies
   * bind.
   */
  @NonNull
  public final View colorIndicator;

  @NonNull
  public final LinearLayout layoutColorStatus;

  @NonNull
  public final TextView tvColorStatus;

  @NonNull
  public final TextView tvNonVotedCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvVotedCount;

  private ItemColorRowBinding(@NonNull LinearLayout rootView, @NonNull View colorIndicator,
      @NonNull LinearLayout layoutColorStatus, @NonNull TextView tvColorStatus,
      @NonNull TextView tvNonVotedCount, @NonNull TextView tvTotalCount,
      @NonNull TextView tvVotedCount) {
    this.rootView = rootView;
    this.colorIndicator = colorIndicator;
    this.layoutColorStatus = layoutColorStatus;
    this.tvColorStatus = tvColorStatus;
    this.tvNonVotedCount = tvNonVotedCount;
    this.tvTotalCount = tvTotalCount;
    this.tvVotedCount = tvVotedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the optional parent only contributes layout params. The explicit
    // addView below attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_color_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The six lookups run in the order color_indicator, layout_color_status, tv_color_status,
    // tv_non_voted_count, tv_total_count, tv_voted_count. If only tv_total_count is missing, the
    // first four succeed and the message names tv_total_count.
    missingId: {
      id = R.id.color_indicator;
      View colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.layout_color_status;
      LinearLayout layoutColorStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorStatus == null) {
        break missingId;
      }

      id = R.id.tv_color_status;
      TextView tvColorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvColorStatus == null) {
        break missingId;
      }

      id = R.id.tv_non_voted_count;
      TextView tvNonVotedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVotedCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_voted_count;
      TextView tvVotedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVotedCount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast requires the layout's
      // root to be a LinearLayout.
      return new ItemColorRowBinding((LinearLayout) rootView, colorIndicator, layoutColorStatus,
          tvColorStatus, tvNonVotedCount, tvTotalCount, tvVotedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
