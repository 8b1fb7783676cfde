/*
 * Gives typed, non-null access to the views of the activity_representative_report_show layout, so
 * callers read fields instead of searching the view tree each time. Both inflate overloads inflate
 * that layout and pass its root to bind. bind can also be called directly on a view inflated
 * elsewhere. bind looks up fourteen required ids under the root in a fixed order. It builds an
 * instance only when every one is found, and otherwise throws, naming the first id it could not
 * find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRepresentativeReportShowBinding implements ViewBinding {
  /**
   * Top of the bound layout. The cast in bind requires a ScrollView, so a layout whose outermost
   * element has another type fails in bind with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout acNoReport;

  @NonNull
  public final TextView designationReport;

  @NonNull
  public final LinearLayout linearAdvanceFacilities;

  @NonNull
  public final LinearLayout linearDateWiseSurvey;

  @NonNull
  public final LinearLayout linearMemberSurvey;

  @NonNull
  public final LinearLayout linearReport;

  @NonNull
  public final LinearLayout linearTotalMemberSurvey;

  @NonNull
  public final LinearLayout linearVoters;

  @NonNull
  public final LinearLayout partNoReport;

  @NonNull
  public final LinearLayout treeReport;

  /**
   * Typed as LinearLayout despite its prefix, so the element carrying this id in the layout must
   * be a LinearLayout or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout txtvAssignedVoterList;

  @NonNull
  public final TextView txtvMember;

  @NonNull
  public final TextView txtvReport;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null under
   * rootView.
   */
  private ActivityRepresentativeReportShowBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout acNoReport, @NonNull TextView designationReport,
      @NonNull LinearLayout linearAdvanceFacilities, @NonNull LinearLayout linearDateWiseSurvey,
      @NonNull LinearLayout linearMemberSurvey, @NonNull LinearLayout linearReport,
      @NonNull LinearLayout linearTotalMemberSurvey, @NonNull LinearLayout linearVoters,
      @NonNull LinearLayout partNoReport, @NonNull LinearLayout treeReport,
      @NonNull LinearLayout txtvAssignedVoterList, @NonNull TextView txtvMember,
      @NonNull TextView txtvReport, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.acNoReport = acNoReport;
    this.designationReport = designationReport;
    this.linearAdvanceFacilities = linearAdvanceFacilities;
    this.linearDateWiseSurvey = linearDateWiseSurvey;
    this.linearMemberSurvey = linearMemberSurvey;
    this.linearReport = linearReport;
    this.linearTotalMemberSurvey = linearTotalMemberSurvey;
    this.linearVoters = linearVoters;
    this.partNoReport = partNoReport;
    this.treeReport = treeReport;
    this.txtvAssignedVoterList = txtvAssignedVoterList;
    this.txtvMember = txtvMember;
    this.txtvReport = txtvReport;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeReportShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeReportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent.
    // The parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_representative_report_show, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeReportShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in this fixed order. When several views are missing, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.ac_no_report;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. Assigning the result to LinearLayout casts it, so a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      LinearLayout acNoReport = ViewBindings.findChildViewById(rootView, id);
      if (acNoReport == null) {
        break missingId;
      }

      id = R.id.designation_report;
      TextView designationReport = ViewBindings.findChildViewById(rootView, id);
      if (designationReport == null) {
        break missingId;
      }

      id = R.id.linear_advance_facilities;
      LinearLayout linearAdvanceFacilities = ViewBindings.findChildViewById(rootView, id);
      if (linearAdvanceFacilities == null) {
        break missingId;
      }

      id = R.id.linear_date_wise_survey;
      LinearLayout linearDateWiseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (linearDateWiseSurvey == null) {
        break missingId;
      }

      id = R.id.linear_member_survey;
      LinearLayout linearMemberSurvey = ViewBindings.findChildViewById(rootView, id);
      if (linearMemberSurvey == null) {
        break missingId;
      }

      id = R.id.linear_report;
      LinearLayout linearReport = ViewBindings.findChildViewById(rootView, id);
      if (linearReport == null) {
        break missingId;
      }

      id = R.id.linear_total_member_survey;
      LinearLayout linearTotalMemberSurvey = ViewBindings.findChildViewById(rootView, id);
      if (linearTotalMemberSurvey == null) {
        break missingId;
      }

      id = R.id.linear_voters;
      LinearLayout linearVoters = ViewBindings.findChildViewById(rootView, id);
      if (linearVoters == null) {
        break missingId;
      }

      id = R.id.part_no_report;
      LinearLayout partNoReport = ViewBindings.findChildViewById(rootView, id);
      if (partNoReport == null) {
        break missingId;
      }

      id = R.id.tree_report;
      LinearLayout treeReport = ViewBindings.findChildViewById(rootView, id);
      if (treeReport == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_voter_list;
      LinearLayout txtvAssignedVoterList = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedVoterList == null) {
        break missingId;
      }

      id = R.id.txtv_member;
      TextView txtvMember = ViewBindings.findChildViewById(rootView, id);
      if (txtvMember == null) {
        break missingId;
      }

      id = R.id.txtv_report;
      TextView txtvReport = ViewBindings.findChildViewById(rootView, id);
      if (txtvReport == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so the object never holds a null view.
      return new ActivityRepresentativeReportShowBinding((ScrollView) rootView, acNoReport,
          designationReport, linearAdvanceFacilities, linearDateWiseSurvey, linearMemberSurvey,
          linearReport, linearTotalMemberSurvey, linearVoters, partNoReport, treeReport,
          txtvAssignedVoterList, txtvMember, txtvReport, txtvTitle);
    }
    // getResourceName turns the int id back into package:type/entry form. For example, a missing
    // txtv_title gives a message ending in id/txtv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout that lacks a required id always surfaces as this
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
