/*
 * Gives typed access to the views of the activity_new_dash_board layout, whose root is a
 * LinearLayout holding charts, text fields, row containers and spinners. inflate builds the tree
 * without attaching it, optionally adds it to a parent itself, and hands the root to bind; bind
 * can also be called directly on a tree inflated elsewhere. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * passes all views to the private constructor, which only stores them, and no lookups happen after
 * construction.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.alnovia.alnovia.R;

public final class ActivityNewDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type, and Java tells them apart by position. Inside this
   * class, PieChart used as a type still means the chart class, while PieChart used as a value
   * means this field.
   */
  @NonNull
  public final PieChart PieChart;

  /**
   * One of three BarChart fields, with dailyPrintExpenseChart and wardwiseGraph. Because they
   * share a type, mixing up their ids or argument positions would still compile and put data on
   * the wrong chart.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final BarChart dailyPrintExpenseChart;

  @NonNull
  public final TextView devNoticesent;

  @NonNull
  public final TextView deviationNoticePending;

  @NonNull
  public final TextView deviationNoticeSettle;

  @NonNull
  public final TextView deviations;

  @NonNull
  public final TextView emcCount;

  @NonNull
  public final TextView emcRemarks;

  @NonNull
  public final TextView emcRoandAro;

  @NonNull
  public final TextView expSubHead;

  @NonNull
  public final TextView expensenotfilled;

  @NonNull
  public final LinearLayout linearCandidate;

  @NonNull
  public final LinearLayout linearDailyprinted;

  @NonNull
  public final LinearLayout linearDeviationNotice;

  @NonNull
  public final LinearLayout linearElectionProgram;

  @NonNull
  public final LinearLayout linearLocalBodyName;

  @NonNull
  public final LinearLayout linearLocalBodyType;

  @NonNull
  public final LinearLayout linearNotRegistered;

  @NonNull
  public final LinearLayout linearNoticePending;

  @NonNull
  public final LinearLayout linearNoticeSettled;

  @NonNull
  public final LinearLayout linearOfficerReport;

  @NonNull
  public final LinearLayout linearOffregistered;

  @NonNull
  public final LinearLayout linearRegister;

  @NonNull
  public final LinearLayout linearRegisterd;

  @NonNull
  public final LinearLayout linearTotalExpense;

  @NonNull
  public final LinearLayout linearWard;

  @NonNull
  public final LinearLayout linearemcRoandAro;

  @NonNull
  public final LinearLayout linearexpSubHead;

  @NonNull
  public final LinearLayout linearstandardRate;

  @NonNull
  public final TextView notRegisteredCandidate;

  @NonNull
  public final TextView registeredCandidate;

  /**
   * The Spinner fields come from layout ids written with underscores (select_election_program,
   * selectLocalBody_Name_Spinner, selectLocalBody_type_Spinner). Search the layout by those ids,
   * since the field names drop the underscores.
   */
  @NonNull
  public final Spinner selectElectionProgram;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectLocalBodyTypeSpinner;

  @NonNull
  public final TextView standardRate;

  @NonNull
  public final TextView textLbname;

  @NonNull
  public final TextView textvoterObjection;

  @NonNull
  public final TextView totalCandidate;

  @NonNull
  public final TextView totalDeviation;

  @NonNull
  public final TextView totalExpense;

  @NonNull
  public final TextView totalOffregistered;

  @NonNull
  public final TextView tvlocalBodyTV;

  @NonNull
  public final TextView tvlocalBodyType;

  @NonNull
  public final BarChart wardwiseGraph;

  private ActivityNewDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart PieChart, @NonNull BarChart chart,
      @NonNull BarChart dailyPrintExpenseChart, @NonNull TextView devNoticesent,
      @NonNull TextView deviationNoticePending, @NonNull TextView deviationNoticeSettle,
      @NonNull TextView deviations, @NonNull TextView emcCount, @NonNull TextView emcRemarks,
      @NonNull TextView emcRoandAro, @NonNull TextView expSubHead,
      @NonNull TextView expensenotfilled, @NonNull LinearLayout linearCandidate,
      @NonNull LinearLayout linearDailyprinted, @NonNull LinearLayout linearDeviationNotice,
      @NonNull LinearLayout linearElectionProgram, @NonNull LinearLayout linearLocalBodyName,
      @NonNull LinearLayout linearLocalBodyType, @NonNull LinearLayout linearNotRegistered,
      @NonNull LinearLayout linearNoticePending, @NonNull LinearLayout linearNoticeSettled,
      @NonNull LinearLayout linearOfficerReport, @NonNull LinearLayout linearOffregistered,
      @NonNull LinearLayout linearRegister, @NonNull LinearLayout linearRegisterd,
      @NonNull LinearLayout linearTotalExpense, @NonNull LinearLayout linearWard,
      @NonNull LinearLayout linearemcRoandAro, @NonNull LinearLayout linearexpSubHead,
      @NonNull LinearLayout linearstandardRate, @NonNull TextView notRegisteredCandidate,
      @NonNull TextView registeredCandidate, @NonNull Spinner selectElectionProgram,
      @NonNull Spinner selectLocalBodyNameSpinner, @NonNull Spinner selectLocalBodyTypeSpinner,
      @NonNull TextView standardRate, @NonNull TextView textLbname,
      @NonNull TextView textvoterObjection, @NonNull TextView totalCandidate,
      @NonNull TextView totalDeviation, @NonNull TextView totalExpense,
      @NonNull TextView totalOffregistered, @NonNull TextView tvlocalBodyTV,
      @NonNull TextView tvlocalBodyType, @NonNull BarChart wardwiseGraph) {
    // Only stores references; no lookup or view change happens here.
    this.rootView = rootView;
    this.PieChart = PieChart;
    this.chart = chart;
    this.dailyPrintExpenseChart = dailyPrintExpenseChart;
    this.devNoticesent = devNoticesent;
    this.deviationNoticePending = deviationNoticePending;
    this.deviationNoticeSettle = deviationNoticeSettle;
    this.deviations = deviations;
    this.emcCount = emcCount;
    this.emcRemarks = emcRemarks;
    this.emcRoandAro = emcRoandAro;
    this.expSubHead = expSubHead;
    this.expensenotfilled = expensenotfilled;
    this.linearCandidate = linearCandidate;
    this.linearDailyprinted = linearDailyprinted;
    this.linearDeviationNotice = linearDeviationNotice;
    this.linearElectionProgram = linearElectionProgram;
    this.linearLocalBodyName = linearLocalBodyName;
    this.linearLocalBodyType = linearLocalBodyType;
    this.linearNotRegistered = linearNotRegistered;
    this.linearNoticePending = linearNoticePending;
    this.linearNoticeSettled = linearNoticeSettled;
    this.linearOfficerReport = linearOfficerReport;
    this.linearOffregistered = linearOffregistered;
    this.linearRegister = linearRegister;
    this.linearRegisterd = linearRegisterd;
    this.linearTotalExpense = linearTotalExpense;
    this.linearWard = linearWard;
    this.linearemcRoandAro = linearemcRoandAro;
    this.linearexpSubHead = linearexpSubHead;
    this.linearstandardRate = linearstandardRate;
    this.notRegisteredCandidate = notRegisteredCandidate;
    this.registeredCandidate = registeredCandidate;
    this.selectElectionProgram = selectElectionProgram;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectLocalBodyTypeSpinner = selectLocalBodyTypeSpinner;
    this.standardRate = standardRate;
    this.textLbname = textLbname;
    this.textvoterObjection = textvoterObjection;
    this.totalCandidate = totalCandidate;
    this.totalDeviation = totalDeviation;
    this.totalExpense = totalExpense;
    this.totalOffregistered = totalOffregistered;
    this.tvlocalBodyTV = tvlocalBodyTV;
    this.tvlocalBodyType = tvlocalBodyType;
    this.wardwiseGraph = wardwiseGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View result to LinearLayout, so callers can use LinearLayout methods
    // on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityNewDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params for, so the
    // root's layout_ attributes are not applied until the view is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_new_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after the optional addView, so if a required child is missing, the exception is
    // thrown while the tree is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewDashBoardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom. The first one that returns null leaves the block with id still
      // holding that view's id, and no later lookup runs. findChildViewById searches the
      // descendants of rootView, so an id set on rootView itself is not matched.
      id = R.id.PieChart;
      PieChart PieChart = ViewBindings.findChildViewById(rootView, id);
      if (PieChart == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dailyPrintExpenseChart;
      BarChart dailyPrintExpenseChart = ViewBindings.findChildViewById(rootView, id);
      if (dailyPrintExpenseChart == null) {
        break missingId;
      }

      // The generic findChildViewById casts its result to the local variable's type. A view of
      // another class under this id therefore fails with ClassCastException rather than the
      // missing-view exception.
      id = R.id.devNoticesent;
      TextView devNoticesent = ViewBindings.findChildViewById(rootView, id);
      if (devNoticesent == null) {
        break missingId;
      }

      id = R.id.deviationNoticePending;
      TextView deviationNoticePending = ViewBindings.findChildViewById(rootView, id);
      if (deviationNoticePending == null) {
        break missingId;
      }

      id = R.id.deviationNoticeSettle;
      TextView deviationNoticeSettle = ViewBindings.findChildViewById(rootView, id);
      if (deviationNoticeSettle == null) {
        break missingId;
      }

      id = R.id.deviations;
      TextView deviations = ViewBindings.findChildViewById(rootView, id);
      if (deviations == null) {
        break missingId;
      }

      id = R.id.emcCount;
      TextView emcCount = ViewBindings.findChildViewById(rootView, id);
      if (emcCount == null) {
        break missingId;
      }

      id = R.id.emcRemarks;
      TextView emcRemarks = ViewBindings.findChildViewById(rootView, id);
      if (emcRemarks == null) {
        break missingId;
      }

      id = R.id.emcRoandAro;
      TextView emcRoandAro = ViewBindings.findChildViewById(rootView, id);
      if (emcRoandAro == null) {
        break missingId;
      }

      id = R.id.expSubHead;
      TextView expSubHead = ViewBindings.findChildViewById(rootView, id);
      if (expSubHead == null) {
        break missingId;
      }

      id = R.id.expensenotfilled;
      TextView expensenotfilled = ViewBindings.findChildViewById(rootView, id);
      if (expensenotfilled == null) {
        break missingId;
      }

      id = R.id.linearCandidate;
      LinearLayout linearCandidate = ViewBindings.findChildViewById(rootView, id);
      if (linearCandidate == null) {
        break missingId;
      }

      id = R.id.linearDailyprinted;
      LinearLayout linearDailyprinted = ViewBindings.findChildViewById(rootView, id);
      if (linearDailyprinted == null) {
        break missingId;
      }

      id = R.id.linearDeviationNotice;
      LinearLayout linearDeviationNotice = ViewBindings.findChildViewById(rootView, id);
      if (linearDeviationNotice == null) {
        break missingId;
      }

      // This id and the next two are written with underscores in the layout
      // (linear_election_program, linear_local_body_name, linear_local_body_type). The exception
      // message shows that spelling, not the camel-case field name.
      id = R.id.linear_election_program;
      LinearLayout linearElectionProgram = ViewBindings.findChildViewById(rootView, id);
      if (linearElectionProgram == null) {
        break missingId;
      }

      id = R.id.linear_local_body_name;
      LinearLayout linearLocalBodyName = ViewBindings.findChildViewById(rootView, id);
      if (linearLocalBodyName == null) {
        break missingId;
      }

      id = R.id.linear_local_body_type;
      LinearLayout linearLocalBodyType = ViewBindings.findChildViewById(rootView, id);
      if (linearLocalBodyType == null) {
        break missingId;
      }

      id = R.id.linearNotRegistered;
      LinearLayout linearNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (linearNotRegistered == null) {
        break missingId;
      }

      id = R.id.linearNoticePending;
      LinearLayout linearNoticePending = ViewBindings.findChildViewById(rootView, id);
      if (linearNoticePending == null) {
        break missingId;
      }

      id = R.id.linearNoticeSettled;
      LinearLayout linearNoticeSettled = ViewBindings.findChildViewById(rootView, id);
      if (linearNoticeSettled == null) {
        break missingId;
      }

      id = R.id.linearOfficerReport;
      LinearLayout linearOfficerReport = ViewBindings.findChildViewById(rootView, id);
      if (linearOfficerReport == null) {
        break missingId;
      }

      id = R.id.linearOffregistered;
      LinearLayout linearOffregistered = ViewBindings.findChildViewById(rootView, id);
      if (linearOffregistered == null) {
        break missingId;
      }

      id = R.id.linearRegister;
      LinearLayout linearRegister = ViewBindings.findChildViewById(rootView, id);
      if (linearRegister == null) {
        break missingId;
      }

      // linearRegister and linearRegisterd are distinct ids that differ only by the trailing d,
      // and both must be present for bind to succeed.
      id = R.id.linearRegisterd;
      LinearLayout linearRegisterd = ViewBindings.findChildViewById(rootView, id);
      if (linearRegisterd == null) {
        break missingId;
      }

      id = R.id.linearTotalExpense;
      LinearLayout linearTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (linearTotalExpense == null) {
        break missingId;
      }

      id = R.id.linearWard;
      LinearLayout linearWard = ViewBindings.findChildViewById(rootView, id);
      if (linearWard == null) {
        break missingId;
      }

      // Lookups follow the field names in character-code order, with capitals first. That is why
      // PieChart comes first and linearemcRoandAro follows linearWard. The view reported missing
      // is the first missing one in this order.
      id = R.id.linearemcRoandAro;
      LinearLayout linearemcRoandAro = ViewBindings.findChildViewById(rootView, id);
      if (linearemcRoandAro == null) {
        break missingId;
      }

      id = R.id.linearexpSubHead;
      LinearLayout linearexpSubHead = ViewBindings.findChildViewById(rootView, id);
      if (linearexpSubHead == null) {
        break missingId;
      }

      id = R.id.linearstandardRate;
      LinearLayout linearstandardRate = ViewBindings.findChildViewById(rootView, id);
      if (linearstandardRate == null) {
        break missingId;
      }

      id = R.id.notRegisteredCandidate;
      TextView notRegisteredCandidate = ViewBindings.findChildViewById(rootView, id);
      if (notRegisteredCandidate == null) {
        break missingId;
      }

      id = R.id.registeredCandidate;
      TextView registeredCandidate = ViewBindings.findChildViewById(rootView, id);
      if (registeredCandidate == null) {
        break missingId;
      }

      id = R.id.select_election_program;
      Spinner selectElectionProgram = ViewBindings.findChildViewById(rootView, id);
      if (selectElectionProgram == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Name_Spinner;
      Spinner selectLocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodyNameSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_type_Spinner;
      Spinner selectLocalBodyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.standardRate;
      TextView standardRate = ViewBindings.findChildViewById(rootView, id);
      if (standardRate == null) {
        break missingId;
      }

      id = R.id.textLbname;
      TextView textLbname = ViewBindings.findChildViewById(rootView, id);
      if (textLbname == null) {
        break missingId;
      }

      id = R.id.textvoterObjection;
      TextView textvoterObjection = ViewBindings.findChildViewById(rootView, id);
      if (textvoterObjection == null) {
        break missingId;
      }

      id = R.id.totalCandidate;
      TextView totalCandidate = ViewBindings.findChildViewById(rootView, id);
      if (totalCandidate == null) {
        break missingId;
      }

      id = R.id.totalDeviation;
      TextView totalDeviation = ViewBindings.findChildViewById(rootView, id);
      if (totalDeviation == null) {
        break missingId;
      }

      id = R.id.totalExpense;
      TextView totalExpense = ViewBindings.findChildViewById(rootView, id);
      if (totalExpense == null) {
        break missingId;
      }

      id = R.id.totalOffregistered;
      TextView totalOffregistered = ViewBindings.findChildViewById(rootView, id);
      if (totalOffregistered == null) {
        break missingId;
      }

      // This id and the next are also written with underscores in the layout (tvlocalBody_TV,
      // tvlocalBody_type); they map to tvlocalBodyTV and tvlocalBodyType.
      id = R.id.tvlocalBody_TV;
      TextView tvlocalBodyTV = ViewBindings.findChildViewById(rootView, id);
      if (tvlocalBodyTV == null) {
        break missingId;
      }

      id = R.id.tvlocalBody_type;
      TextView tvlocalBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvlocalBodyType == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required child was found.
      id = R.id.wardwiseGraph;
      BarChart wardwiseGraph = ViewBindings.findChildViewById(rootView, id);
      if (wardwiseGraph == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups. A root of another type
      // therefore passes every lookup and then fails with ClassCastException instead of the
      // missing-view exception.
      return new ActivityNewDashBoardBinding((LinearLayout) rootView, PieChart, chart,
          dailyPrintExpenseChart, devNoticesent, deviationNoticePending, deviationNoticeSettle,
          deviations, emcCount, emcRemarks, emcRoandAro, expSubHead, expensenotfilled,
          linearCandidate, linearDailyprinted, linearDeviationNotice, linearElectionProgram,
          linearLocalBodyName, linearLocalBodyType, linearNotRegistered, linearNoticePending,
          linearNoticeSettled, linearOfficerReport, linearOffregistered, linearRegister,
          linearRegisterd, linearTotalExpense, linearWard, linearemcRoandAro, linearexpSubHead,
          linearstandardRate, notRegisteredCandidate, registeredCandidate, selectElectionProgram,
          selectLocalBodyNameSpinner, selectLocalBodyTypeSpinner, standardRate, textLbname,
          textvoterObjection, totalCandidate, totalDeviation, totalExpense, totalOffregistered,
          tvlocalBodyTV, tvlocalBodyType, wardwiseGraph);
    }
    // getResourceName gives the package-qualified name, such as "package:id/wardwiseGraph", so the
    // message points at the layout entry rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
