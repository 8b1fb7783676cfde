/*
 * Gives typed access to the item_bar_graph layout, a LinearLayout root holding a BarChart and two
 * TextViews. inflate creates the tree and passes its root to bind, which looks up the chart and
 * both texts by id and throws for the first one missing. The llMain field is not a child but the
 * root LinearLayout itself, taken without a lookup.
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

import com.github.mikephil.charting.charts.BarChart;
import com.alnovia.alnovia.R;

public final class ItemBarGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtAnswers;

  @NonNull
  public final TextView txtQuestionName;

  private ItemBarGraphBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout llMain, @NonNull TextView txtAnswers,
      @NonNull TextView txtQuestionName) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llMain = llMain;
    this.txtAnswers = txtAnswers;
    this.txtQuestionName = txtQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, the view bind expects; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById only looks at
      // descendants of rootView and would never return the root; this step cannot fail the
      // missing-view check.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txtAnswers;
      TextView txtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswers == null) {
        break missingId;
      }

      id = R.id.txtQuestionName;
      TextView txtQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionName == null) {
        break missingId;
      }

      // rootView and llMain are the same LinearLayout here, so getRoot() and llMain return one
      // object.
      return new ItemBarGraphBinding((LinearLayout) rootView, barChart, llMain, txtAnswers,
          txtQuestionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
