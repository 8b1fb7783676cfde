/*
 * Gives typed access to a Button, a RecyclerView and a SearchView inside one inflated layout whose
 * root is a LinearLayout. The inflate overloads build the tree from one layout resource and pass
 * it to bind. bind looks the three views up by id, throws naming the first one absent, and
 * otherwise hands them to the private constructor, so a returned binding never has a null field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRepresentativeDesignationReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsub;

  @NonNull
  public final RecyclerView recyclerDesignationReport;

  @NonNull
  public final SearchView searchView;

  private ActivityRepresentativeDesignationReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnsub, @NonNull RecyclerView recyclerDesignationReport,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnsub = btnsub;
    this.recyclerDesignationReport = recyclerDesignationReport;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeDesignationReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeDesignationReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_representative_designation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeDesignationReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order btnsub, recycler_designation_report, searchView; if the first two
      // were both missing, only btnsub would be named.
      id = R.id.btnsub;
      Button btnsub = ViewBindings.findChildViewById(rootView, id);
      if (btnsub == null) {
        break missingId;
      }

      id = R.id.recycler_designation_report;
      RecyclerView recyclerDesignationReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDesignationReport == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The declared type is the platform android.widget.SearchView, so a view of any other class
      // under this id throws ClassCastException on assignment.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityRepresentativeDesignationReportBinding((LinearLayout) rootView, btnsub,
          recyclerDesignationReport, searchView);
    }
    // Reached only through a break, with id still holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
