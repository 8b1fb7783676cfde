/*
 * Gives typed access to the views of the item_age_wise_voting layout, a CardView root holding a
 * BarChart and a TextView. Both inflate overloads build the view tree and pass its root to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up each child by id and
 * returns an instance only when both are found, otherwise it throws.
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

import com.github.mikephil.charting.charts.BarChart;
import com.alnovia.alnovia.R;

public final class ItemAgeWiseVotingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChartAgeWise;

  @NonNull
  public final TextView tvAgeWiseTitle;

  private ItemAgeWiseVotingBinding(@NonNull CardView rootView,
      @NonNull BarChart barChartAgeWise, @NonNull TextView tvAgeWiseTitle) {
    this.rootView = rootView;
    this.barChartAgeWise = barChartAgeWise;
    this.tvAgeWiseTitle = tvAgeWiseTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeWiseVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // width and height attributes are not applied and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeWiseVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card itself rather than parent, which is
    // what bind must receive; when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_age_wise_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeWiseVotingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barChartAgeWise;
      BarChart barChartAgeWise = ViewBindings.findChildViewById(rootView, id);
      if (barChartAgeWise == null) {
        break missingId;
      }

      id = R.id.tv_age_wise_title;
      TextView tvAgeWiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeWiseTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type fails here
      // with ClassCastException.
      return new ItemAgeWiseVotingBinding((CardView) rootView, barChartAgeWise, tvAgeWiseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
