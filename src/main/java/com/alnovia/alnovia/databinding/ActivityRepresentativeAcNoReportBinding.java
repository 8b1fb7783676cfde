/*
 * Gives typed access to the views of one inflated layout: a spinner, five LinearLayout containers,
 * a RecyclerView and five TextViews, all under a LinearLayout root. Both inflate overloads build
 * the tree from the same layout resource and pass it to bind. bind looks each required child up by
 * id in a fixed order, throws on the first one it cannot find, and otherwise hands them all to the
 * private constructor. A caller therefore gets either a binding whose fields are all non-null or a
 * NullPointerException naming the missing id, never a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRepresentativeAcNoReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view given to bind, cast to LinearLayout, so unlike the
   * other fields it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner acNoSpinner;

  @NonNull
  public final LinearLayout linearAgent;

  @NonNull
  public final LinearLayout linearGrpHead;

  @NonNull
  public final LinearLayout linearLanguageKnown;

  @NonNull
  public final LinearLayout linearMember;

  @NonNull
  public final LinearLayout linearPartHead;

  @NonNull
  public final RecyclerView recyclerAcNo;

  @NonNull
  public final TextView txtvGrp;

  @NonNull
  public final TextView txtvLka;

  @NonNull
  public final TextView txtvMembers;

  @NonNull
  public final TextView txtvPart;

  @NonNull
  public final TextView txtvPolling;

  /**
   * Private, so bind is the only caller, and it passes views in only after every lookup has
   * returned non-null.
   */
  private ActivityRepresentativeAcNoReportBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner acNoSpinner, @NonNull LinearLayout linearAgent,
      @NonNull LinearLayout linearGrpHead, @NonNull LinearLayout linearLanguageKnown,
      @NonNull LinearLayout linearMember, @NonNull LinearLayout linearPartHead,
      @NonNull RecyclerView recyclerAcNo, @NonNull TextView txtvGrp, @NonNull TextView txtvLka,
      @NonNull TextView txtvMembers, @NonNull TextView txtvPart, @NonNull TextView txtvPolling) {
    this.rootView = rootView;
    this.acNoSpinner = acNoSpinner;
    this.linearAgent = linearAgent;
    this.linearGrpHead = linearGrpHead;
    this.linearLanguageKnown = linearLanguageKnown;
    this.linearMember = linearMember;
    this.linearPartHead = linearPartHead;
    this.recyclerAcNo = recyclerAcNo;
    this.txtvGrp = txtvGrp;
    this.txtvLka = txtvLka;
    this.txtvMembers = txtvMembers;
    this.txtvPart = txtvPart;
    this.txtvPolling = txtvPolling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeAcNoReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // places the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeAcNoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind checks the tree first; a given parent only supplies
    // LayoutParams for the root. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_representative_ac_no_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing child still throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeAcNoReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order decides the message: if linear_agent and txtv_grp were both absent, the search stops
      // at linear_agent, the second check, and only that id is reported.
      id = R.id.ac_no_Spinner;
      // The generic lookup returns whatever view holds the id as the declared type, so a view of
      // another type under it throws ClassCastException here instead of reaching the null check.
      Spinner acNoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (acNoSpinner == null) {
        break missingId;
      }

      id = R.id.linear_agent;
      LinearLayout linearAgent = ViewBindings.findChildViewById(rootView, id);
      if (linearAgent == null) {
        break missingId;
      }

      id = R.id.linear_grp_head;
      LinearLayout linearGrpHead = ViewBindings.findChildViewById(rootView, id);
      if (linearGrpHead == null) {
        break missingId;
      }

      id = R.id.linear_language_known;
      LinearLayout linearLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguageKnown == null) {
        break missingId;
      }

      id = R.id.linear_member;
      LinearLayout linearMember = ViewBindings.findChildViewById(rootView, id);
      if (linearMember == null) {
        break missingId;
      }

      id = R.id.linear_part_head;
      LinearLayout linearPartHead = ViewBindings.findChildViewById(rootView, id);
      if (linearPartHead == null) {
        break missingId;
      }

      id = R.id.recycler_ac_no;
      RecyclerView recyclerAcNo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_grp;
      TextView txtvGrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrp == null) {
        break missingId;
      }

      id = R.id.txtv_lka;
      TextView txtvLka = ViewBindings.findChildViewById(rootView, id);
      if (txtvLka == null) {
        break missingId;
      }

      id = R.id.txtv_members;
      TextView txtvMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtvMembers == null) {
        break missingId;
      }

      id = R.id.txtv_part;
      TextView txtvPart = ViewBindings.findChildViewById(rootView, id);
      if (txtvPart == null) {
        break missingId;
      }

      id = R.id.txtv_polling;
      TextView txtvPolling = ViewBindings.findChildViewById(rootView, id);
      if (txtvPolling == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRepresentativeAcNoReportBinding((LinearLayout) rootView, acNoSpinner,
          linearAgent, linearGrpHead, linearLanguageKnown, linearMember, linearPartHead,
          recyclerAcNo, txtvGrp, txtvLka, txtvMembers, txtvPart, txtvPolling);
    }
    // Only a break reaches here, so id is the missing view's id; getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
