/*
 * Gives typed access to the item_voter_gender_stats layout: a CardView root with four required
 * LinearLayout containers and five required TextViews. The inflate overloads create the view and
 * pass it to bind, which can also be called on an existing view. bind looks up all nine children
 * by id in a fixed order, fails on the first one missing, and otherwise builds the binding through
 * the private constructor. The result holds unchanging references.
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

public final class ItemVoterGenderStatsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four ll fields are LinearLayouts; if the layout uses another view type for any of these
   * ids, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTotalVoters;

  @NonNull
  public final TextView tvAverageAge;

  @NonNull
  public final TextView tvFemaleCount;

  @NonNull
  public final TextView tvMaleCount;

  @NonNull
  public final TextView tvSurveyProgress;

  @NonNull
  public final TextView tvTotalVoters;

  /**
   * Private, so bind is the only caller and each argument is a view it has confirmed is present.
   */
  private ItemVoterGenderStatsBinding(@NonNull CardView rootView, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llMale, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llTotalVoters, @NonNull TextView tvAverageAge,
      @NonNull TextView tvFemaleCount, @NonNull TextView tvMaleCount,
      @NonNull TextView tvSurveyProgress, @NonNull TextView tvTotalVoters) {
    this.rootView = rootView;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llOther = llOther;
    this.llTotalVoters = llTotalVoters;
    this.tvAverageAge = tvAverageAge;
    this.tvFemaleCount = tvFemaleCount;
    this.tvMaleCount = tvMaleCount;
    this.tvSurveyProgress = tvSurveyProgress;
    this.tvTotalVoters = tvTotalVoters;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoterGenderStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoterGenderStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the view its layout parameters without
    // adding it. The optional addView that follows requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_voter_gender_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoterGenderStatsBinding bind(@NonNull View rootView) {
    int id;
    // The containers are checked first, then the text views, each after id is updated, so a break
    // leaves id at the first absent view. With ll_other missing, the third check breaks, the
    // exception names ll_other, and the six later ids are skipped.
    missingId: {
      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_total_voters;
      LinearLayout llTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (llTotalVoters == null) {
        break missingId;
      }

      id = R.id.tv_average_age;
      TextView tvAverageAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageAge == null) {
        break missingId;
      }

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

      // Runs only when all nine lookups succeeded. The CardView cast throws ClassCastException for
      // any other root type.
      return new ItemVoterGenderStatsBinding((CardView) rootView, llFemale, llMale, llOther,
          llTotalVoters, tvAverageAge, tvFemaleCount, tvMaleCount, tvSurveyProgress,
          tvTotalVoters);
    }
    // getResourceName maps the failed id to its package:id/entry name so the exception message can
    // name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
