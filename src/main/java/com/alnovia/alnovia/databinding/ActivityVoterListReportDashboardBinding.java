/*
 * Binds activity_voter_list_report_dashboard, exposing fifteen required views under a LinearLayout
 * root: a chart, two spinners, two enclosing layouts, three buttons and seven TextViews. inflate
 * parses the layout without attaching, optionally adds the root to a parent, and passes it to
 * bind. bind resolves each ID in a fixed order and constructs the binding only when all fifteen
 * are found; the first absent view ends the search with a NullPointerException naming its
 * resource. The binding sets no data or listeners; filling the chart, spinners and texts is left
 * to its users.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.alnovia.alnovia.R;

public final class ActivityVoterListReportDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the charting library's BarChart. The view under R.id.PieChart must be a BarChart,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BarChart PieChart;

  @NonNull
  public final LinearLayout acNoLinearLayout1;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final Button btnVoterList;

  @NonNull
  public final LinearLayout partNoLinearLayout1;

  @NonNull
  public final Spinner spinneracNo;

  @NonNull
  public final Spinner spinnerpartNo;

  /**
   * The seven TextViews from here down are held only as references; their text is written by users
   * of the binding.
   */
  @NonNull
  public final TextView txtTotalAssignedSec;

  @NonNull
  public final TextView txtTotalNotAssignedSec;

  @NonNull
  public final TextView txtTotalPre;

  @NonNull
  public final TextView txtTotalVoters;

  @NonNull
  public final TextView txtTotalabs;

  @NonNull
  public final TextView txtVoterDel;

  @NonNull
  public final TextView txtVoterShifted;

  /**
   * Takes the fifteen views in the same order bind looks them up and stores each unchanged. It is
   * private, so only bind can call it, after its null checks.
   */
  private ActivityVoterListReportDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart PieChart, @NonNull LinearLayout acNoLinearLayout1,
      @NonNull Button btnDownload, @NonNull Button btnShow, @NonNull Button btnVoterList,
      @NonNull LinearLayout partNoLinearLayout1, @NonNull Spinner spinneracNo,
      @NonNull Spinner spinnerpartNo, @NonNull TextView txtTotalAssignedSec,
      @NonNull TextView txtTotalNotAssignedSec, @NonNull TextView txtTotalPre,
      @NonNull TextView txtTotalVoters, @NonNull TextView txtTotalabs, @NonNull TextView txtVoterDel,
      @NonNull TextView txtVoterShifted) {
    this.rootView = rootView;
    this.PieChart = PieChart;
    this.acNoLinearLayout1 = acNoLinearLayout1;
    this.btnDownload = btnDownload;
    this.btnShow = btnShow;
    this.btnVoterList = btnVoterList;
    this.partNoLinearLayout1 = partNoLinearLayout1;
    this.spinneracNo = spinneracNo;
    this.spinnerpartNo = spinnerpartNo;
    this.txtTotalAssignedSec = txtTotalAssignedSec;
    this.txtTotalNotAssignedSec = txtTotalNotAssignedSec;
    this.txtTotalPre = txtTotalPre;
    this.txtTotalVoters = txtTotalVoters;
    this.txtTotalabs = txtTotalabs;
    this.txtVoterDel = txtVoterDel;
    this.txtVoterShifted = txtVoterShifted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached result: no parent is given, so the root gets no layout params from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVoterListReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterListReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. attachToRoot stays false so the layout
    // root itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_voter_list_report_dashboard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterListReportDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.PieChart;
      // The generic lookup casts whatever view has this ID to the declared type. A view of another
      // class fails with a ClassCastException instead of the missing-view error.
      BarChart PieChart = ViewBindings.findChildViewById(rootView, id);
      if (PieChart == null) {
        break missingId;
      }

      id = R.id.acNo_LinearLayout1;
      LinearLayout acNoLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (acNoLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_show;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btn_voterList;
      Button btnVoterList = ViewBindings.findChildViewById(rootView, id);
      if (btnVoterList == null) {
        break missingId;
      }

      id = R.id.partNo_LinearLayout1;
      LinearLayout partNoLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (partNoLinearLayout1 == null) {
        break missingId;
      }

      // Spinners are checked after the buttons and layouts, so a missing spinner is reported only
      // when every earlier view was found.
      id = R.id.spinneracNo;
      Spinner spinneracNo = ViewBindings.findChildViewById(rootView, id);
      if (spinneracNo == null) {
        break missingId;
      }

      id = R.id.spinnerpartNo;
      Spinner spinnerpartNo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerpartNo == null) {
        break missingId;
      }

      id = R.id.txt_totalAssignedSec;
      TextView txtTotalAssignedSec = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAssignedSec == null) {
        break missingId;
      }

      id = R.id.txt_totalNotAssignedSec;
      TextView txtTotalNotAssignedSec = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNotAssignedSec == null) {
        break missingId;
      }

      id = R.id.txt_totalPre;
      TextView txtTotalPre = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPre == null) {
        break missingId;
      }

      id = R.id.txt_totalVoters;
      TextView txtTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalVoters == null) {
        break missingId;
      }

      id = R.id.txt_totalabs;
      TextView txtTotalabs = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalabs == null) {
        break missingId;
      }

      id = R.id.txt_voterDel;
      TextView txtVoterDel = ViewBindings.findChildViewById(rootView, id);
      if (txtVoterDel == null) {
        break missingId;
      }

      id = R.id.txt_voterShifted;
      TextView txtVoterShifted = ViewBindings.findChildViewById(rootView, id);
      if (txtVoterShifted == null) {
        break missingId;
      }

      // All fifteen lookups passed. rootView must still be a LinearLayout, or this cast throws.
      return new ActivityVoterListReportDashboardBinding((LinearLayout) rootView, PieChart,
          acNoLinearLayout1, btnDownload, btnShow, btnVoterList, partNoLinearLayout1, spinneracNo,
          spinnerpartNo, txtTotalAssignedSec, txtTotalNotAssignedSec, txtTotalPre, txtTotalVoters,
          txtTotalabs, txtVoterDel, txtVoterShifted);
    }
    // Example: if txt_totalPre and txt_voterShifted are both absent, the search stops at
    // txt_totalPre, so id holds that value and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
