/*
 * Declares the holder for the activity_dashboard_new layout as an abstract ViewDataBinding, so
 * instances come from ViewDataBinding's inflateInternal and bind rather than from a constructor
 * call in this class. It lists the layout's charts, spinners, sections and text views as public
 * final fields, each set once through the protected constructor. Every inflate and bind overload
 * delegates with R.layout.activity_dashboard_new. Each uses the default DataBindingComponent
 * unless one of the deprecated overloads is given a component directly.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

/**
 * Being abstract, it defines no getRoot of its own; the root view is kept and returned by
 * ViewDataBinding.
 */
public abstract class ActivityDashboardNewBinding extends ViewDataBinding {
  /**
   * These BarChart and PieChart fields are MPAndroidChart views from the layout; this class only
   * holds them and sets no data on them.
   */
  @NonNull
  public final BarChart barChartExpectedVotingTime;

  @NonNull
  public final BarChart barChartHappyPoints;

  @NonNull
  public final BarChart barChartPainPoints;

  @NonNull
  public final BarChart barChartVoterStatus;

  @NonNull
  public final BarChart barChartVoterUpdation;

  @NonNull
  public final TextView btnNotVoted;

  @NonNull
  public final TextView btnVoted;

  @NonNull
  public final PieChart chart2;

  @NonNull
  public final PieChart chart3;

  @NonNull
  public final PieChart chart4;

  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final LinearLayout llDash;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGreen;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llMoveToVote;

  @NonNull
  public final LinearLayout llNeutral;

  @NonNull
  public final LinearLayout llNotSurveyed;

  @NonNull
  public final LinearLayout llNotVoted;

  @NonNull
  public final LinearLayout llOrg;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final LinearLayout llSurveyed;

  @NonNull
  public final LinearLayout llVoted;

  @NonNull
  public final LinearLayout llVoters;

  @NonNull
  public final LinearLayout llVoters1;

  @NonNull
  public final LinearLayout llWithoutDob;

  @NonNull
  public final LinearLayout llWithoutNo;

  @NonNull
  public final PieChart pieChartVoterUpdate;

  /**
   * SearchableSpinner comes from searchablespinnerlibrary; both spinners are exposed as they are,
   * with no adapter or listener attached in this class.
   */
  @NonNull
  public final SearchableSpinner spinnerAcno;

  @NonNull
  public final SearchableSpinner spinnerPartno;

  @NonNull
  public final TextView txtAcWiseReport;

  @NonNull
  public final TextView txtvFamilyNotSurveyed;

  @NonNull
  public final TextView txtvFamilySurveyed;

  @NonNull
  public final TextView txtvFemaleCount;

  @NonNull
  public final TextView txtvGreenCount;

  @NonNull
  public final TextView txtvMaleCount;

  @NonNull
  public final TextView txtvMoveToVoted;

  @NonNull
  public final TextView txtvNeutralCount;

  @NonNull
  public final TextView txtvOrangeCount;

  @NonNull
  public final TextView txtvRedCount;

  @NonNull
  public final TextView txtvRepresenativeCount;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvTotalFamily;

  @NonNull
  public final TextView txtvTotalVoters;

  @NonNull
  public final TextView txtvVoters;

  @NonNull
  public final TextView txtvVotersNotSurveyed;

  @NonNull
  public final TextView txtvVotersSurveyed;

  @NonNull
  public final TextView txtvWithoutDob;

  @NonNull
  public final TextView txtvWithoutNo;

  /**
   * Protected, so only a subclass can create an instance. _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding, and every view parameter is stored unchanged
   * in the field of the same name. Parameters follow the alphabetical field order, so two views of
   * one type passed in swapped positions would compile but be assigned to the wrong fields.
   */
  protected ActivityDashboardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartExpectedVotingTime, BarChart barChartHappyPoints, BarChart barChartPainPoints,
      BarChart barChartVoterStatus, BarChart barChartVoterUpdation, TextView btnNotVoted,
      TextView btnVoted, PieChart chart2, PieChart chart3, PieChart chart4, LinearLayout linearAcNo,
      LinearLayout linearPartNo, LinearLayout llDash, LinearLayout llFemale, LinearLayout llGreen,
      LinearLayout llMale, LinearLayout llMoveToVote, LinearLayout llNeutral,
      LinearLayout llNotSurveyed, LinearLayout llNotVoted, LinearLayout llOrg, LinearLayout llRed,
      LinearLayout llSurveyed, LinearLayout llVoted, LinearLayout llVoters, LinearLayout llVoters1,
      LinearLayout llWithoutDob, LinearLayout llWithoutNo, PieChart pieChartVoterUpdate,
      SearchableSpinner spinnerAcno, SearchableSpinner spinnerPartno, TextView txtAcWiseReport,
      TextView txtvFamilyNotSurveyed, TextView txtvFamilySurveyed, TextView txtvFemaleCount,
      TextView txtvGreenCount, TextView txtvMaleCount, TextView txtvMoveToVoted,
      TextView txtvNeutralCount, TextView txtvOrangeCount, TextView txtvRedCount,
      TextView txtvRepresenativeCount, TextView txtvTitle, TextView txtvTotalFamily,
      TextView txtvTotalVoters, TextView txtvVoters, TextView txtvVotersNotSurveyed,
      TextView txtvVotersSurveyed, TextView txtvWithoutDob, TextView txtvWithoutNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartExpectedVotingTime = barChartExpectedVotingTime;
    this.barChartHappyPoints = barChartHappyPoints;
    this.barChartPainPoints = barChartPainPoints;
    this.barChartVoterStatus = barChartVoterStatus;
    this.barChartVoterUpdation = barChartVoterUpdation;
    this.btnNotVoted = btnNotVoted;
    this.btnVoted = btnVoted;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart4 = chart4;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.llDash = llDash;
    this.llFemale = llFemale;
    this.llGreen = llGreen;
    this.llMale = llMale;
    this.llMoveToVote = llMoveToVote;
    this.llNeutral = llNeutral;
    this.llNotSurveyed = llNotSurveyed;
    this.llNotVoted = llNotVoted;
    this.llOrg = llOrg;
    this.llRed = llRed;
    this.llSurveyed = llSurveyed;
    this.llVoted = llVoted;
    this.llVoters = llVoters;
    this.llVoters1 = llVoters1;
    this.llWithoutDob = llWithoutDob;
    this.llWithoutNo = llWithoutNo;
    this.pieChartVoterUpdate = pieChartVoterUpdate;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
    this.txtAcWiseReport = txtAcWiseReport;
    this.txtvFamilyNotSurveyed = txtvFamilyNotSurveyed;
    this.txtvFamilySurveyed = txtvFamilySurveyed;
    this.txtvFemaleCount = txtvFemaleCount;
    this.txtvGreenCount = txtvGreenCount;
    this.txtvMaleCount = txtvMaleCount;
    this.txtvMoveToVoted = txtvMoveToVoted;
    this.txtvNeutralCount = txtvNeutralCount;
    this.txtvOrangeCount = txtvOrangeCount;
    this.txtvRedCount = txtvRedCount;
    this.txtvRepresenativeCount = txtvRepresenativeCount;
    this.txtvTitle = txtvTitle;
    this.txtvTotalFamily = txtvTotalFamily;
    this.txtvTotalVoters = txtvTotalVoters;
    this.txtvVoters = txtvVoters;
    this.txtvVotersNotSurveyed = txtvVotersNotSurveyed;
    this.txtvVotersSurveyed = txtvVotersSurveyed;
    this.txtvWithoutDob = txtvWithoutDob;
    this.txtvWithoutNo = txtvWithoutNo;
  }

  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one was
    // set, then takes the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityDashboardNewBinding>inflateInternal(inflater, R.layout.activity_dashboard_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component; no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is created without a parent, so its own layout_
    // attributes have no container to build params from.
    return ViewDataBinding.<ActivityDashboardNewBinding>inflateInternal(inflater, R.layout.activity_dashboard_new, null, false, component);
  }

  public static ActivityDashboardNewBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDashboardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the data binding library which layout the view came from;
    // the ViewDataBinding it returns is cast down to this type.
    return (ActivityDashboardNewBinding)bind(component, view, R.layout.activity_dashboard_new);
  }
}
