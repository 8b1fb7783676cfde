/*
 * Binds the selectdashboard layout, a LinearLayout root with a single required Button,
 * candidateExpenseBarchart. inflate creates the view tree and passes it to bind, which finds the
 * button by id and throws a NullPointerException naming it if it is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class SelectdashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button candidateExpenseBarchart;

  private SelectdashboardBinding(@NonNull LinearLayout rootView,
      @NonNull Button candidateExpenseBarchart) {
    this.rootView = rootView;
    this.candidateExpenseBarchart = candidateExpenseBarchart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added with addView only when
    // attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.selectdashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectdashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.candidate_expense_barchart;
      Button candidateExpenseBarchart = ViewBindings.findChildViewById(rootView, id);
      if (candidateExpenseBarchart == null) {
        break missingId;
      }

      // With a single child the labeled block has one exit check; the cast still requires the root
      // to be a LinearLayout.
      return new SelectdashboardBinding((LinearLayout) rootView, candidateExpenseBarchart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
