/*
 * Binds the activity_match_dashboard layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up twenty-four required descendants by ID, stops at the
 * first one missing, and hands the full set to the private constructor. The root CoordinatorLayout
 * is kept both as rootView, returned by getRoot, and as the public main field, so both refer to
 * one object. Fields are final and assigned once, so a binding only exists with every view present
 * and callers need no null checks on its fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityMatchDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnImportCSV;

  @NonNull
  public final Button btnLanguageToggle;

  @NonNull
  public final Button btnScanSync;

  @NonNull
  public final Button btnViewResults;

  @NonNull
  public final CardView cardPendingResults;

  @NonNull
  public final CardView cardProcessingStatus;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout layoutAc;

  @NonNull
  public final LinearLayout layoutPart;

  @NonNull
  public final LinearLayout layoutWard;

  /**
   * Same object as rootView, set by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final LinearProgressIndicator progressProcessing;

  @NonNull
  public final SearchableSpinner spinnerAcno;

  @NonNull
  public final SearchableSpinner spinnerPartno;

  @NonNull
  public final SearchableSpinner spinnerWard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLinkedCount;

  @NonNull
  public final TextView tvPendingDesc;

  @NonNull
  public final TextView tvPhonebookCount;

  @NonNull
  public final TextView tvProcessingProgress;

  @NonNull
  public final TextView tvProcessingStatus;

  @NonNull
  public final TextView tvProgressPercentage;

  @NonNull
  public final TextView tvVotersCount;

  /**
   * Parameters follow field order, and bind passes its locals in that same order. Many share a
   * type, such as the four Buttons and seven TextViews, so swapping two arguments would compile
   * yet bind the wrong views.
   */
  private ActivityMatchDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnImportCSV,
      @NonNull Button btnLanguageToggle, @NonNull Button btnScanSync, @NonNull Button btnViewResults,
      @NonNull CardView cardPendingResults, @NonNull CardView cardProcessingStatus,
      @NonNull ImageView imgReport, @NonNull LinearLayout layoutAc, @NonNull LinearLayout layoutPart,
      @NonNull LinearLayout layoutWard, @NonNull CoordinatorLayout main,
      @NonNull CircularProgressIndicator progressCircular,
      @NonNull LinearProgressIndicator progressProcessing, @NonNull SearchableSpinner spinnerAcno,
      @NonNull SearchableSpinner spinnerPartno, @NonNull SearchableSpinner spinnerWard,
      @NonNull Toolbar toolbar, @NonNull TextView tvLinkedCount, @NonNull TextView tvPendingDesc,
      @NonNull TextView tvPhonebookCount, @NonNull TextView tvProcessingProgress,
      @NonNull TextView tvProcessingStatus, @NonNull TextView tvProgressPercentage,
      @NonNull TextView tvVotersCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnImportCSV = btnImportCSV;
    this.btnLanguageToggle = btnLanguageToggle;
    this.btnScanSync = btnScanSync;
    this.btnViewResults = btnViewResults;
    this.cardPendingResults = cardPendingResults;
    this.cardProcessingStatus = cardProcessingStatus;
    this.imgReport = imgReport;
    this.layoutAc = layoutAc;
    this.layoutPart = layoutPart;
    this.layoutWard = layoutWard;
    this.main = main;
    this.progressCircular = progressCircular;
    this.progressProcessing = progressProcessing;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
    this.spinnerWard = spinnerWard;
    this.toolbar = toolbar;
    this.tvLinkedCount = tvLinkedCount;
    this.tvPendingDesc = tvPendingDesc;
    this.tvPhonebookCount = tvPhonebookCount;
    this.tvProcessingProgress = tvProcessingProgress;
    this.tvProcessingStatus = tvProcessingStatus;
    this.tvProgressPercentage = tvProgressPercentage;
    this.tvVotersCount = tvVotersCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout parameters from it without
    // adding the view. The add below happens only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_match_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block, skipping the return and landing on the
    // exception code after it.
    missingId: {
      // Lookups run in alphabetical order of field name, which is also the order in which a
      // missing ID is found and reported.
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // this ID but of another class makes the implicit cast on assignment throw
      // ClassCastException instead of the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnImportCSV;
      Button btnImportCSV = ViewBindings.findChildViewById(rootView, id);
      if (btnImportCSV == null) {
        break missingId;
      }

      id = R.id.btnLanguageToggle;
      Button btnLanguageToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageToggle == null) {
        break missingId;
      }

      id = R.id.btnScanSync;
      Button btnScanSync = ViewBindings.findChildViewById(rootView, id);
      if (btnScanSync == null) {
        break missingId;
      }

      id = R.id.btnViewResults;
      Button btnViewResults = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResults == null) {
        break missingId;
      }

      id = R.id.cardPendingResults;
      CardView cardPendingResults = ViewBindings.findChildViewById(rootView, id);
      if (cardPendingResults == null) {
        break missingId;
      }

      id = R.id.cardProcessingStatus;
      CardView cardProcessingStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardProcessingStatus == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.layout_ac;
      LinearLayout layoutAc = ViewBindings.findChildViewById(rootView, id);
      if (layoutAc == null) {
        break missingId;
      }

      id = R.id.layout_part;
      LinearLayout layoutPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutPart == null) {
        break missingId;
      }

      id = R.id.layout_ward;
      LinearLayout layoutWard = ViewBindings.findChildViewById(rootView, id);
      if (layoutWard == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than searched for, and id keeps the last
      // looked-up ID. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before the lookups that follow.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.progressCircular;
      // Both progress indicators are required like every other view, so a layout lacking either
      // one makes bind fail.
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progressProcessing;
      LinearProgressIndicator progressProcessing = ViewBindings.findChildViewById(rootView, id);
      if (progressProcessing == null) {
        break missingId;
      }

      id = R.id.spinner_acno;
      SearchableSpinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAcno == null) {
        break missingId;
      }

      id = R.id.spinner_partno;
      SearchableSpinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartno == null) {
        break missingId;
      }

      id = R.id.spinner_ward;
      SearchableSpinner spinnerWard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLinkedCount;
      TextView tvLinkedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedCount == null) {
        break missingId;
      }

      id = R.id.tvPendingDesc;
      TextView tvPendingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDesc == null) {
        break missingId;
      }

      id = R.id.tvPhonebookCount;
      TextView tvPhonebookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonebookCount == null) {
        break missingId;
      }

      id = R.id.tvProcessingProgress;
      TextView tvProcessingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingProgress == null) {
        break missingId;
      }

      id = R.id.tvProcessingStatus;
      TextView tvProcessingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingStatus == null) {
        break missingId;
      }

      id = R.id.tvProgressPercentage;
      TextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      id = R.id.tvVotersCount;
      TextView tvVotersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVotersCount == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root is cast again to its stored
      // type, which cannot fail because the same cast already succeeded for main.
      return new ActivityMatchDashboardBinding((CoordinatorLayout) rootView, appBarLayout,
          btnImportCSV, btnLanguageToggle, btnScanSync, btnViewResults, cardPendingResults,
          cardProcessingStatus, imgReport, layoutAc, layoutPart, layoutWard, main, progressCircular,
          progressProcessing, spinnerAcno, spinnerPartno, spinnerWard, toolbar, tvLinkedCount,
          tvPendingDesc, tvPhonebookCount, tvProcessingProgress, tvProcessingStatus,
          tvProgressPercentage, tvVotersCount);
    }
    // id holds the ID of the first failed lookup in the order above. If both toolbar and
    // tvVotersCount are absent, the message names toolbar, because the block exits before
    // tvVotersCount is checked. The NullPointerException goes to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
