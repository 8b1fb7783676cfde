/*
 * Binds the item_move_to_voted layout, a CardView with five TextViews and three LinearLayouts.
 * bind is the single place where views are resolved: both inflate overloads create the tree and
 * pass its root there. bind looks each view up by id in a fixed order and builds the binding only
 * if all eight exist. The first missing id ends the process with a NullPointerException carrying
 * that id's resource name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemMoveToVotedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMoveToVoteValue;

  /**
   * tvMoveToVoteView, tvNotVotedView and tvVoteView are LinearLayouts, not TextViews. The declared
   * field type is what findChildViewById's result is assigned to, so the layout element with that
   * id must have a matching class.
   */
  @NonNull
  public final LinearLayout tvMoveToVoteView;

  @NonNull
  public final TextView tvNotVotedValue;

  @NonNull
  public final LinearLayout tvNotVotedView;

  @NonNull
  public final TextView tvTotalVoters;

  @NonNull
  public final LinearLayout tvVoteView;

  @NonNull
  public final TextView tvVotedValue;

  @NonNull
  public final TextView tvVotingPercentage;

  private ItemMoveToVotedBinding(@NonNull CardView rootView, @NonNull TextView tvMoveToVoteValue,
      @NonNull LinearLayout tvMoveToVoteView, @NonNull TextView tvNotVotedValue,
      @NonNull LinearLayout tvNotVotedView, @NonNull TextView tvTotalVoters,
      @NonNull LinearLayout tvVoteView, @NonNull TextView tvVotedValue,
      @NonNull TextView tvVotingPercentage) {
    this.rootView = rootView;
    this.tvMoveToVoteValue = tvMoveToVoteValue;
    this.tvMoveToVoteView = tvMoveToVoteView;
    this.tvNotVotedValue = tvNotVotedValue;
    this.tvNotVotedView = tvNotVotedView;
    this.tvTotalVoters = tvTotalVoters;
    this.tvVoteView = tvVoteView;
    this.tvVotedValue = tvVotedValue;
    this.tvVotingPercentage = tvVotingPercentage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveToVotedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveToVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added
    // explicitly afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_move_to_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveToVotedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order of the fields, alternating between TextViews and LinearLayouts. id
    // always holds the id currently being searched, so a break leaves it on the failed one. For
    // example, a layout lacking only tv_vote_view passes the first five lookups and reports that
    // id.
    missingId: {
      id = R.id.tv_move_to_vote_value;
      TextView tvMoveToVoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToVoteValue == null) {
        break missingId;
      }

      id = R.id.tv_move_to_vote_view;
      LinearLayout tvMoveToVoteView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToVoteView == null) {
        break missingId;
      }

      id = R.id.tv_not_voted_value;
      TextView tvNotVotedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVotedValue == null) {
        break missingId;
      }

      id = R.id.tv_not_voted_view;
      LinearLayout tvNotVotedView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVotedView == null) {
        break missingId;
      }

      id = R.id.tv_total_voters;
      TextView tvTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoters == null) {
        break missingId;
      }

      id = R.id.tv_vote_view;
      LinearLayout tvVoteView = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteView == null) {
        break missingId;
      }

      id = R.id.tv_voted_value;
      TextView tvVotedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVotedValue == null) {
        break missingId;
      }

      id = R.id.tv_voting_percentage;
      TextView tvVotingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingPercentage == null) {
        break missingId;
      }

      // The root cast to CardView happens only after all eight children are found. A different
      // root type fails here with ClassCastException.
      return new ItemMoveToVotedBinding((CardView) rootView, tvMoveToVoteValue, tvMoveToVoteView,
          tvNotVotedValue, tvNotVotedView, tvTotalVoters, tvVoteView, tvVotedValue,
          tvVotingPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
