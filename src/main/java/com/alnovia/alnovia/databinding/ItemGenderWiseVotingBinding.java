/*
 * Binds the item_gender_wise_voting layout: a CardView root, a PieChart and six TextViews paired
 * as count and percentage for three categories. The inflate overloads inflate the layout and call
 * bind. bind resolves each child once, in declaration order, and builds the instance only when all
 * of them are present. The cardGenderWise field is not a separate child; it is the root view
 * itself.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import org.eazegraph.lib.charts.PieChart;

public final class ItemGenderWiseVotingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final CardView cardGenderWise;

  @NonNull
  public final PieChart pieChartGender;

  @NonNull
  public final TextView tvFemaleCount;

  @NonNull
  public final TextView tvFemalePercentage;

  @NonNull
  public final TextView tvMaleCount;

  @NonNull
  public final TextView tvMalePercentage;

  @NonNull
  public final TextView tvOtherCount;

  @NonNull
  public final TextView tvOtherPercentage;

  private ItemGenderWiseVotingBinding(@NonNull CardView rootView,
      @NonNull CardView cardGenderWise, @NonNull PieChart pieChartGender,
      @NonNull TextView tvFemaleCount, @NonNull TextView tvFemalePercentage,
      @NonNull TextView tvMaleCount, @NonNull TextView tvMalePercentage,
      @NonNull TextView tvOtherCount, @NonNull TextView tvOtherPercentage) {
    this.rootView = rootView;
    this.cardGenderWise = cardGenderWise;
    this.pieChartGender = pieChartGender;
    this.tvFemaleCount = tvFemaleCount;
    this.tvFemalePercentage = tvFemalePercentage;
    this.tvMaleCount = tvMaleCount;
    this.tvMalePercentage = tvMalePercentage;
    this.tvOtherCount = tvOtherCount;
    this.tvOtherPercentage = tvOtherPercentage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderWiseVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderWiseVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields layout parameters only. The explicit
    // addView performs the attachment and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gender_wise_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderWiseVotingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly as cardGenderWise, so no id is searched and no break is
      // possible at this step. A non-CardView root throws ClassCastException before any lookup
      // runs.
      CardView cardGenderWise = (CardView) rootView;

      // The seven lookups follow the field order. The id left in place by the first failed search
      // is what the exception reports. If tv_male_count is missing, the female views have already
      // been found, and the male percentage and other views are never searched.
      id = R.id.pieChartGender;
      PieChart pieChartGender = ViewBindings.findChildViewById(rootView, id);
      if (pieChartGender == null) {
        break missingId;
      }

      id = R.id.tv_female_count;
      TextView tvFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleCount == null) {
        break missingId;
      }

      id = R.id.tv_female_percentage;
      TextView tvFemalePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFemalePercentage == null) {
        break missingId;
      }

      id = R.id.tv_male_count;
      TextView tvMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleCount == null) {
        break missingId;
      }

      id = R.id.tv_male_percentage;
      TextView tvMalePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvMalePercentage == null) {
        break missingId;
      }

      id = R.id.tv_other_count;
      TextView tvOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCount == null) {
        break missingId;
      }

      id = R.id.tv_other_percentage;
      TextView tvOtherPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPercentage == null) {
        break missingId;
      }

      // rootView and cardGenderWise are passed the same object, so getRoot() and cardGenderWise
      // are interchangeable.
      return new ItemGenderWiseVotingBinding((CardView) rootView, cardGenderWise, pieChartGender,
          tvFemaleCount, tvFemalePercentage, tvMaleCount, tvMalePercentage, tvOtherCount,
          tvOtherPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
