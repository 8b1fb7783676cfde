/*
 * Binds a card layout holding a single line chart view. inflate builds the views from the layout
 * resource, and bind checks that the chart id exists under the root, returning the binding if it
 * does and throwing if it does not.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.alnovia.alnovia.R;

public final class ItemProgressOverTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LineChart lineChart;

  private ItemProgressOverTimeBinding(@NonNull CardView rootView, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressOverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressOverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the card itself is returned; it is added to parent afterwards only
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_over_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressOverTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chart is the only required child, so this lookup is the only one that can lead to the
      // exception below.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemProgressOverTimeBinding((CardView) rootView, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
