/*
 * Gives typed, non-null access to the views of the fragment_voter_survey_part1 layout, whose root
 * is a ScrollView. The inflate methods turn the layout into a view tree and hand it to bind. bind
 * looks up each required child by id, stops at the first one not found and throws, or else passes
 * all of them to the private constructor. The resulting object only holds these references;
 * callers read the public final fields and attach getRoot() to the screen.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

/**
 * Instances exist only through bind, directly or via inflate, so every field is set to a view that
 * was found under the same root.
 */
public final class FragmentVoterSurveyPart1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editLocalAddress;

  @NonNull
  public final LinearLayout layoutSdt;

  @NonNull
  public final LinearLayout layoutVoterStatus;

  @NonNull
  public final LinearLayout linearDist;

  @NonNull
  public final LinearLayout linearState;

  @NonNull
  public final LinearLayout linearTaluka;

  @NonNull
  public final LinearLayout linearVillage;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final RadioGroup rdgrpAddress;

  @NonNull
  public final Spinner selectdistrictSpinner;

  @NonNull
  public final Spinner selectstateSpinner;

  @NonNull
  public final Spinner selecttalukaSpinner;

  /**
   * Typed as SearchableSpinner, unlike the other four spinners. The view found under
   * selectvillage_Spinner must be of that class, or the assignment in bind fails its cast instead
   * of reaching the null check.
   */
  @NonNull
  public final SearchableSpinner selectvillageSpinner;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final Button submitButton;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, which is why it is
   * private and bind is its only caller.
   */
  private FragmentVoterSurveyPart1Binding(@NonNull ScrollView rootView,
      @NonNull EditText editLocalAddress, @NonNull LinearLayout layoutSdt,
      @NonNull LinearLayout layoutVoterStatus, @NonNull LinearLayout linearDist,
      @NonNull LinearLayout linearState, @NonNull LinearLayout linearTaluka,
      @NonNull LinearLayout linearVillage, @NonNull RadioButton rdbNo, @NonNull RadioButton rdbYes,
      @NonNull RadioGroup rdgrpAddress, @NonNull Spinner selectdistrictSpinner,
      @NonNull Spinner selectstateSpinner, @NonNull Spinner selecttalukaSpinner,
      @NonNull SearchableSpinner selectvillageSpinner, @NonNull Spinner statusSpinner,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.editLocalAddress = editLocalAddress;
    this.layoutSdt = layoutSdt;
    this.layoutVoterStatus = layoutVoterStatus;
    this.linearDist = linearDist;
    this.linearState = linearState;
    this.linearTaluka = linearTaluka;
    this.linearVillage = linearVillage;
    this.rdbNo = rdbNo;
    this.rdbYes = rdbYes;
    this.rdgrpAddress = rdgrpAddress;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.selectstateSpinner = selectstateSpinner;
    this.selecttalukaSpinner = selecttalukaSpinner;
    this.selectvillageSpinner = selectvillageSpinner;
    this.statusSpinner = statusSpinner;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then gets no layout params
   * from a container, and the caller must add it to one.
   */
  @NonNull
  public static FragmentVoterSurveyPart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
   * instead of parent, which is what bind needs. parent is still passed so the root's layout
   * params are built for it.
   */
  @NonNull
  public static FragmentVoterSurveyPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voter_survey_part1, parent, false);
    // Attaching is done here by hand, so when attachToParent is true parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and returns only when all are found. If any view is
   * missing, it ends in a NullPointerException naming that view's resource.
   */
  @NonNull
  public static FragmentVoterSurveyPart1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being searched
    // for, which is why id is declared before the block.
    missingId: {
      id = R.id.edit_local_address;
      EditText editLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (editLocalAddress == null) {
        break missingId;
      }

      id = R.id.layout_sdt;
      LinearLayout layoutSdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdt == null) {
        break missingId;
      }

      id = R.id.layout_voter_status;
      LinearLayout layoutVoterStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoterStatus == null) {
        break missingId;
      }

      id = R.id.linear_dist;
      LinearLayout linearDist = ViewBindings.findChildViewById(rootView, id);
      if (linearDist == null) {
        break missingId;
      }

      id = R.id.linear_state;
      LinearLayout linearState = ViewBindings.findChildViewById(rootView, id);
      if (linearState == null) {
        break missingId;
      }

      id = R.id.linear_taluka;
      LinearLayout linearTaluka = ViewBindings.findChildViewById(rootView, id);
      if (linearTaluka == null) {
        break missingId;
      }

      id = R.id.linear_village;
      LinearLayout linearVillage = ViewBindings.findChildViewById(rootView, id);
      if (linearVillage == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first missing view is reported. If both rdb_no and
      // rdb_yes are absent, the break happens here and the message names rdb_no.
      id = R.id.rdb_no;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdb_yes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      id = R.id.rdgrp_address;
      RadioGroup rdgrpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpAddress == null) {
        break missingId;
      }

      id = R.id.selectdistrict_Spinner;
      Spinner selectdistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectdistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectstate_Spinner;
      Spinner selectstateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectstateSpinner == null) {
        break missingId;
      }

      id = R.id.selecttaluka_Spinner;
      Spinner selecttalukaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selecttalukaSpinner == null) {
        break missingId;
      }

      id = R.id.selectvillage_Spinner;
      SearchableSpinner selectvillageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectvillageSpinner == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root itself is cast to ScrollView, so
      // a root of another view class fails here with a ClassCastException rather than the
      // missing-view message.
      return new FragmentVoterSurveyPart1Binding((ScrollView) rootView, editLocalAddress,
          layoutSdt, layoutVoterStatus, linearDist, linearState, linearTaluka, linearVillage,
          rdbNo, rdbYes, rdgrpAddress, selectdistrictSpinner, selectstateSpinner,
          selecttalukaSpinner, selectvillageSpinner, statusSpinner, submitButton);
    }
    // Reached only through a break. The name has the form com.alnovia.alnovia:id/rdb_yes and is used
    // only for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus the resource name puts the failing id into the exception text seen in
    // the crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
