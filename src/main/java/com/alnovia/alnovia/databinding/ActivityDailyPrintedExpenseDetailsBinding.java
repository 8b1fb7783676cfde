/*
 * Binds the activity_daily_printed_expense_details layout: a LinearLayout root holding two
 * BarChart views and two LinearLayout containers. Inflation funnels into bind, which resolves the
 * four children in the order chart, chart1, linearNonPrinted, linearPrinted. It either returns a
 * holder with all of them or throws a NullPointerException naming the first one not found.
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

import com.github.mikephil.charting.charts.BarChart;
import com.alnovia.alnovia.R;

public final class ActivityDailyPrintedExpenseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final LinearLayout linearNonPrinted;

  @NonNull
  public final LinearLayout linearPrinted;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private ActivityDailyPrintedExpenseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chart, @NonNull BarChart chart1, @NonNull LinearLayout linearNonPrinted,
      @NonNull LinearLayout linearPrinted) {
    this.rootView = rootView;
    this.chart = chart;
    this.chart1 = chart1;
    this.linearNonPrinted = linearNonPrinted;
    this.linearPrinted = linearPrinted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyPrintedExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPrintedExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_printed_expense_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPrintedExpenseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both charts are missing only
    // chart is reported.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.linearNonPrinted;
      LinearLayout linearNonPrinted = ViewBindings.findChildViewById(rootView, id);
      if (linearNonPrinted == null) {
        break missingId;
      }

      id = R.id.linearPrinted;
      LinearLayout linearPrinted = ViewBindings.findChildViewById(rootView, id);
      if (linearPrinted == null) {
        break missingId;
      }

      return new ActivityDailyPrintedExpenseDetailsBinding((LinearLayout) rootView, chart, chart1,
          linearNonPrinted, linearPrinted);
    }
    // getResourceName turns the numeric id into its resource name for the message; this line is
    // reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
