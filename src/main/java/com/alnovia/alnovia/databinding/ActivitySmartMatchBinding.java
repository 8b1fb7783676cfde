/*
 * Wraps the view tree of the activity_smart_match layout: inflate builds the tree from the layout
 * resource, bind looks up each required child by its ID, and the private constructor stores the
 * results in public final fields that callers read directly. Both inflate overloads end in bind,
 * so the same lookups and the same failure apply to a tree inflated here and to one handed in from
 * elsewhere. No state is shared beyond the fields, which are set once and never reassigned. bind
 * stops at the first missing ID and throws a NullPointerException naming it, so a partially bound
 * object is never returned.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Instances exist only through bind, since the constructor is private, so a caller holding one can
 * rely on every field being non-null.
 */
public final class ActivitySmartMatchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is the very object also stored in main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSearchManually;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView cardContainer;

  /**
   * Bound from the ID idCardNo_TextView; the field name drops the underscore, so search the layout
   * and the exception text by the ID name, not by this field name.
   */
  @NonNull
  public final TextView idCardNoTextView;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout llMatchedVotersContainer;

  @NonNull
  public final LinearLayout llVoterStatus;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so main and getRoot()
   * return the same object for every instance.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RadioButton rdbGreen;

  @NonNull
  public final RadioButton rdbOrange;

  @NonNull
  public final RadioButton rdbRed;

  @NonNull
  public final RadioButton rdbWhite;

  @NonNull
  public final RadioGroup rdgrpVoter;

  @NonNull
  public final RecyclerView recyclerMatchedVoters;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHouseNo;

  @NonNull
  public final TextView tvMatchReason;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvProgressCounter;

  @NonNull
  public final TextView tvVoterNameEnglish;

  @NonNull
  public final TextView tvVoterNameMarathi;

  @NonNull
  public final TextView tvVoterRNameMarathi;

  @NonNull
  public final TextView txtAcPartSnpart;

  @NonNull
  public final TextView txtvRecordType;

  /**
   * Arguments are assigned by position, and most of them share the type TextView, so swapping two
   * in the call inside bind still compiles but points a field at the wrong view; keep this
   * parameter list and that call in the same order.
   */
  private ActivitySmartMatchBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull ImageButton btnBack, @NonNull Button btnNo,
                                    @NonNull Button btnSearchManually, @NonNull Button btnYes,
                                    @NonNull CardView cardContainer, @NonNull TextView idCardNoTextView,
                                    @NonNull LinearLayout layoutCall,
                                    @NonNull LinearLayout llMatchedVotersContainer,
                                    @NonNull LinearLayout llVoterStatus, @NonNull CoordinatorLayout main,
                                    @NonNull RadioButton rdbGreen, @NonNull RadioButton rdbOrange,
                                    @NonNull RadioButton rdbRed, @NonNull RadioButton rdbWhite,
                                    @NonNull RadioGroup rdgrpVoter,
                                    @NonNull RecyclerView recyclerMatchedVoters,
                                    @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
                                    @NonNull TextView tvAge, @NonNull TextView tvContactName,
                                    @NonNull TextView tvContactNumber, @NonNull TextView tvGender,
                                    @NonNull TextView tvHouseNo, @NonNull TextView tvMatchReason,
                                    @NonNull TextView tvMatchScore, @NonNull TextView tvProgressCounter,
                                    @NonNull TextView tvVoterNameEnglish,
                                    @NonNull TextView tvVoterNameMarathi,
                                    @NonNull TextView tvVoterRNameMarathi,
                                    @NonNull TextView txtAcPartSnpart, @NonNull TextView txtvRecordType) {
    // Fields are final, so this is the one place they are set; each must be assigned here or the
    // class will not compile.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNo = btnNo;
    this.btnSearchManually = btnSearchManually;
    this.btnYes = btnYes;
    this.cardContainer = cardContainer;
    this.idCardNoTextView = idCardNoTextView;
    this.layoutCall = layoutCall;
    this.llMatchedVotersContainer = llMatchedVotersContainer;
    this.llVoterStatus = llVoterStatus;
    this.main = main;
    this.rdbGreen = rdbGreen;
    this.rdbOrange = rdbOrange;
    this.rdbRed = rdbRed;
    this.rdbWhite = rdbWhite;
    this.rdgrpVoter = rdgrpVoter;
    this.recyclerMatchedVoters = recyclerMatchedVoters;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvGender = tvGender;
    this.tvHouseNo = tvHouseNo;
    this.tvMatchReason = tvMatchReason;
    this.tvMatchScore = tvMatchScore;
    this.tvProgressCounter = tvProgressCounter;
    this.tvVoterNameEnglish = tvVoterNameEnglish;
    this.tvVoterNameMarathi = tvVoterNameMarathi;
    this.tvVoterRNameMarathi = tvVoterRNameMarathi;
    this.txtAcPartSnpart = txtAcPartSnpart;
    this.txtvRecordType = txtvRecordType;
  }

  /**
   * Returns the root typed as CoordinatorLayout, so callers can use its layout methods without a
   * cast, while ViewBinding itself only promises a View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root from, so the
   * layout_ attributes on the root element are not applied at this step.
   */
  @NonNull
  public static ActivitySmartMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose a parent for LayoutParams and, separately, whether the root is added to
   * it.
   */
  @NonNull
  public static ActivitySmartMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because
    // LayoutInflater.inflate returns the parent rather than the new root once it attaches; passing
    // parent still lets the inflater build LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_smart_match, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, carrying the LayoutParams built from parent, so
      // bind sees the new root whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one inflated by this class, as long as it is a CoordinatorLayout
   * holding every looked-up ID.
   */
  @NonNull
  public static ActivitySmartMatchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be named in the exception below.
    int id;
    // The labelled block is left normally only by the return at its end; each failed lookup breaks
    // out with id still set to the ID that failed, which the code after the block turns into a
    // message.
    missingId: {
      // Lookups run in this fixed order, and only the first missing ID is reported: if both btnNo
      // and btnYes were absent, the message would name btnNo alone, since the break at btnNo skips
      // the btnYes lookup.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnSearchManually;
      Button btnSearchManually = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchManually == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.idCardNo_TextView;
      TextView idCardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardNoTextView == null) {
        break missingId;
      }

      id = R.id.layoutCall;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.llMatchedVotersContainer;
      LinearLayout llMatchedVotersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMatchedVotersContainer == null) {
        break missingId;
      }

      id = R.id.ll_voter_status;
      LinearLayout llVoterStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVoterStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, after the nine lookups above have already succeeded, instead of
      // the missing-ID exception.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rdb_green;
      RadioButton rdbGreen = ViewBindings.findChildViewById(rootView, id);
      if (rdbGreen == null) {
        break missingId;
      }

      id = R.id.rdb_orange;
      RadioButton rdbOrange = ViewBindings.findChildViewById(rootView, id);
      if (rdbOrange == null) {
        break missingId;
      }

      id = R.id.rdb_red;
      RadioButton rdbRed = ViewBindings.findChildViewById(rootView, id);
      if (rdbRed == null) {
        break missingId;
      }

      id = R.id.rdb_white;
      RadioButton rdbWhite = ViewBindings.findChildViewById(rootView, id);
      if (rdbWhite == null) {
        break missingId;
      }

      id = R.id.rdgrp_voter;
      RadioGroup rdgrpVoter = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpVoter == null) {
        break missingId;
      }

      id = R.id.recyclerMatchedVoters;
      RecyclerView recyclerMatchedVoters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMatchedVoters == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHouseNo;
      TextView tvHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNo == null) {
        break missingId;
      }

      id = R.id.tvMatchReason;
      TextView tvMatchReason = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchReason == null) {
        break missingId;
      }

      id = R.id.tvMatchScore;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tvProgressCounter;
      TextView tvProgressCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCounter == null) {
        break missingId;
      }

      id = R.id.tvVoterNameEnglish;
      TextView tvVoterNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterNameEnglish == null) {
        break missingId;
      }

      id = R.id.tvVoterNameMarathi;
      TextView tvVoterNameMarathi = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterNameMarathi == null) {
        break missingId;
      }

      id = R.id.tvVoterRNameMarathi;
      TextView tvVoterRNameMarathi = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterRNameMarathi == null) {
        break missingId;
      }

      id = R.id.txt_ac_part_snpart;
      TextView txtAcPartSnpart = ViewBindings.findChildViewById(rootView, id);
      if (txtAcPartSnpart == null) {
        break missingId;
      }

      id = R.id.txtv_recordType;
      TextView txtvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (txtvRecordType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time here, which
      // cannot fail because the same cast already passed for main.
      return new ActivitySmartMatchBinding((CoordinatorLayout) rootView, btnBack, btnNo,
          btnSearchManually, btnYes, cardContainer, idCardNoTextView, layoutCall,
          llMatchedVotersContainer, llVoterStatus, main, rdbGreen, rdbOrange, rdbRed, rdbWhite,
          rdgrpVoter, recyclerMatchedVoters, toolbar, tvAddress, tvAge, tvContactName,
          tvContactNumber, tvGender, tvHouseNo, tvMatchReason, tvMatchScore, tvProgressCounter,
          tvVoterNameEnglish, tvVoterNameMarathi, tvVoterRNameMarathi, txtAcPartSnpart,
          txtvRecordType);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so a missing
    // btnYes is reported as Missing required view with ID: <package>:id/btnYes rather than as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The literal prefix already ends in a space, and concat adds nothing between it and the
    // resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
