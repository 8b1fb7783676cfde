/*
 * Wraps the inflated activity_daily_expenses_data_from_profile layout, whose root is a
 * CoordinatorLayout, and exposes its TabLayout and ViewPager as fields. Both inflate overloads
 * hand the inflated root to bind, which looks up each required child by id. It builds the holder
 * only when every child is present and otherwise throws, naming the first id it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.R;

public final class ActivityDailyExpensesDataFromProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDailyExpensesDataFromProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyExpensesDataFromProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyExpensesDataFromProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent can still
    // supply layout params, then adds the view itself; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_daily_expenses_data_from_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyExpensesDataFromProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // with tabs present but viewpager absent, the exception names viewpager.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityDailyExpensesDataFromProfileBinding((CoordinatorLayout) rootView, tabs,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
