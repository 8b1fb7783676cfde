/*
 * Binds the item_part_details card layout, which has four TextViews for a part's name, surveyed
 * figures and team total, going by their ids. inflate builds the tree and hands it to bind. bind
 * finds each child by id in a fixed order, stops at the first one absent, and otherwise builds an
 * immutable binding whose getRoot is the CardView root. The binding only holds view references;
 * setting the texts is left to the caller.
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

public final class ItemPartDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvSurveyed;

  @NonNull
  public final TextView tvSurveyedPercentage;

  @NonNull
  public final TextView tvTotalTeam;

  /**
   * Three of the four arguments share the TextView type, so their order must match the lookups in
   * bind; swapping two would still compile but would put text into the wrong view.
   */
  private ItemPartDetailsBinding(@NonNull CardView rootView, @NonNull TextView tvPartName,
      @NonNull TextView tvSurveyed, @NonNull TextView tvSurveyedPercentage,
      @NonNull TextView tvTotalTeam) {
    this.rootView = rootView;
    this.tvPartName = tvPartName;
    this.tvSurveyed = tvSurveyed;
    this.tvSurveyedPercentage = tvSurveyedPercentage;
    this.tvTotalTeam = tvTotalTeam;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done separately by addView, so with attachToParent true a null parent throws a
    // NullPointerException here.
    View root = inflater.inflate(R.layout.item_part_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // tv_part_name is also looked up by ItemNotAssignPartBinding; each bind searches only under
      // its own root, so the shared id causes no clash between the two layouts.
      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_surveyed;
      TextView tvSurveyed = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyed == null) {
        break missingId;
      }

      id = R.id.tv_surveyed_percentage;
      TextView tvSurveyedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyedPercentage == null) {
        break missingId;
      }

      id = R.id.tv_total_team;
      TextView tvTotalTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTeam == null) {
        break missingId;
      }

      // The cast requires a CardView root; the four TextViews are checked first, so a wrong root
      // type shows up only after they all pass.
      return new ItemPartDetailsBinding((CardView) rootView, tvPartName, tvSurveyed,
          tvSurveyedPercentage, tvTotalTeam);
    }
    // For example, if tv_surveyed_percentage is missing, id holds that value when the block is
    // left, and the message ends with ":id/tv_surveyed_percentage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
