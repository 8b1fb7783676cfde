/*
 * Binds a voting-over-time card: a CardView root holding a title text view and a bar chart from
 * the MPAndroidChart library. inflate creates the tree and hands it to bind. bind looks up the
 * chart, then the title, and returns the binding or throws with the first missing ID's name.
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

public final class ItemVotingOverTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed BarChart, so the view at barChartVotingTime in the layout must be that chart class.
   */
  @NonNull
  public final BarChart barChartVotingTime;

  @NonNull
  public final TextView tvVotingOverTimeTitle;

  private ItemVotingOverTimeBinding(@NonNull CardView rootView,
      @NonNull BarChart barChartVotingTime, @NonNull TextView tvVotingOverTimeTitle) {
    this.rootView = rootView;
    this.barChartVotingTime = barChartVotingTime;
    this.tvVotingOverTimeTitle = tvVotingOverTimeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotingOverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotingOverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the card itself. Attaching is done manually, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_voting_over_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotingOverTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The chart is checked before the title. If both are missing, the message names the chart ID.
    missingId: {
      id = R.id.barChartVotingTime;
      // findChildViewById searches below the root only.
      BarChart barChartVotingTime = ViewBindings.findChildViewById(rootView, id);
      if (barChartVotingTime == null) {
        break missingId;
      }

      id = R.id.tv_voting_over_time_title;
      TextView tvVotingOverTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingOverTimeTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView.
      return new ItemVotingOverTimeBinding((CardView) rootView, barChartVotingTime,
          tvVotingOverTimeTitle);
    }
    // Resolves the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
