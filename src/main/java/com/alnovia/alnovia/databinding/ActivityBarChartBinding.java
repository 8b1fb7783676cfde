/*
 * Binds the bar chart screen layout, rooted in a ScrollView, to typed fields: one PieChart named
 * chart2 and sixteen Buttons. inflate creates the tree without attaching it, adds it to the parent
 * on request, and passes it to bind. bind resolves the seventeen children one at a time in a fixed
 * order. It returns a binding only if all of them are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.alnovia.alnovia.R;

/**
 * Every public field is final and non-null, so once bind returns, the handles can be used without
 * null checks for the life of the binding.
 */
public final class ActivityBarChartBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so callers get the root typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button available;

  @NonNull
  public final Button cast;

  /**
   * The only child that is not a Button; bind requires it like the others, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final PieChart chart2;

  @NonNull
  public final Button dead;

  @NonNull
  public final Button doubtful;

  @NonNull
  public final Button extrafield1;

  @NonNull
  public final Button extrafield2;

  @NonNull
  public final Button extrafield3;

  @NonNull
  public final Button extrafield4;

  @NonNull
  public final Button female;

  @NonNull
  public final Button filter;

  @NonNull
  public final Button fix;

  @NonNull
  public final Button known;

  @NonNull
  public final Button male;

  @NonNull
  public final Button opposite;

  @NonNull
  public final Button percentagewisecount;

  @NonNull
  public final Button unknown;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityBarChartBinding(@NonNull ScrollView rootView, @NonNull Button available,
      @NonNull Button cast, @NonNull PieChart chart2, @NonNull Button dead, @NonNull Button doubtful,
      @NonNull Button extrafield1, @NonNull Button extrafield2, @NonNull Button extrafield3,
      @NonNull Button extrafield4, @NonNull Button female, @NonNull Button filter,
      @NonNull Button fix, @NonNull Button known, @NonNull Button male, @NonNull Button opposite,
      @NonNull Button percentagewisecount, @NonNull Button unknown) {
    this.rootView = rootView;
    this.available = available;
    this.cast = cast;
    this.chart2 = chart2;
    this.dead = dead;
    this.doubtful = doubtful;
    this.extrafield1 = extrafield1;
    this.extrafield2 = extrafield2;
    this.extrafield3 = extrafield3;
    this.extrafield4 = extrafield4;
    this.female = female;
    this.filter = filter;
    this.fix = fix;
    this.known = known;
    this.male = male;
    this.opposite = opposite;
    this.percentagewisecount = percentagewisecount;
    this.unknown = unknown;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // bind receives the inflated ScrollView rather than the parent. If attachToParent is true, the
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so when several views are missing only the first is
    // reported. For example, if both dead and fix are absent, id still holds R.id.dead when the
    // break happens, and the message names dead.
    missingId: {
      id = R.id.available;
      Button available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.cast;
      Button cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.chart2;
      // findChildViewById returns the view as a PieChart for this assignment, so a view with this
      // id but another type fails here with ClassCastException.
      PieChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.dead;
      Button dead = ViewBindings.findChildViewById(rootView, id);
      if (dead == null) {
        break missingId;
      }

      id = R.id.doubtful;
      Button doubtful = ViewBindings.findChildViewById(rootView, id);
      if (doubtful == null) {
        break missingId;
      }

      id = R.id.extrafield1;
      Button extrafield1 = ViewBindings.findChildViewById(rootView, id);
      if (extrafield1 == null) {
        break missingId;
      }

      id = R.id.extrafield2;
      Button extrafield2 = ViewBindings.findChildViewById(rootView, id);
      if (extrafield2 == null) {
        break missingId;
      }

      id = R.id.extrafield3;
      Button extrafield3 = ViewBindings.findChildViewById(rootView, id);
      if (extrafield3 == null) {
        break missingId;
      }

      id = R.id.extrafield4;
      Button extrafield4 = ViewBindings.findChildViewById(rootView, id);
      if (extrafield4 == null) {
        break missingId;
      }

      id = R.id.female;
      Button female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.filter;
      Button filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.fix;
      Button fix = ViewBindings.findChildViewById(rootView, id);
      if (fix == null) {
        break missingId;
      }

      id = R.id.known;
      Button known = ViewBindings.findChildViewById(rootView, id);
      if (known == null) {
        break missingId;
      }

      id = R.id.male;
      Button male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.opposite;
      Button opposite = ViewBindings.findChildViewById(rootView, id);
      if (opposite == null) {
        break missingId;
      }

      id = R.id.percentagewisecount;
      Button percentagewisecount = ViewBindings.findChildViewById(rootView, id);
      if (percentagewisecount == null) {
        break missingId;
      }

      id = R.id.unknown;
      Button unknown = ViewBindings.findChildViewById(rootView, id);
      if (unknown == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast assumes the bound
      // view is a ScrollView.
      return new ActivityBarChartBinding((ScrollView) rootView, available, cast, chart2, dead,
          doubtful, extrafield1, extrafield2, extrafield3, extrafield4, female, filter, fix, known,
          male, opposite, percentagewisecount, unknown);
    }
    // Turns the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
