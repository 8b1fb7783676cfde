/*
 * Binds the item_valeteer_dashboard layout, a LinearLayout root with three required LinearLayout
 * children, to typed fields. Inflation through either overload funnels into bind, which finds each
 * child by id, fails fast on the first one absent, and otherwise returns a binding whose fields
 * never change.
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

import com.alnovia.alnovia.R;

public final class ItemValeteerDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuSearch;

  @NonNull
  public final LinearLayout voterReport;

  @NonNull
  public final LinearLayout voterSearch;

  private ItemValeteerDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuSearch, @NonNull LinearLayout voterReport,
      @NonNull LinearLayout voterSearch) {
    this.rootView = rootView;
    this.menuSearch = menuSearch;
    this.voterReport = voterReport;
    this.voterSearch = voterSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValeteerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValeteerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; addView below attaches the view and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_valeteer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValeteerDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each search, so on a break it names the view that was not found.
    // menu_Search is checked first, then voter_report and voter_search. If voter_report is
    // missing, voter_search is never looked up.
    missingId: {
      id = R.id.menu_Search;
      LinearLayout menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.voter_report;
      LinearLayout voterReport = ViewBindings.findChildViewById(rootView, id);
      if (voterReport == null) {
        break missingId;
      }

      id = R.id.voter_search;
      LinearLayout voterSearch = ViewBindings.findChildViewById(rootView, id);
      if (voterSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three children were found. Any other root
      // type throws ClassCastException here.
      return new ItemValeteerDashboardBinding((LinearLayout) rootView, menuSearch, voterReport,
          voterSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
