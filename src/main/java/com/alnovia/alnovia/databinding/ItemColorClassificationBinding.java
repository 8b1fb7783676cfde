/*
 * Binds the item_color_classification layout, a CardView holding a BarChart from the
 * MPAndroidChart library and a title TextView. inflate creates the view tree and calls bind. bind
 * finds the chart and then the title by id beneath the root. It fails with the resource name of
 * the first one missing, and otherwise stores both with the cast root.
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

public final class ItemColorClassificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChartColorWise;

  @NonNull
  public final TextView tvColorClassificationTitle;

  private ItemColorClassificationBinding(@NonNull CardView rootView,
      @NonNull BarChart barChartColorWise, @NonNull TextView tvColorClassificationTitle) {
    this.rootView = rootView;
    this.barChartColorWise = barChartColorWise;
    this.tvColorClassificationTitle = tvColorClassificationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here. When attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_color_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorClassificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barChartColorWise;
      // findChildViewById returns a generic type that is checked only at this assignment, so a
      // non-BarChart view under this id throws ClassCastException rather than returning null.
      BarChart barChartColorWise = ViewBindings.findChildViewById(rootView, id);
      if (barChartColorWise == null) {
        break missingId;
      }

      id = R.id.tv_color_classification_title;
      TextView tvColorClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorClassificationTitle == null) {
        break missingId;
      }

      return new ItemColorClassificationBinding((CardView) rootView, barChartColorWise,
          tvColorClassificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
