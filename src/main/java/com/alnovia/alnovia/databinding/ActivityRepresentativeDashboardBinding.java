/*
 * Gives typed access to the views of one inflated layout: an ImageView, five LinearLayouts (one of
 * which, main, is the root itself), a RecyclerView, two SearchableSpinners, a Spinner and ten
 * TextViews. The inflate overloads build the tree from a single layout resource and pass it to
 * bind. bind looks up nineteen children by id in a fixed order, stops at the first absent one and
 * throws, and otherwise hands every view to the private constructor. A returned binding therefore
 * has all fields non-null, and main and getRoot refer to the same object.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityRepresentativeDashboardBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as main; both come from casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final LinearLayout linearSection;

  @NonNull
  public final LinearLayout linearSpinner;

  /**
   * Unlike the other fields this is not found by id: bind uses the root view itself, so callers
   * may use main and getRoot interchangeably.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerAcpart;

  /**
   * SearchableSpinner comes from the imported searchablespinnerlibrary package; bind requires the
   * view under spinner_acno to be of that type, and likewise for spinner_partno.
   */
  @NonNull
  public final SearchableSpinner spinnerAcno;

  @NonNull
  public final SearchableSpinner spinnerPartno;

  @NonNull
  public final Spinner spinnerSectionAddress;

  @NonNull
  public final TextView txtvAssignedMember;

  @NonNull
  public final TextView txtvAssignedPartno;

  @NonNull
  public final TextView txtvAssignedPollingAgent;

  @NonNull
  public final TextView txtvGrouphead;

  @NonNull
  public final TextView txtvLanguageKnown;

  @NonNull
  public final TextView txtvNotAssignedBoothAgent;

  @NonNull
  public final TextView txtvNotAssignedGh;

  @NonNull
  public final TextView txtvNotAssignedLanguageKnown;

  @NonNull
  public final TextView txtvNotAssignedMember;

  @NonNull
  public final TextView txtvNotAssignedPh;

  /**
   * Private, so only bind constructs instances, and only after every lookup has succeeded.
   */
  private ActivityRepresentativeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFilter, @NonNull LinearLayout linearAcNo,
      @NonNull LinearLayout linearPartNo, @NonNull LinearLayout linearSection,
      @NonNull LinearLayout linearSpinner, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerAcpart, @NonNull SearchableSpinner spinnerAcno,
      @NonNull SearchableSpinner spinnerPartno, @NonNull Spinner spinnerSectionAddress,
      @NonNull TextView txtvAssignedMember, @NonNull TextView txtvAssignedPartno,
      @NonNull TextView txtvAssignedPollingAgent, @NonNull TextView txtvGrouphead,
      @NonNull TextView txtvLanguageKnown, @NonNull TextView txtvNotAssignedBoothAgent,
      @NonNull TextView txtvNotAssignedGh, @NonNull TextView txtvNotAssignedLanguageKnown,
      @NonNull TextView txtvNotAssignedMember, @NonNull TextView txtvNotAssignedPh) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.linearSection = linearSection;
    this.linearSpinner = linearSpinner;
    this.main = main;
    this.recyclerAcpart = recyclerAcpart;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
    this.spinnerSectionAddress = spinnerSectionAddress;
    this.txtvAssignedMember = txtvAssignedMember;
    this.txtvAssignedPartno = txtvAssignedPartno;
    this.txtvAssignedPollingAgent = txtvAssignedPollingAgent;
    this.txtvGrouphead = txtvGrouphead;
    this.txtvLanguageKnown = txtvLanguageKnown;
    this.txtvNotAssignedBoothAgent = txtvNotAssignedBoothAgent;
    this.txtvNotAssignedGh = txtvNotAssignedGh;
    this.txtvNotAssignedLanguageKnown = txtvNotAssignedLanguageKnown;
    this.txtvNotAssignedMember = txtvNotAssignedMember;
    this.txtvNotAssignedPh = txtvNotAssignedPh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes produce no LayoutParams; the caller
    // supplies them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the tree is bound before anything else sees it; the parent, if any,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_representative_dashboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Called after attaching, so a failed lookup leaves the root already added to the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and only the first absent id is reported: with
      // txtv_grouphead and txtv_not_assigned_ph both missing, the message names txtv_grouphead,
      // the thirteenth check.
      id = R.id.img_filter;
      // The generic lookup returns the view under the id as the declared type, so a view of
      // another type there throws ClassCastException on assignment instead of reaching the null
      // check.
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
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

      id = R.id.linear_section;
      LinearLayout linearSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSection == null) {
        break missingId;
      }

      id = R.id.linear_spinner;
      LinearLayout linearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so no id is set and no break can occur. A
      // root that is not a LinearLayout throws ClassCastException here, after the first five
      // lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler_acpart;
      RecyclerView recyclerAcpart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAcpart == null) {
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

      id = R.id.spinner_section_address;
      Spinner spinnerSectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSectionAddress == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_member;
      TextView txtvAssignedMember = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedMember == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_partno;
      TextView txtvAssignedPartno = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedPartno == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_polling_agent;
      TextView txtvAssignedPollingAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedPollingAgent == null) {
        break missingId;
      }

      id = R.id.txtv_grouphead;
      TextView txtvGrouphead = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrouphead == null) {
        break missingId;
      }

      id = R.id.txtv_language_known;
      TextView txtvLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (txtvLanguageKnown == null) {
        break missingId;
      }

      id = R.id.txtv_not_assigned_booth_agent;
      TextView txtvNotAssignedBoothAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotAssignedBoothAgent == null) {
        break missingId;
      }

      id = R.id.txtv_not_assigned_gh;
      TextView txtvNotAssignedGh = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotAssignedGh == null) {
        break missingId;
      }

      id = R.id.txtv_not_assigned_language_known;
      TextView txtvNotAssignedLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotAssignedLanguageKnown == null) {
        break missingId;
      }

      id = R.id.txtv_not_assigned_member;
      TextView txtvNotAssignedMember = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotAssignedMember == null) {
        break missingId;
      }

      id = R.id.txtv_not_assigned_ph;
      TextView txtvNotAssignedPh = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotAssignedPh == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their views; the root is passed twice, once
      // as rootView and once as main.
      return new ActivityRepresentativeDashboardBinding((LinearLayout) rootView, imgFilter,
          linearAcNo, linearPartNo, linearSection, linearSpinner, main, recyclerAcpart, spinnerAcno,
          spinnerPartno, spinnerSectionAddress, txtvAssignedMember, txtvAssignedPartno,
          txtvAssignedPollingAgent, txtvGrouphead, txtvLanguageKnown, txtvNotAssignedBoothAgent,
          txtvNotAssignedGh, txtvNotAssignedLanguageKnown, txtvNotAssignedMember, txtvNotAssignedPh);
    }
    // Only a break reaches here, so id names the missing view; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
