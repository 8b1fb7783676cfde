/*
 * Gives typed access to the activity_local_expense_master_report layout: a LinearLayout root with
 * a ListView, a Button and a record-count TextView beneath it. inflate builds the views and calls
 * bind. bind finds the three children by id in that order, throws a NullPointerException naming
 * the first one absent, and otherwise builds an instance through the private constructor.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityLocalExpenseMasterReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView expensemasterListView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView recordCountTextView;

  private ActivityLocalExpenseMasterReportBinding(@NonNull LinearLayout rootView,
      @NonNull ListView expensemasterListView, @NonNull Button nextButton,
      @NonNull TextView recordCountTextView) {
    this.rootView = rootView;
    this.expensemasterListView = expensemasterListView;
    this.nextButton = nextButton;
    this.recordCountTextView = recordCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalExpenseMasterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalExpenseMasterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_local_expense_master_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalExpenseMasterReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The field name removes the underscore from the id, so expensemaster_ListView becomes
      // expensemasterListView.
      id = R.id.expensemaster_ListView;
      ListView expensemasterListView = ViewBindings.findChildViewById(rootView, id);
      if (expensemasterListView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recordCountTextView;
      TextView recordCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordCountTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLocalExpenseMasterReportBinding((LinearLayout) rootView,
          expensemasterListView, nextButton, recordCountTextView);
    }
    // id still holds the lookup that failed, for example recordCountTextView if only that one is
    // missing, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
