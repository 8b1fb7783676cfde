/*
 * Binds the activity_representative_tree_report layout. inflate builds the view tree, then bind
 * finds the RecyclerView and the name TextView under it and passes them, with the LinearLayout
 * root, to the private constructor. Both lookups must succeed, so the public fields are non-null
 * on any instance; otherwise bind throws, naming the missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRepresentativeTreeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTreeReport;

  @NonNull
  public final TextView txtvName;

  private ActivityRepresentativeTreeReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTreeReport, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.recyclerTreeReport = recyclerTreeReport;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeTreeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeTreeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below by hand, so the inflated
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_representative_tree_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeTreeReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_tree_report is checked first, so if both views are missing the error names it
      // rather than txtv_name.
      id = R.id.recycler_tree_report;
      RecyclerView recyclerTreeReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTreeReport == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      return new ActivityRepresentativeTreeReportBinding((LinearLayout) rootView, recyclerTreeReport,
          txtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
