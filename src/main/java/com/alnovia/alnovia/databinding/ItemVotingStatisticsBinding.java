/*
 * Binds the voting-statistics card: a CardView root holding four LinearLayout rows and five text
 * views. The rows are for move-to-vote, not-voted, total-voters and voted, and the text views
 * include a survey-progress line. inflate builds the tree and passes it to bind. bind looks up all
 * nine children in a fixed order and returns the binding only if each one exists, otherwise it
 * throws with the first missing ID's resource name. Callers then use the public final fields, for
 * example setting tvVotedValue's text or a click listener on llVoted, without further view
 * searches.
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

public final class ItemVotingStatisticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four LinearLayout fields expose whole rows, apart from their value text views, so a caller
   * can act on a row as a unit.
   */
  @NonNull
  public final LinearLayout llMoveToVote;

  @NonNull
  public final LinearLayout llNotVoted;

  @NonNull
  public final LinearLayout llTotalVoters;

  @NonNull
  public final LinearLayout llVoted;

  @NonNull
  public final TextView tvMoveToVoteValue;

  @NonNull
  public final TextView tvNotVotedValue;

  @NonNull
  public final TextView tvSurveyProgress;

  @NonNull
  public final TextView tvTotalVoters;

  @NonNull
  public final TextView tvVotedValue;

  /**
   * Private, so every instance comes from bind with all ten views present and non-null.
   */
  private ItemVotingStatisticsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llMoveToVote, @NonNull LinearLayout llNotVoted,
      @NonNull LinearLayout llTotalVoters, @NonNull LinearLayout llVoted,
      @NonNull TextView tvMoveToVoteValue, @NonNull TextView tvNotVotedValue,
      @NonNull TextView tvSurveyProgress, @NonNull TextView tvTotalVoters,
      @NonNull TextView tvVotedValue) {
    this.rootView = rootView;
    this.llMoveToVote = llMoveToVote;
    this.llNotVoted = llNotVoted;
    this.llTotalVoters = llTotalVoters;
    this.llVoted = llVoted;
    this.tvMoveToVoteValue = tvMoveToVoteValue;
    this.tvNotVotedValue = tvNotVotedValue;
    this.tvSurveyProgress = tvSurveyProgress;
    this.tvTotalVoters = tvTotalVoters;
    this.tvVotedValue = tvVotedValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself, which bind needs to search. The parent still
    // provides layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_voting_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotingStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in a fixed order: the four row layouts, then the five text views. Each
    // assigns id before searching, so the first missing view decides the message. For example, if
    // ll_voted and tv_total_voters are both missing, the message names ll_voted.
    missingId: {
      id = R.id.ll_move_to_vote;
      // findChildViewById searches the root's descendants, not the root itself.
      LinearLayout llMoveToVote = ViewBindings.findChildViewById(rootView, id);
      if (llMoveToVote == null) {
        break missingId;
      }

      id = R.id.ll_not_voted;
      LinearLayout llNotVoted = ViewBindings.findChildViewById(rootView, id);
      if (llNotVoted == null) {
        break missingId;
      }

      id = R.id.ll_total_voters;
      LinearLayout llTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (llTotalVoters == null) {
        break missingId;
      }

      id = R.id.ll_voted;
      LinearLayout llVoted = ViewBindings.findChildViewById(rootView, id);
      if (llVoted == null) {
        break missingId;
      }

      id = R.id.tv_move_to_vote_value;
      TextView tvMoveToVoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToVoteValue == null) {
        break missingId;
      }

      id = R.id.tv_not_voted_value;
      TextView tvNotVotedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVotedValue == null) {
        break missingId;
      }

      id = R.id.tv_survey_progress;
      TextView tvSurveyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_voters;
      TextView tvTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoters == null) {
        break missingId;
      }

      id = R.id.tv_voted_value;
      TextView tvVotedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVotedValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws if the layout root is not a
      // CardView.
      return new ItemVotingStatisticsBinding((CardView) rootView, llMoveToVote, llNotVoted,
          llTotalVoters, llVoted, tvMoveToVoteValue, tvNotVotedValue, tvSurveyProgress,
          tvTotalVoters, tvVotedValue);
    }
    // Turns the int ID into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
