/*
 * Wraps the inflated activity_my_poll layout so callers reach its views through typed fields
 * instead of repeated lookups. Callers either go through inflate, which hands the new tree to
 * bind, or pass an already inflated tree straight to bind. bind resolves each required child by
 * id, stops at the first one it cannot find, and only then calls the private constructor. After
 * that the binding holds references only and does no further lookups.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdView;
import com.alnovia.alnovia.R;

public final class ActivityMyPollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final Button btnShareCertificate;

  @NonNull
  public final LinearLayout llQuiz;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView myPollCount;

  @NonNull
  public final RadioButton rdbMarksWise;

  @NonNull
  public final RadioButton rdbQuestionWise;

  @NonNull
  public final RadioGroup rdgrpQuiz;

  @NonNull
  public final RecyclerView recycleBarGraph;

  @NonNull
  public final RecyclerView recycleMarks;

  /**
   * Public alias of the layout root: bind passes the same rootView object for both this field and
   * the private rootView, so root is the view getRoot returns.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Arguments are positional, and several share a type (three RecyclerViews, two
   * RadioButtons, two LinearLayouts), so reordering them here or at the call in bind would still
   * compile but swap views.
   */
  private ActivityMyPollBinding(@NonNull ScrollView rootView, @NonNull AdView adView,
      @NonNull BarChart barChart, @NonNull Button btnShareCertificate,
      @NonNull LinearLayout llQuiz, @NonNull LinearLayout main, @NonNull RecyclerView myPollCount,
      @NonNull RadioButton rdbMarksWise, @NonNull RadioButton rdbQuestionWise,
      @NonNull RadioGroup rdgrpQuiz, @NonNull RecyclerView recycleBarGraph,
      @NonNull RecyclerView recycleMarks, @NonNull ScrollView root, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.adView = adView;
    this.barChart = barChart;
    this.btnShareCertificate = btnShareCertificate;
    this.llQuiz = llQuiz;
    this.main = main;
    this.myPollCount = myPollCount;
    this.rdbMarksWise = rdbMarksWise;
    this.rdbQuestionWise = rdbQuestionWise;
    this.rdgrpQuiz = rdgrpQuiz;
    this.recycleBarGraph = recycleBarGraph;
    this.recycleMarks = recycleMarks;
    this.root = root;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View result to ScrollView, so callers can use scroll methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyPollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the root. A true attachToParent therefore
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_my_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPollBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btn_share_certificate;
      Button btnShareCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCertificate == null) {
        break missingId;
      }

      id = R.id.ll_quiz;
      LinearLayout llQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llQuiz == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.myPollCount;
      RecyclerView myPollCount = ViewBindings.findChildViewById(rootView, id);
      if (myPollCount == null) {
        break missingId;
      }

      id = R.id.rdb_marks_wise;
      RadioButton rdbMarksWise = ViewBindings.findChildViewById(rootView, id);
      if (rdbMarksWise == null) {
        break missingId;
      }

      id = R.id.rdb_question_wise;
      RadioButton rdbQuestionWise = ViewBindings.findChildViewById(rootView, id);
      if (rdbQuestionWise == null) {
        break missingId;
      }

      id = R.id.rdgrp_quiz;
      RadioGroup rdgrpQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpQuiz == null) {
        break missingId;
      }

      id = R.id.recycleBarGraph;
      RecyclerView recycleBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (recycleBarGraph == null) {
        break missingId;
      }

      id = R.id.recycle_marks;
      RecyclerView recycleMarks = ViewBindings.findChildViewById(rootView, id);
      if (recycleMarks == null) {
        break missingId;
      }

      // This cast comes before the txtHeader lookup, so a root that is not a ScrollView fails here
      // with ClassCastException even when txtHeader is also missing.
      ScrollView root = (ScrollView) rootView;

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new ActivityMyPollBinding((ScrollView) rootView, adView, barChart, btnShareCertificate,
          llQuiz, main, myPollCount, rdbMarksWise, rdbQuestionWise, rdgrpQuiz, recycleBarGraph,
          recycleMarks, root, txtHeader);
    }
    // getResourceName gives the package-qualified name, such as "package:id/txtHeader", so the
    // message points at the layout entry. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
