/*
 * Binds the activity_show_report layout: its root LinearLayout plus fourteen buttons, images,
 * texts and nested layouts found by id. inflate creates the tree under an optional parent and then
 * calls bind, which can also take a tree built elsewhere. bind fetches each child in declaration
 * order and builds the binding only when all are present. The root is exposed twice, as getRoot()
 * and as activityShowReport. Each field is final, so the binding never changes after creation.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityShowReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind takes it from the root itself rather than from a
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout activityShowReport;

  @NonNull
  public final Button addReportFieldsButton;

  @NonNull
  public final ImageView createImageView;

  @NonNull
  public final LinearLayout createLinearLayout;

  @NonNull
  public final Button createReportButton;

  @NonNull
  public final TextView createTextView;

  @NonNull
  public final Button displayReportButton;

  @NonNull
  public final Button graph;

  @NonNull
  public final Button graph2;

  @NonNull
  public final ImageView joinImg;

  @NonNull
  public final TextView joinTxt;

  @NonNull
  public final ImageView reportImageView;

  @NonNull
  public final LinearLayout reportLinearLayout;

  @NonNull
  public final TextView reportTextView;

  @NonNull
  public final Button showHMReportButton;

  /**
   * Only bind calls this, after all fourteen lookups returned non-null. Arguments follow the field
   * order, with the root given twice.
   */
  private ActivityShowReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityShowReport, @NonNull Button addReportFieldsButton,
      @NonNull ImageView createImageView, @NonNull LinearLayout createLinearLayout,
      @NonNull Button createReportButton, @NonNull TextView createTextView,
      @NonNull Button displayReportButton, @NonNull Button graph, @NonNull Button graph2,
      @NonNull ImageView joinImg, @NonNull TextView joinTxt, @NonNull ImageView reportImageView,
      @NonNull LinearLayout reportLinearLayout, @NonNull TextView reportTextView,
      @NonNull Button showHMReportButton) {
    this.rootView = rootView;
    this.activityShowReport = activityShowReport;
    this.addReportFieldsButton = addReportFieldsButton;
    this.createImageView = createImageView;
    this.createLinearLayout = createLinearLayout;
    this.createReportButton = createReportButton;
    this.createTextView = createTextView;
    this.displayReportButton = displayReportButton;
    this.graph = graph;
    this.graph2 = graph2;
    this.joinImg = joinImg;
    this.joinTxt = joinTxt;
    this.reportImageView = reportImageView;
    this.reportLinearLayout = reportLinearLayout;
    this.reportTextView = reportTextView;
    this.showHMReportButton = showHMReportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which only uses parent to build
    // layout params. When it is true, the root is added to parent after inflation, so parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_show_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another class therefore fails with
      // ClassCastException before any id is checked, and the missing-view message can only ever
      // name a child id.
      LinearLayout activityShowReport = (LinearLayout) rootView;

      id = R.id.addReportFields_Button;
      // Lookups follow the order of the fields, and the first null stops the block. With graph
      // absent, id holds R.id.graph, and graph2 through showHMReport_Button are never searched.
      Button addReportFieldsButton = ViewBindings.findChildViewById(rootView, id);
      if (addReportFieldsButton == null) {
        break missingId;
      }

      id = R.id.create_ImageView;
      ImageView createImageView = ViewBindings.findChildViewById(rootView, id);
      if (createImageView == null) {
        break missingId;
      }

      id = R.id.create_LinearLayout;
      // The generic result is cast at this assignment, so a view under create_LinearLayout must be
      // a LinearLayout or a subclass.
      LinearLayout createLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLinearLayout == null) {
        break missingId;
      }

      id = R.id.createReport_Button;
      Button createReportButton = ViewBindings.findChildViewById(rootView, id);
      if (createReportButton == null) {
        break missingId;
      }

      id = R.id.create_TextView;
      TextView createTextView = ViewBindings.findChildViewById(rootView, id);
      if (createTextView == null) {
        break missingId;
      }

      id = R.id.displayReport_Button;
      Button displayReportButton = ViewBindings.findChildViewById(rootView, id);
      if (displayReportButton == null) {
        break missingId;
      }

      id = R.id.graph;
      Button graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.graph2;
      Button graph2 = ViewBindings.findChildViewById(rootView, id);
      if (graph2 == null) {
        break missingId;
      }

      id = R.id.joinImg;
      ImageView joinImg = ViewBindings.findChildViewById(rootView, id);
      if (joinImg == null) {
        break missingId;
      }

      id = R.id.joinTxt;
      TextView joinTxt = ViewBindings.findChildViewById(rootView, id);
      if (joinTxt == null) {
        break missingId;
      }

      id = R.id.reportImageView;
      ImageView reportImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageView == null) {
        break missingId;
      }

      id = R.id.reportLinearLayout;
      LinearLayout reportLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLinearLayout == null) {
        break missingId;
      }

      id = R.id.reportTextView;
      TextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.showHMReport_Button;
      Button showHMReportButton = ViewBindings.findChildViewById(rootView, id);
      if (showHMReportButton == null) {
        break missingId;
      }

      // The root is passed both as rootView and as activityShowReport, so getRoot() and
      // activityShowReport return the same instance.
      return new ActivityShowReportBinding((LinearLayout) rootView, activityShowReport,
          addReportFieldsButton, createImageView, createLinearLayout, createReportButton,
          createTextView, displayReportButton, graph, graph2, joinImg, joinTxt, reportImageView,
          reportLinearLayout, reportTextView, showHMReportButton);
    }
    // E.g. a layout without the second graph button gives "Missing required view with ID:
    // com.alnovia.alnovia:id/graph2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
