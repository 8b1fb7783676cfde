/*
 * Binds the dialog_pie_chart layout, giving callers the PieChart from the imported charting
 * library and the LinearLayout with id legendContainer as typed fields. Both inflate overloads end
 * in bind, which checks the two children in order and throws before constructing anything if one
 * is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.alnovia.alnovia.R;

public final class DialogPieChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final PieChart pieChart;

  private DialogPieChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legendContainer, @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.legendContainer = legendContainer;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here so that the inflater returns the new root;
    // attaching, when requested, is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPieChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.legendContainer;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root itself is cast, so the layout must keep
      // a LinearLayout as its outermost element.
      return new DialogPieChartBinding((LinearLayout) rootView, legendContainer, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
