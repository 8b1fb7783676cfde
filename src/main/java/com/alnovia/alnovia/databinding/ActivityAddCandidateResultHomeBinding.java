/*
 * Holds typed references to the views of the activity_add_candidate_result_home layout, so callers
 * need no findViewById lookups or casts of their own. Both inflate overloads end in bind. bind
 * looks up every child by ID in a fixed order and either returns a fully populated binding or
 * throws an exception naming the first ID it could not find. The binding keeps no state beyond its
 * final fields, which the private constructor sets once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import gardabex.GardaBex;

/**
 * Every field is final and set only by the private constructor, and only bind calls that
 * constructor, so any instance means all of these views were found under one root.
 */
public final class ActivityAddCandidateResultHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as a LinearLayout, because bind casts the view it is given to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final Spinner districtSp;

  @NonNull
  public final LinearLayout electoralCollegeNameLinearLayout;

  @NonNull
  public final Spinner electoralCollegeNameSpinner;

  @NonNull
  public final LinearLayout electroalDivNameLinearLayout;

  @NonNull
  public final Spinner electroalDivNameSpinner;

  @NonNull
  public final ImageView imgvRefreshEpid;

  @NonNull
  public final ImageView imgvRefreshLbname;

  @NonNull
  public final LinearLayout linearWard;

  @NonNull
  public final LinearLayout localBodyElectionProgram;

  @NonNull
  public final RadioGroup localBodyTypeRG;

  @NonNull
  public final RadioButton ruralRb;

  @NonNull
  public final Spinner selectElectionProgramSpinner;

  @NonNull
  public final Spinner spSBDAssemblyID;

  @NonNull
  public final Spinner spSBDDistrictID;

  /**
   * Unlike the other sp-prefixed fields, this one is typed GardaBex rather than Spinner, so
   * callers must use that class's API for it.
   */
  @NonNull
  public final GardaBex spSBDLocalBodyNameID;

  @NonNull
  public final Spinner spSBDLocalbodyId;

  @NonNull
  public final Spinner talukaSp;

  @NonNull
  public final TextView tvBVlocalBodyTV;

  @NonNull
  public final TextView tvlocalBodyTV;

  @NonNull
  public final TextView txtLocalBodyname;

  @NonNull
  public final TextView txtWardNo;

  @NonNull
  public final RadioButton urbanRb;

  @NonNull
  public final EditText wardNumberTxt;

  /**
   * The parameter order must match the argument order used in bind. Several neighbouring
   * parameters share a type, so a swapped pair would still compile but bind the wrong views.
   */
  private ActivityAddCandidateResultHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout districtLinearLayout,
      @NonNull Spinner districtSp, @NonNull LinearLayout electoralCollegeNameLinearLayout,
      @NonNull Spinner electoralCollegeNameSpinner,
      @NonNull LinearLayout electroalDivNameLinearLayout,
      @NonNull Spinner electroalDivNameSpinner, @NonNull ImageView imgvRefreshEpid,
      @NonNull ImageView imgvRefreshLbname, @NonNull LinearLayout linearWard,
      @NonNull LinearLayout localBodyElectionProgram, @NonNull RadioGroup localBodyTypeRG,
      @NonNull RadioButton ruralRb, @NonNull Spinner selectElectionProgramSpinner,
      @NonNull Spinner spSBDAssemblyID, @NonNull Spinner spSBDDistrictID,
      @NonNull GardaBex spSBDLocalBodyNameID, @NonNull Spinner spSBDLocalbodyId,
      @NonNull Spinner talukaSp, @NonNull TextView tvBVlocalBodyTV, @NonNull TextView tvlocalBodyTV,
      @NonNull TextView txtLocalBodyname, @NonNull TextView txtWardNo,
      @NonNull RadioButton urbanRb, @NonNull EditText wardNumberTxt) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.districtLinearLayout = districtLinearLayout;
    this.districtSp = districtSp;
    this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
    this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
    this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
    this.electroalDivNameSpinner = electroalDivNameSpinner;
    this.imgvRefreshEpid = imgvRefreshEpid;
    this.imgvRefreshLbname = imgvRefreshLbname;
    this.linearWard = linearWard;
    this.localBodyElectionProgram = localBodyElectionProgram;
    this.localBodyTypeRG = localBodyTypeRG;
    this.ruralRb = ruralRb;
    this.selectElectionProgramSpinner = selectElectionProgramSpinner;
    this.spSBDAssemblyID = spSBDAssemblyID;
    this.spSBDDistrictID = spSBDDistrictID;
    this.spSBDLocalBodyNameID = spSBDLocalBodyNameID;
    this.spSBDLocalbodyId = spSBDLocalbodyId;
    this.talukaSp = talukaSp;
    this.tvBVlocalBodyTV = tvBVlocalBodyTV;
    this.tvlocalBodyTV = tvlocalBodyTV;
    this.txtLocalBodyname = txtLocalBodyname;
    this.txtWardNo = txtWardNo;
    this.urbanRb = urbanRb;
    this.wardNumberTxt = wardNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAddCandidateResultHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCandidateResultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which bind needs. A non-null parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_add_candidate_result_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    // bind runs after the view is added, so if a required ID is missing, the exception is thrown
    // with the inflated view already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddCandidateResultHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the error path, with id still holding the ID
    // that failed. For example, if btn_submit is present but district_LinearLayout is not, id is
    // R.id.district_LinearLayout when the block exits.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.district_LinearLayout;
      LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLinearLayout == null) {
        break missingId;
      }

      id = R.id.districtSp;
      Spinner districtSp = ViewBindings.findChildViewById(rootView, id);
      if (districtSp == null) {
        break missingId;
      }

      id = R.id.electoralCollegeName_LinearLayout;
      LinearLayout electoralCollegeNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electoralCollegeNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.electoralCollegeName_Spinner;
      Spinner electoralCollegeNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electoralCollegeNameSpinner == null) {
        break missingId;
      }

      id = R.id.electroalDivName_LinearLayout;
      LinearLayout electroalDivNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electroalDivNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.electroalDivName_Spinner;
      Spinner electroalDivNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electroalDivNameSpinner == null) {
        break missingId;
      }

      id = R.id.imgv_refresh_epid;
      ImageView imgvRefreshEpid = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefreshEpid == null) {
        break missingId;
      }

      id = R.id.imgv_refresh_lbname;
      ImageView imgvRefreshLbname = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefreshLbname == null) {
        break missingId;
      }

      id = R.id.linear_ward;
      LinearLayout linearWard = ViewBindings.findChildViewById(rootView, id);
      if (linearWard == null) {
        break missingId;
      }

      id = R.id.localBody_ElectionProgram;
      LinearLayout localBodyElectionProgram = ViewBindings.findChildViewById(rootView, id);
      if (localBodyElectionProgram == null) {
        break missingId;
      }

      id = R.id.localBodyTypeRG;
      // The rural and urban radio buttons are looked up from the root like any other view, not
      // through this group, so each needs its own ID in the layout.
      RadioGroup localBodyTypeRG = ViewBindings.findChildViewById(rootView, id);
      if (localBodyTypeRG == null) {
        break missingId;
      }

      id = R.id.ruralRb;
      RadioButton ruralRb = ViewBindings.findChildViewById(rootView, id);
      if (ruralRb == null) {
        break missingId;
      }

      id = R.id.selectElectionProgram_Spinner;
      Spinner selectElectionProgramSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectElectionProgramSpinner == null) {
        break missingId;
      }

      id = R.id.spSBD_assemblyID;
      Spinner spSBDAssemblyID = ViewBindings.findChildViewById(rootView, id);
      if (spSBDAssemblyID == null) {
        break missingId;
      }

      id = R.id.spSBD_districtID;
      Spinner spSBDDistrictID = ViewBindings.findChildViewById(rootView, id);
      if (spSBDDistrictID == null) {
        break missingId;
      }

      id = R.id.spSBD_localBodyNameID;
      // findChildViewById is generic, so the type is checked on assignment: a view with this ID
      // that is not a GardaBex throws ClassCastException instead of being reported as
      // missing.
      GardaBex spSBDLocalBodyNameID = ViewBindings.findChildViewById(rootView, id);
      if (spSBDLocalBodyNameID == null) {
        break missingId;
      }

      id = R.id.spSBD_LocalbodyId;
      Spinner spSBDLocalbodyId = ViewBindings.findChildViewById(rootView, id);
      if (spSBDLocalbodyId == null) {
        break missingId;
      }

      id = R.id.talukaSp;
      Spinner talukaSp = ViewBindings.findChildViewById(rootView, id);
      if (talukaSp == null) {
        break missingId;
      }

      id = R.id.tvBVlocalBody_TV;
      TextView tvBVlocalBodyTV = ViewBindings.findChildViewById(rootView, id);
      if (tvBVlocalBodyTV == null) {
        break missingId;
      }

      id = R.id.tvlocalBody_TV;
      TextView tvlocalBodyTV = ViewBindings.findChildViewById(rootView, id);
      if (tvlocalBodyTV == null) {
        break missingId;
      }

      id = R.id.txt_local_bodyname;
      TextView txtLocalBodyname = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalBodyname == null) {
        break missingId;
      }

      id = R.id.txt_wardNo;
      TextView txtWardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtWardNo == null) {
        break missingId;
      }

      id = R.id.urbanRb;
      RadioButton urbanRb = ViewBindings.findChildViewById(rootView, id);
      if (urbanRb == null) {
        break missingId;
      }

      id = R.id.wardNumberTxt;
      // This is the last lookup; reaching the return below means none of the views were missing.
      EditText wardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (wardNumberTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityAddCandidateResultHomeBinding((LinearLayout) rootView, btnSubmit,
          districtLinearLayout, districtSp, electoralCollegeNameLinearLayout,
          electoralCollegeNameSpinner, electroalDivNameLinearLayout, electroalDivNameSpinner,
          imgvRefreshEpid, imgvRefreshLbname, linearWard, localBodyElectionProgram, localBodyTypeRG,
          ruralRb, selectElectionProgramSpinner, spSBDAssemblyID, spSBDDistrictID,
          spSBDLocalBodyNameID, spSBDLocalbodyId, talukaSp, tvBVlocalBodyTV, tvlocalBodyTV,
          txtLocalBodyname, txtWardNo, urbanRb, wardNumberTxt);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, because the views after it are never
    // checked, so restoring one ID may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
