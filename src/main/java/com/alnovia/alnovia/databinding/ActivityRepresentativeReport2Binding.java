/*
 * Declares the binding type for the activity_representative_report2 layout: nine public final view
 * fields, set once through the protected constructor by a concrete subclass. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, with that layout ID. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the binding component,
 * and the deprecated ones take it from the caller. main is the ConstraintLayout root, and the
 * other fields include two SearchableSpinner views, a PieChart and a RecyclerView.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public abstract class ActivityRepresentativeReport2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAcPart;

  @NonNull
  public final LinearLayout layoutDashboard;

  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchableSpinner spinnerAcno;

  @NonNull
  public final SearchableSpinner spinnerPartno;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks, and the subclass passes 0.
   */
  protected ActivityRepresentativeReport2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAcPart, LinearLayout layoutDashboard,
      LinearLayout linearAcNo, LinearLayout linearPartNo, ConstraintLayout main, PieChart pieChart,
      RecyclerView recyclerview, SearchableSpinner spinnerAcno, SearchableSpinner spinnerPartno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAcPart = layoutAcPart;
    this.layoutDashboard = layoutDashboard;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.main = main;
    this.pieChart = pieChart;
    this.recyclerview = recyclerview;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
  }

  /**
   * Delegates to the deprecated four-argument form with the default component, so inflation with a
   * parent always goes through inflateInternal.
   */
  @NonNull
  public static ActivityRepresentativeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepresentativeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepresentativeReport2Binding>inflateInternal(inflater, R.layout.activity_representative_report2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, again using the default component.
   */
  @NonNull
  public static ActivityRepresentativeReport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepresentativeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepresentativeReport2Binding>inflateInternal(inflater, R.layout.activity_representative_report2, null, false, component);
  }

  /**
   * The view must come from activity_representative_report2, since that layout ID is what
   * ViewDataBinding.bind is given.
   */
  @NonNull
  public static ActivityRepresentativeReport2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepresentativeReport2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityRepresentativeReport2Binding)bind(component, view, R.layout.activity_representative_report2);
  }
}
