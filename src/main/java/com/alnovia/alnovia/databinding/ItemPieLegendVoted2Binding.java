/*
 * Binds the item_pie_legend_voted_2 layout, a LinearLayout root holding five TextViews for voted
 * and not-voted counts, going by their ids. inflate builds the tree and calls bind. bind resolves
 * the five children one by one in a fixed order and either returns a complete binding or throws
 * for the first id missing. No counts are computed here; the fields only give the caller direct
 * access to the views it fills.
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

public final class ItemPieLegendVoted2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotVotedCount;

  @NonNull
  public final TextView tvVotedCount;

  @NonNull
  public final TextView tvVotedFemaleCount;

  @NonNull
  public final TextView tvVotedMaleCount;

  @NonNull
  public final TextView tvVotedOtherCount;

  /**
   * Five TextView arguments of the same type mean a swapped pair would compile and silently
   * mislabel counts, so this order must stay matched with the constructor call in bind.
   */
  private ItemPieLegendVoted2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotVotedCount, @NonNull TextView tvVotedCount,
      @NonNull TextView tvVotedFemaleCount, @NonNull TextView tvVotedMaleCount,
      @NonNull TextView tvVotedOtherCount) {
    this.rootView = rootView;
    this.tvNotVotedCount = tvNotVotedCount;
    this.tvVotedCount = tvVotedCount;
    this.tvVotedFemaleCount = tvVotedFemaleCount;
    this.tvVotedMaleCount = tvVotedMaleCount;
    this.tvVotedOtherCount = tvVotedOtherCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPieLegendVoted2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view; root layout params from XML are not resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPieLegendVoted2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but is not yet attached to. addView runs only when
    // attachToParent is true and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_pie_legend_voted_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPieLegendVoted2Binding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // The order is not-voted, voted, female, male, other. Only the first missing child is
    // reported, so fixing one missing id can reveal the next on the following run.
    missingId: {
      id = R.id.tv_not_voted_count;
      TextView tvNotVotedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVotedCount == null) {
        break missingId;
      }

      id = R.id.tv_voted_count;
      TextView tvVotedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVotedCount == null) {
        break missingId;
      }

      id = R.id.tv_voted_female_count;
      TextView tvVotedFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVotedFemaleCount == null) {
        break missingId;
      }

      id = R.id.tv_voted_male_count;
      TextView tvVotedMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVotedMaleCount == null) {
        break missingId;
      }

      id = R.id.tv_voted_other_count;
      TextView tvVotedOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVotedOtherCount == null) {
        break missingId;
      }

      // Requires a LinearLayout root; getRoot returns that same object typed as LinearLayout.
      return new ItemPieLegendVoted2Binding((LinearLayout) rootView, tvNotVotedCount, tvVotedCount,
          tvVotedFemaleCount, tvVotedMaleCount, tvVotedOtherCount);
    }
    // For example, if tv_voted_male_count is absent, the first three lookups succeed, the block is
    // left with id set to that child, and the message ends with ":id/tv_voted_male_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
