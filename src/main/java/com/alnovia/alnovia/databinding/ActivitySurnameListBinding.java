/*
 * Holds typed references to every view of the activity_surname_list layout: two buttons, a
 * heading, several nested LinearLayouts, a progress bar inside a FrameLayout, two
 * SearchableSpinner widgets and a RecyclerView named surnameList. Both inflate overloads funnel
 * into bind, which looks each child up once and either returns a fully populated binding or
 * throws, so a binding object never holds a null view. Callers keep the instance and read the
 * public final fields, and getRoot gives the root LinearLayout for use as the activity content.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivitySurnameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same object as rootView, because bind takes it from the root view itself rather
   * than searching for a child.
   */
  @NonNull
  public final LinearLayout activitySurnameList;

  @NonNull
  public final Button btnExcel;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout layoutAcPart;

  @NonNull
  public final LinearLayout layoutActionButtons;

  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final SearchableSpinner spinnerAcno;

  @NonNull
  public final SearchableSpinner spinnerPartno;

  @NonNull
  public final RecyclerView surnameList;

  private ActivitySurnameListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySurnameList, @NonNull Button btnExcel,
      @NonNull Button btnReport, @NonNull TextView heading, @NonNull LinearLayout layoutAcPart,
      @NonNull LinearLayout layoutActionButtons, @NonNull LinearLayout linearAcNo,
      @NonNull LinearLayout linearPartNo, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarLayout, @NonNull SearchableSpinner spinnerAcno,
      @NonNull SearchableSpinner spinnerPartno, @NonNull RecyclerView surnameList) {
    this.rootView = rootView;
    this.activitySurnameList = activitySurnameList;
    this.btnExcel = btnExcel;
    this.btnReport = btnReport;
    this.heading = heading;
    this.layoutAcPart = layoutAcPart;
    this.layoutActionButtons = layoutActionButtons;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
    this.surnameList = surnameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurnameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurnameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can size the root against it; attaching is left to
    // the next step, and a true attachToParent with a null parent fails with NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_surname_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurnameListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call while id
    // still holds the resource id that was being searched for.
    missingId: {
      // No lookup or null check here: the root itself is this view, and a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout activitySurnameList = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported; for example, if both spinner_acno and surnameList are absent, the message names
      // spinner_acno because it is checked first.
      id = R.id.btnExcel;
      Button btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.layout_ac_part;
      LinearLayout layoutAcPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcPart == null) {
        break missingId;
      }

      id = R.id.layoutActionButtons;
      LinearLayout layoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      id = R.id.linear_ac_no;
      LinearLayout linearAcNo = ViewBindings.findChildViewById(rootView, id);
      if (linearAcNo == null) {
        break missingId;
      }

      id = R.id.linear_part_no;
      LinearLayout linearPartNo = ViewBindings.findChildViewById(rootView, id);
      if (linearPartNo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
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

      id = R.id.surnameList;
      RecyclerView surnameList = ViewBindings.findChildViewById(rootView, id);
      if (surnameList == null) {
        break missingId;
      }

      return new ActivitySurnameListBinding((LinearLayout) rootView, activitySurnameList, btnExcel,
          btnReport, heading, layoutAcPart, layoutActionButtons, linearAcNo, linearPartNo,
          progressBar, progressBarLayout, spinnerAcno, spinnerPartno, surnameList);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message; the
    // exception type is NullPointerException even though the fault is a layout that lacks the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
