/*
 * Provides typed references to the item_representative_wise_voting layout: a CardView containing a
 * grid layout and five text views for a title, three totals and a view-more label. inflate builds
 * the tree and passes its root to bind. bind resolves each view by ID in a fixed order and throws
 * on the first that is missing. Only a fully resolved binding is returned, so every public field
 * is non-null once a caller holds it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRepresentativeWiseVotingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GridLayout gridRepresentatives;

  @NonNull
  public final TextView tvRepresentativeWiseTitle;

  @NonNull
  public final TextView tvTotalMoveToVote;

  @NonNull
  public final TextView tvTotalSurvey;

  @NonNull
  public final TextView tvTotalVoted;

  @NonNull
  public final TextView tvViewMore;

  private ItemRepresentativeWiseVotingBinding(@NonNull CardView rootView,
      @NonNull GridLayout gridRepresentatives, @NonNull TextView tvRepresentativeWiseTitle,
      @NonNull TextView tvTotalMoveToVote, @NonNull TextView tvTotalSurvey,
      @NonNull TextView tvTotalVoted, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.gridRepresentatives = gridRepresentatives;
    this.tvRepresentativeWiseTitle = tvRepresentativeWiseTitle;
    this.tvTotalMoveToVote = tvTotalMoveToVote;
    this.tvTotalSurvey = tvTotalSurvey;
    this.tvTotalVoted = tvTotalVoted;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresentativeWiseVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached. With no parent, its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresentativeWiseVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes produce matching LayoutParams even
    // when not attaching. Attaching is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_representative_wise_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresentativeWiseVotingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // grid_representatives comes first, so it is the ID reported when it and later views are
      // missing together.
      id = R.id.grid_representatives;
      GridLayout gridRepresentatives = ViewBindings.findChildViewById(rootView, id);
      if (gridRepresentatives == null) {
        break missingId;
      }

      id = R.id.tv_representative_wise_title;
      TextView tvRepresentativeWiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepresentativeWiseTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_move_to_vote;
      TextView tvTotalMoveToVote = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoveToVote == null) {
        break missingId;
      }

      id = R.id.tv_total_survey;
      TextView tvTotalSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSurvey == null) {
        break missingId;
      }

      id = R.id.tv_total_voted;
      TextView tvTotalVoted = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoted == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeeded. The root has to be a CardView, or this
      // cast throws ClassCastException.
      return new ItemRepresentativeWiseVotingBinding((CardView) rootView, gridRepresentatives,
          tvRepresentativeWiseTitle, tvTotalMoveToVote, tvTotalSurvey, tvTotalVoted, tvViewMore);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name such
    // as com.alnovia.alnovia:id/tv_view_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
