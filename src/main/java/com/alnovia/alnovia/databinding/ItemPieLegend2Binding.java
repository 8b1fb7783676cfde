/*
 * Binds the item_pie_legend_2 layout, a LinearLayout root with five TextViews that show counts.
 * inflate builds the view tree and calls bind. bind looks up all five children in order and
 * constructs the binding only when every one is present, otherwise it throws naming the first id
 * that is absent. The binding holds references only; computing and formatting the counts is left
 * to whoever fills the TextViews.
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

public final class ItemPieLegend2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFemaleCount;

  @NonNull
  public final TextView tvMaleCount;

  @NonNull
  public final TextView tvMovedCount;

  @NonNull
  public final TextView tvNotMoveCount;

  @NonNull
  public final TextView tvOtherCount;

  /**
   * All five children are TextViews, so the compiler cannot catch arguments given in the wrong
   * order; the order here has to stay matched with the call at the end of bind.
   */
  private ItemPieLegend2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvFemaleCount,
      @NonNull TextView tvMaleCount, @NonNull TextView tvMovedCount,
      @NonNull TextView tvNotMoveCount, @NonNull TextView tvOtherCount) {
    this.rootView = rootView;
    this.tvFemaleCount = tvFemaleCount;
    this.tvMaleCount = tvMaleCount;
    this.tvMovedCount = tvMovedCount;
    this.tvNotMoveCount = tvNotMoveCount;
    this.tvOtherCount = tvOtherCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPieLegend2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout params from XML are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPieLegend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.item_pie_legend_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPieLegend2Binding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // The order is female, male, moved, not-move, other. The first null result leaves the block
    // with id still set to that child, which is what the message reports.
    missingId: {
      id = R.id.tv_female_count;
      TextView tvFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleCount == null) {
        break missingId;
      }

      id = R.id.tv_male_count;
      TextView tvMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleCount == null) {
        break missingId;
      }

      id = R.id.tv_moved_count;
      TextView tvMovedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMovedCount == null) {
        break missingId;
      }

      id = R.id.tv_not_move_count;
      TextView tvNotMoveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMoveCount == null) {
        break missingId;
      }

      id = R.id.tv_other_count;
      TextView tvOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCount == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // though all five children were found.
      return new ItemPieLegend2Binding((LinearLayout) rootView, tvFemaleCount, tvMaleCount,
          tvMovedCount, tvNotMoveCount, tvOtherCount);
    }
    // For example, a layout without tv_other_count passes the first four checks and then throws
    // with a message ending ":id/tv_other_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
