/*
 * Holds direct, typed references to the views of the activity_question_type_selection layout, so
 * callers read fields instead of looking each view up by id. Either inflate overload builds the
 * view tree and hands it to bind. bind can also take a tree inflated elsewhere. It finds every
 * required child by id, casts the root, and passes them all to the private constructor. The fields
 * are final and set once, so a binding always reflects the tree it was built from. If any required
 * view is absent, no binding is returned and bind throws instead.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityQuestionTypeSelectionBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot. It is the same object as the main field
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once construction succeeds, because bind throws before
   * calling the constructor if any lookup fails.
   */
  @NonNull
  public final Button btnShowQuestionForm;

  @NonNull
  public final CheckBox cbAddFamily;

  @NonNull
  public final CheckBox cbCaste;

  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final CheckBox cbDob;

  @NonNull
  public final CheckBox cbDom;

  @NonNull
  public final CheckBox cbLanguage;

  @NonNull
  public final CheckBox cbLocation;

  @NonNull
  public final CheckBox cbMobileNo;

  @NonNull
  public final CheckBox cbOccupation;

  @NonNull
  public final CheckBox cbQualification;

  @NonNull
  public final CheckBox cbReligion;

  @NonNull
  public final CheckBox cbRepresentative;

  @NonNull
  public final CheckBox cbResidentialInfo;

  @NonNull
  public final CheckBox cbRewards;

  @NonNull
  public final CheckBox cbVoterInsights;

  @NonNull
  public final ImageView imgAddHeading;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Not found by id: bind takes it from the root view itself, so main and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final Spinner spinnerFormHeading;

  @NonNull
  public final TextView txtUsedPredefined;

  @NonNull
  public final TextView txtvForHeading;

  /**
   * Private, so every instance comes through bind, which guarantees the non-null arguments. The
   * parameter order must match the call at the end of bind.
   */
  private ActivityQuestionTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShowQuestionForm, @NonNull CheckBox cbAddFamily,
      @NonNull CheckBox cbCaste, @NonNull CheckBox cbCategory, @NonNull CheckBox cbDob,
      @NonNull CheckBox cbDom, @NonNull CheckBox cbLanguage, @NonNull CheckBox cbLocation,
      @NonNull CheckBox cbMobileNo, @NonNull CheckBox cbOccupation,
      @NonNull CheckBox cbQualification, @NonNull CheckBox cbReligion,
      @NonNull CheckBox cbRepresentative, @NonNull CheckBox cbResidentialInfo,
      @NonNull CheckBox cbRewards, @NonNull CheckBox cbVoterInsights,
      @NonNull ImageView imgAddHeading, @NonNull LinearLayout layoutHeader,
      @NonNull ConstraintLayout main, @NonNull ScrollView scrollContent,
      @NonNull Spinner spinnerFormHeading, @NonNull TextView txtUsedPredefined,
      @NonNull TextView txtvForHeading) {
    this.rootView = rootView;
    this.btnShowQuestionForm = btnShowQuestionForm;
    this.cbAddFamily = cbAddFamily;
    this.cbCaste = cbCaste;
    this.cbCategory = cbCategory;
    this.cbDob = cbDob;
    this.cbDom = cbDom;
    this.cbLanguage = cbLanguage;
    this.cbLocation = cbLocation;
    this.cbMobileNo = cbMobileNo;
    this.cbOccupation = cbOccupation;
    this.cbQualification = cbQualification;
    this.cbReligion = cbReligion;
    this.cbRepresentative = cbRepresentative;
    this.cbResidentialInfo = cbResidentialInfo;
    this.cbRewards = cbRewards;
    this.cbVoterInsights = cbVoterInsights;
    this.imgAddHeading = imgAddHeading;
    this.layoutHeader = layoutHeader;
    this.main = main;
    this.scrollContent = scrollContent;
    this.spinnerFormHeading = spinnerFormHeading;
    this.txtUsedPredefined = txtUsedPredefined;
    this.txtvForHeading = txtvForHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, with no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent shape the root's layout params
    // without adding the root to it. Attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_question_type_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so the returned binding's root is already inside parent when
    // that was requested.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionTypeSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break the variable still holds the id that
    // failed. Lookups run in the order written, which decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.btn_show_question_form;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when nothing has this id. Its generic result is assigned straight to Button,
      // so a view of another type with this id fails with ClassCastException.
      Button btnShowQuestionForm = ViewBindings.findChildViewById(rootView, id);
      if (btnShowQuestionForm == null) {
        break missingId;
      }

      id = R.id.cb_add_family;
      CheckBox cbAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (cbAddFamily == null) {
        break missingId;
      }

      id = R.id.cb_caste;
      CheckBox cbCaste = ViewBindings.findChildViewById(rootView, id);
      if (cbCaste == null) {
        break missingId;
      }

      id = R.id.cb_category;
      CheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      id = R.id.cb_dob;
      CheckBox cbDob = ViewBindings.findChildViewById(rootView, id);
      if (cbDob == null) {
        break missingId;
      }

      id = R.id.cb_dom;
      CheckBox cbDom = ViewBindings.findChildViewById(rootView, id);
      if (cbDom == null) {
        break missingId;
      }

      id = R.id.cb_language;
      CheckBox cbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cbLanguage == null) {
        break missingId;
      }

      id = R.id.cb_location;
      CheckBox cbLocation = ViewBindings.findChildViewById(rootView, id);
      if (cbLocation == null) {
        break missingId;
      }

      id = R.id.cb_mobile_no;
      CheckBox cbMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (cbMobileNo == null) {
        break missingId;
      }

      id = R.id.cb_occupation;
      CheckBox cbOccupation = ViewBindings.findChildViewById(rootView, id);
      if (cbOccupation == null) {
        break missingId;
      }

      id = R.id.cb_qualification;
      CheckBox cbQualification = ViewBindings.findChildViewById(rootView, id);
      if (cbQualification == null) {
        break missingId;
      }

      id = R.id.cb_religion;
      CheckBox cbReligion = ViewBindings.findChildViewById(rootView, id);
      if (cbReligion == null) {
        break missingId;
      }

      id = R.id.cb_representative;
      CheckBox cbRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (cbRepresentative == null) {
        break missingId;
      }

      id = R.id.cb_residential_info;
      CheckBox cbResidentialInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbResidentialInfo == null) {
        break missingId;
      }

      id = R.id.cb_rewards;
      CheckBox cbRewards = ViewBindings.findChildViewById(rootView, id);
      if (cbRewards == null) {
        break missingId;
      }

      id = R.id.cb_voter_insights;
      CheckBox cbVoterInsights = ViewBindings.findChildViewById(rootView, id);
      if (cbVoterInsights == null) {
        break missingId;
      }

      id = R.id.img_add_heading;
      ImageView imgAddHeading = ViewBindings.findChildViewById(rootView, id);
      if (imgAddHeading == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // A cast, not a lookup, so the layout's root must be a ConstraintLayout. Any other root
      // throws ClassCastException here, after all the preceding lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.spinnerFormHeading;
      Spinner spinnerFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormHeading == null) {
        break missingId;
      }

      id = R.id.txt_used_predefined;
      TextView txtUsedPredefined = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedPredefined == null) {
        break missingId;
      }

      id = R.id.txtv_for_heading;
      TextView txtvForHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvForHeading == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again for the rootView
      // field, so root and main end up the same object.
      return new ActivityQuestionTypeSelectionBinding((ConstraintLayout) rootView,
          btnShowQuestionForm, cbAddFamily, cbCaste, cbCategory, cbDob, cbDom, cbLanguage,
          cbLocation, cbMobileNo, cbOccupation, cbQualification, cbReligion, cbRepresentative,
          cbResidentialInfo, cbRewards, cbVoterInsights, imgAddHeading, layoutHeader, main,
          scrollContent, spinnerFormHeading, txtUsedPredefined, txtvForHeading);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. For example, if cb_caste and cb_rewards are both missing, the message names
    // cb_caste, because its lookup comes first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind, and callers never
    // get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
