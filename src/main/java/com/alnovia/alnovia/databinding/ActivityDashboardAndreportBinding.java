/*
 * Binds the activity_dashboard_andreport layout, a LinearLayout root exposing three ImageViews,
 * three LinearLayout sections, three TextViews and the root again as main. All construction goes
 * through bind: it looks up nine children by id in a fixed order and builds the holder only if
 * each is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. The inflate overloads differ only in whether a parent is given and whether the
 * result is added to it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityDashboardAndreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvLogo;

  @NonNull
  public final ImageView imgvLogo1;

  @NonNull
  public final ImageView imgvTeamReport;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTeamReport;

  /**
   * Refers to the same LinearLayout as getRoot, taken from rootView in bind without a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvTeamReport;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Parameters follow the alphabetical field order, and bind passes the views in that same order,
   * so two views of one type given in swapped positions would compile but land in the wrong
   * fields.
   */
  private ActivityDashboardAndreportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvLogo, @NonNull ImageView imgvLogo1, @NonNull ImageView imgvTeamReport,
      @NonNull LinearLayout llDashboard, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llTeamReport, @NonNull LinearLayout main, @NonNull TextView txtvName,
      @NonNull TextView txtvTeamReport, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvLogo = imgvLogo;
    this.imgvLogo1 = imgvLogo1;
    this.imgvTeamReport = imgvTeamReport;
    this.llDashboard = llDashboard;
    this.llReport = llReport;
    this.llTeamReport = llTeamReport;
    this.main = main;
    this.txtvName = txtvName;
    this.txtvTeamReport = txtvTeamReport;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardAndreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardAndreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; addView below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard_andreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardAndreportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was not found;
    // for example, a layout that has the three images and ll_dashboard but lacks ll_report throws
    // with ll_report's name.
    missingId: {
      id = R.id.imgv_logo;
      ImageView imgvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvLogo == null) {
        break missingId;
      }

      id = R.id.imgv_logo1;
      ImageView imgvLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvLogo1 == null) {
        break missingId;
      }

      id = R.id.imgv_team_report;
      ImageView imgvTeamReport = ViewBindings.findChildViewById(rootView, id);
      if (imgvTeamReport == null) {
        break missingId;
      }

      id = R.id.ll_dashboard;
      LinearLayout llDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llDashboard == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_team_report;
      LinearLayout llTeamReport = ViewBindings.findChildViewById(rootView, id);
      if (llTeamReport == null) {
        break missingId;
      }

      // The root is not looked up, so main sits between lookups without a null check and cannot
      // cause the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_team_report;
      TextView txtvTeamReport = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamReport == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new ActivityDashboardAndreportBinding((LinearLayout) rootView, imgvLogo, imgvLogo1,
          imgvTeamReport, llDashboard, llReport, llTeamReport, main, txtvName, txtvTeamReport,
          txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
