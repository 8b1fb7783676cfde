/*
 * Binds the activity_added_sub_expense_head_report layout, a LinearLayout root holding one
 * required ListView, into an object that exposes both. inflate loads the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind fails with a NullPointerException
 * naming subExpenseHeadListView's resource id if that view is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAddedSubExpenseHeadReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView subExpenseHeadListView;

  private ActivityAddedSubExpenseHeadReportBinding(@NonNull LinearLayout rootView,
      @NonNull ListView subExpenseHeadListView) {
    this.rootView = rootView;
    this.subExpenseHeadListView = subExpenseHeadListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddedSubExpenseHeadReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityAddedSubExpenseHeadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_added_sub_expense_head_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddedSubExpenseHeadReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.subExpenseHeadListView;
      ListView subExpenseHeadListView = ViewBindings.findChildViewById(rootView, id);
      if (subExpenseHeadListView == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivityAddedSubExpenseHeadReportBinding((LinearLayout) rootView,
          subExpenseHeadListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
