/*
 * Wraps the activity_tab_daily_expense layout, which exposes only its root RelativeLayout; bind
 * checks nothing but the root itself, and the inflate overloads funnel into it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class ActivityTabDailyExpenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTabDailyExpenseBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabDailyExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabDailyExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab_daily_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabDailyExpenseBinding bind(@NonNull View rootView) {
    // The explicit check keeps the @NonNull contract at run time, so a null root fails with
    // NullPointerException carrying the message rootView instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new ActivityTabDailyExpenseBinding((RelativeLayout) rootView);
  }
}
