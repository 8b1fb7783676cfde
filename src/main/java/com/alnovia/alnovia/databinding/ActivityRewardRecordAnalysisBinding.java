/*
 * Binds the activity_reward_record_analysis layout, whose views are a PieChart from the
 * MPAndroidChart library and two TextViews, with main standing for the root LinearLayout. bind
 * casts the root first, then looks up the chart and the text views in order. It returns an
 * instance only when all are present, and the first absent one is named in the thrown exception.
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

import com.github.mikephil.charting.charts.PieChart;
import com.alnovia.alnovia.R;

public final class ActivityRewardRecordAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvWardNo;

  private ActivityRewardRecordAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull PieChart pieChart, @NonNull TextView tvShowAll,
      @NonNull TextView tvWardNo) {
    this.rootView = rootView;
    this.main = main;
    this.pieChart = pieChart;
    this.tvShowAll = tvShowAll;
    this.tvWardNo = tvWardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardRecordAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardRecordAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_record_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardRecordAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of the wrong type fails here with
      // ClassCastException rather than with the missing-view exception below.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pieChart;
      // The assignment casts the result to PieChart, so a view with this id of another type throws
      // ClassCastException instead of yielding null.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvWardNo;
      TextView tvWardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWardNo == null) {
        break missingId;
      }

      return new ActivityRewardRecordAnalysisBinding((LinearLayout) rootView, main, pieChart,
          tvShowAll, tvWardNo);
    }
    // Reachable only through a break, and each break follows an id assignment, so id always names
    // a real lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
