/*
 * Wraps the screen inflated from R.layout.activity_percetagewise__count and holds its search
 * button, two spinners and a TableLayout as typed fields. The root LinearLayout is also exposed as
 * activityPercetagewiseCount. inflate builds the view tree and hands it to bind, which looks up
 * the four children in order. bind throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityPercetagewiseCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root once and passes it for both
   * arguments.
   */
  @NonNull
  public final LinearLayout activityPercetagewiseCount;

  @NonNull
  public final Button search;

  @NonNull
  public final Spinner spinnerColor;

  @NonNull
  public final Spinner spinnerPercent;

  @NonNull
  public final TableLayout tableLayout;

  private ActivityPercetagewiseCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPercetagewiseCount, @NonNull Button search,
      @NonNull Spinner spinnerColor, @NonNull Spinner spinnerPercent,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.activityPercetagewiseCount = activityPercetagewiseCount;
    this.search = search;
    this.spinnerColor = spinnerColor;
    this.spinnerPercent = spinnerPercent;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPercetagewiseCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPercetagewiseCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the inflated root, not parent, is what bind receives. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_percetagewise__count, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPercetagewiseCountBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before any missing-view check.
    LinearLayout activityPercetagewiseCount = (LinearLayout) rootView;

    int id;
    // The lookups run search, spinner_color, spinner_percent, then tableLayout. If both spinners
    // are missing, for example, id stops at R.id.spinner_color and only that ID is reported.
    missingId: {
      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.spinner_color;
      Spinner spinnerColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColor == null) {
        break missingId;
      }

      id = R.id.spinner_percent;
      Spinner spinnerPercent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPercent == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      return new ActivityPercetagewiseCountBinding((LinearLayout) rootView,
          activityPercetagewiseCount, search, spinnerColor, spinnerPercent, tableLayout);
    }
    // Turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
