/*
 * Looks up the views of the activity_add_new_heading layout by id and holds them as typed, final
 * public fields, so callers reach each widget without their own findViewById calls and casts.
 * Control runs from either inflate overload into the two-argument form, which inflates the layout
 * and may attach it, then into bind, which resolves each id in a fixed order. Bind hands every
 * found view to the private constructor, which only stores the references. Any absent id stops
 * bind with an exception naming that id. Once built, an instance never changes, and getRoot
 * returns the ScrollView at the top of the hierarchy.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;
import com.alnovia.alnovia.R;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot. The constructor is
 * private, so bind is the only path to an instance, and every field is final and set once there.
 * The binding keeps strong references to the views, so holding it keeps the whole inflated view
 * tree reachable.
 */
public final class ActivityAddNewHeadingBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot. It is the same object as scrollRoot,
   * because bind casts the one root view for both arguments.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Ad banner view found under the root like the other widgets. This binding only stores the
   * reference and does not configure or load it.
   */
  @NonNull
  public final AdView adView;

  /**
   * Maps to the id btn_add_Heading, whose mixed case still yields a camel-case field name. No
   * click handling is attached here; callers must add their own listener.
   */
  @NonNull
  public final Button btnAddHeading;

  @NonNull
  public final CardView cardviewdepartment;

  @NonNull
  public final CardView cardviewset;

  /**
   * Fifteen checkboxes, cbAddFamily through cbVoterInsights, follow in alphabetical order. Each
   * maps to a snake_case id by removing underscores and capitalising the following letter:
   * cb_mobile_no becomes cbMobileNo.
   */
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

  /**
   * Raw EditText fields, so callers read text through getText and parse any numeric entry
   * themselves. Nothing in this class validates or limits what is typed.
   */
  @NonNull
  public final EditText editHeading;

  @NonNull
  public final EditText editMarks;

  @NonNull
  public final EditText editNegativeMark;

  /**
   * Four image views come next. imgtower keeps its all-lowercase id as the field name, because the
   * id has no underscores to split on.
   */
  @NonNull
  public final ImageView imgAddItem;

  @NonNull
  public final ImageView imgAddPhase;

  @NonNull
  public final ImageView imgAddProject;

  @NonNull
  public final ImageView imgtower;

  /**
   * Eight linear layouts follow. The binding only exposes them; showing or hiding any section is
   * up to the caller.
   */
  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llPhase;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llQuiz;

  @NonNull
  public final LinearLayout llTower;

  /**
   * An EditText despite lacking the edit prefix, because field names come from the id
   * min_qualified_marks, not from the widget type.
   */
  @NonNull
  public final EditText minQualifiedMarks;

  /**
   * Seventeen radio buttons follow, ordered by field name rather than by the group that holds
   * them. The code here does not record which RadioGroup each belongs to.
   */
  @NonNull
  public final RadioButton rdbCerWithApprove;

  @NonNull
  public final RadioButton rdbCertificateNo;

  @NonNull
  public final RadioButton rdbCertificateYes;

  @NonNull
  public final RadioButton rdbComplaintNo;

  @NonNull
  public final RadioButton rdbComplaintYes;

  @NonNull
  public final RadioButton rdbFeedback;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbNormal;

  @NonNull
  public final RadioButton rdbOpinion;

  @NonNull
  public final RadioButton rdbOtpNo;

  @NonNull
  public final RadioButton rdbOtpYes;

  @NonNull
  public final RadioButton rdbPageLink;

  @NonNull
  public final RadioButton rdbPoll;

  @NonNull
  public final RadioButton rdbQuiz;

  @NonNull
  public final RadioButton rdbTask;

  @NonNull
  public final RadioButton rdbTicket;

  @NonNull
  public final RadioButton rdbYes;

  /**
   * Seven radio groups follow. rdgrpSettype and rdgrpSettype1 come from two separate ids,
   * rdgrp_settype and rdgrp_settype1, and are two distinct views.
   */
  @NonNull
  public final RadioGroup rdgCertificate;

  @NonNull
  public final RadioGroup rdgComplaint;

  @NonNull
  public final RadioGroup rdgMark;

  @NonNull
  public final RadioGroup rdgOtp;

  @NonNull
  public final RadioGroup rdgSubType;

  @NonNull
  public final RadioGroup rdgrpSettype;

  @NonNull
  public final RadioGroup rdgrpSettype1;

  /**
   * The same ScrollView object as rootView, exposed as a public field. bind obtains it by casting
   * the root rather than by an id lookup.
   */
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView selectPhase;

  @NonNull
  public final TextView selectProject;

  @NonNull
  public final TextView selectTower;

  /**
   * Seven spinners follow. The binding attaches no adapter or selection listener to any of them.
   */
  @NonNull
  public final Spinner spinnerComplaints;

  @NonNull
  public final Spinner spinnerDepartment;

  @NonNull
  public final Spinner spinnerPhase;

  @NonNull
  public final Spinner spinnerProjects;

  @NonNull
  public final Spinner spinnerSet;

  @NonNull
  public final Spinner spinnerTower;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView txtComp;

  @NonNull
  public final TextView txtUsedPredefined;

  @NonNull
  public final TextView txtvComplaint;

  @NonNull
  public final TextView txtvDepartment;

  @NonNull
  public final TextView txtvForHeading;

  /**
   * Typed as TextInputLayout, not TextView, although the name uses the txtv prefix. A caller who
   * treats it as a TextView would not compile against this field.
   */
  @NonNull
  public final TextInputLayout txtvInputLayout;

  @NonNull
  public final TextView txtvMark;

  @NonNull
  public final TextView txtvNegativeMark;

  @NonNull
  public final TextView txtvSelectQuestionFor;

  @NonNull
  public final TextView txtvSet;

  @NonNull
  public final TextView txtvSubType;

  /**
   * Parameters arrive in the same order as the fields, and bind passes them positionally. Many
   * share a type, so swapping two same-typed arguments still compiles but silently binds the wrong
   * widget. Any edit to this list must be mirrored in the call inside bind.
   */
  private ActivityAddNewHeadingBinding(@NonNull ScrollView rootView, @NonNull AdView adView,
      @NonNull Button btnAddHeading, @NonNull CardView cardviewdepartment,
      @NonNull CardView cardviewset, @NonNull CheckBox cbAddFamily, @NonNull CheckBox cbCaste,
      @NonNull CheckBox cbCategory, @NonNull CheckBox cbDob, @NonNull CheckBox cbDom,
      @NonNull CheckBox cbLanguage, @NonNull CheckBox cbLocation, @NonNull CheckBox cbMobileNo,
      @NonNull CheckBox cbOccupation, @NonNull CheckBox cbQualification,
      @NonNull CheckBox cbReligion, @NonNull CheckBox cbRepresentative,
      @NonNull CheckBox cbResidentialInfo, @NonNull CheckBox cbRewards,
      @NonNull CheckBox cbVoterInsights, @NonNull EditText editHeading,
      @NonNull EditText editMarks, @NonNull EditText editNegativeMark, @NonNull ImageView imgAddItem,
      @NonNull ImageView imgAddPhase, @NonNull ImageView imgAddProject, @NonNull ImageView imgtower,
      @NonNull LinearLayout llCertificate, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llOtp, @NonNull LinearLayout llP, @NonNull LinearLayout llPhase,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llQuiz, @NonNull LinearLayout llTower,
      @NonNull EditText minQualifiedMarks, @NonNull RadioButton rdbCerWithApprove,
      @NonNull RadioButton rdbCertificateNo, @NonNull RadioButton rdbCertificateYes,
      @NonNull RadioButton rdbComplaintNo, @NonNull RadioButton rdbComplaintYes,
      @NonNull RadioButton rdbFeedback, @NonNull RadioButton rdbNo, @NonNull RadioButton rdbNormal,
      @NonNull RadioButton rdbOpinion, @NonNull RadioButton rdbOtpNo,
      @NonNull RadioButton rdbOtpYes, @NonNull RadioButton rdbPageLink, @NonNull RadioButton rdbPoll,
      @NonNull RadioButton rdbQuiz, @NonNull RadioButton rdbTask, @NonNull RadioButton rdbTicket,
      @NonNull RadioButton rdbYes, @NonNull RadioGroup rdgCertificate,
      @NonNull RadioGroup rdgComplaint, @NonNull RadioGroup rdgMark, @NonNull RadioGroup rdgOtp,
      @NonNull RadioGroup rdgSubType, @NonNull RadioGroup rdgrpSettype,
      @NonNull RadioGroup rdgrpSettype1, @NonNull ScrollView scrollRoot,
      @NonNull TextView selectPhase, @NonNull TextView selectProject, @NonNull TextView selectTower,
      @NonNull Spinner spinnerComplaints, @NonNull Spinner spinnerDepartment,
      @NonNull Spinner spinnerPhase, @NonNull Spinner spinnerProjects, @NonNull Spinner spinnerSet,
      @NonNull Spinner spinnerTower, @NonNull Spinner spinnerType, @NonNull TextView txtComp,
      @NonNull TextView txtUsedPredefined, @NonNull TextView txtvComplaint,
      @NonNull TextView txtvDepartment, @NonNull TextView txtvForHeading,
      @NonNull TextInputLayout txtvInputLayout, @NonNull TextView txtvMark,
      @NonNull TextView txtvNegativeMark, @NonNull TextView txtvSelectQuestionFor,
      @NonNull TextView txtvSet, @NonNull TextView txtvSubType) {
    // Plain reference assignments. The views stay owned by their parent hierarchy; the binding
    // only points at them.
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddHeading = btnAddHeading;
    this.cardviewdepartment = cardviewdepartment;
    this.cardviewset = cardviewset;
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
    this.editHeading = editHeading;
    this.editMarks = editMarks;
    this.editNegativeMark = editNegativeMark;
    this.imgAddItem = imgAddItem;
    this.imgAddPhase = imgAddPhase;
    this.imgAddProject = imgAddProject;
    this.imgtower = imgtower;
    this.llCertificate = llCertificate;
    this.llComplaint = llComplaint;
    this.llOtp = llOtp;
    this.llP = llP;
    this.llPhase = llPhase;
    this.llProject = llProject;
    this.llQuiz = llQuiz;
    this.llTower = llTower;
    this.minQualifiedMarks = minQualifiedMarks;
    this.rdbCerWithApprove = rdbCerWithApprove;
    this.rdbCertificateNo = rdbCertificateNo;
    this.rdbCertificateYes = rdbCertificateYes;
    this.rdbComplaintNo = rdbComplaintNo;
    this.rdbComplaintYes = rdbComplaintYes;
    this.rdbFeedback = rdbFeedback;
    this.rdbNo = rdbNo;
    this.rdbNormal = rdbNormal;
    this.rdbOpinion = rdbOpinion;
    this.rdbOtpNo = rdbOtpNo;
    this.rdbOtpYes = rdbOtpYes;
    this.rdbPageLink = rdbPageLink;
    this.rdbPoll = rdbPoll;
    this.rdbQuiz = rdbQuiz;
    this.rdbTask = rdbTask;
    this.rdbTicket = rdbTicket;
    this.rdbYes = rdbYes;
    this.rdgCertificate = rdgCertificate;
    this.rdgComplaint = rdgComplaint;
    this.rdgMark = rdgMark;
    this.rdgOtp = rdgOtp;
    this.rdgSubType = rdgSubType;
    this.rdgrpSettype = rdgrpSettype;
    this.rdgrpSettype1 = rdgrpSettype1;
    this.scrollRoot = scrollRoot;
    this.selectPhase = selectPhase;
    this.selectProject = selectProject;
    this.selectTower = selectTower;
    this.spinnerComplaints = spinnerComplaints;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerPhase = spinnerPhase;
    this.spinnerProjects = spinnerProjects;
    this.spinnerSet = spinnerSet;
    this.spinnerTower = spinnerTower;
    this.spinnerType = spinnerType;
    this.txtComp = txtComp;
    this.txtUsedPredefined = txtUsedPredefined;
    this.txtvComplaint = txtvComplaint;
    this.txtvDepartment = txtvDepartment;
    this.txtvForHeading = txtvForHeading;
    this.txtvInputLayout = txtvInputLayout;
    this.txtvMark = txtvMark;
    this.txtvNegativeMark = txtvNegativeMark;
    this.txtvSelectQuestionFor = txtvSelectQuestionFor;
    this.txtvSet = txtvSet;
    this.txtvSubType = txtvSubType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored by the constructor, which is the view an activity would pass
    // to setContentView.
    return rootView;
  }

  /**
   * One-argument form for a root that has no parent yet. It supplies a null parent and false for
   * attaching.
   */
  @NonNull
  public static ActivityAddNewHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing from which to build layout params, so the
    // layout_ attributes on the root element are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the addView call
   * dereferences it. With a parent and false, the parent only lends layout params to the root and
   * does not receive it.
   */
  @NonNull
  public static ActivityAddNewHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, so the call returns the inflated root
    // itself, not the parent. That root is what bind needs to search from and to cast to
    // ScrollView.
    View root = inflater.inflate(R.layout.activity_add_new_heading, parent, false);
    // Attaching by hand after inflation gives the same end state as letting the inflater attach.
    // It also keeps the returned view pointing at the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-id exception leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, not just one made by inflate here, so it can wrap a root inflated elsewhere.
   * The root must have been inflated from this layout, or lookups fail.
   */
  @NonNull
  public static ActivityAddNewHeadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the final return to the error
    // path. The local id always holds the id of the lookup in progress when that happens.
    missingId: {
      // id is assigned before each lookup so that, if the lookup returns null, the error path
      // knows which id failed.
      id = R.id.adView;
      // findChildViewById is generic, so the cast to AdView happens at this assignment. A view of
      // a different type carrying this id would raise ClassCastException here, not the
      // missing-view error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        // Skips every remaining lookup, so only the first absent view in this fixed order is
        // reported. If both cb_dob and txtv_set were absent, the message would name only cb_dob.
        break missingId;
      }

      id = R.id.btn_add_Heading;
      Button btnAddHeading = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHeading == null) {
        break missingId;
      }

      id = R.id.cardviewdepartment;
      CardView cardviewdepartment = ViewBindings.findChildViewById(rootView, id);
      if (cardviewdepartment == null) {
        break missingId;
      }

      id = R.id.cardviewset;
      CardView cardviewset = ViewBindings.findChildViewById(rootView, id);
      if (cardviewset == null) {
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

      id = R.id.edit_heading;
      EditText editHeading = ViewBindings.findChildViewById(rootView, id);
      if (editHeading == null) {
        break missingId;
      }

      id = R.id.edit_marks;
      EditText editMarks = ViewBindings.findChildViewById(rootView, id);
      if (editMarks == null) {
        break missingId;
      }

      id = R.id.edit_negative_mark;
      EditText editNegativeMark = ViewBindings.findChildViewById(rootView, id);
      if (editNegativeMark == null) {
        break missingId;
      }

      id = R.id.img_add_item;
      ImageView imgAddItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAddItem == null) {
        break missingId;
      }

      id = R.id.img_add_phase;
      ImageView imgAddPhase = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhase == null) {
        break missingId;
      }

      id = R.id.img_add_project;
      ImageView imgAddProject = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProject == null) {
        break missingId;
      }

      id = R.id.imgtower;
      ImageView imgtower = ViewBindings.findChildViewById(rootView, id);
      if (imgtower == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.ll_p;
      LinearLayout llP = ViewBindings.findChildViewById(rootView, id);
      if (llP == null) {
        break missingId;
      }

      id = R.id.ll_phase;
      LinearLayout llPhase = ViewBindings.findChildViewById(rootView, id);
      if (llPhase == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_quiz;
      LinearLayout llQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llQuiz == null) {
        break missingId;
      }

      id = R.id.ll_tower;
      LinearLayout llTower = ViewBindings.findChildViewById(rootView, id);
      if (llTower == null) {
        break missingId;
      }

      id = R.id.min_qualified_marks;
      EditText minQualifiedMarks = ViewBindings.findChildViewById(rootView, id);
      if (minQualifiedMarks == null) {
        break missingId;
      }

      id = R.id.rdb_cer_with_approve;
      RadioButton rdbCerWithApprove = ViewBindings.findChildViewById(rootView, id);
      if (rdbCerWithApprove == null) {
        break missingId;
      }

      id = R.id.rdb_certificate_no;
      RadioButton rdbCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbCertificateNo == null) {
        break missingId;
      }

      id = R.id.rdb_certificate_yes;
      RadioButton rdbCertificateYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbCertificateYes == null) {
        break missingId;
      }

      id = R.id.rdb_complaint_no;
      RadioButton rdbComplaintNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbComplaintNo == null) {
        break missingId;
      }

      id = R.id.rdb_complaint_yes;
      RadioButton rdbComplaintYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbComplaintYes == null) {
        break missingId;
      }

      id = R.id.rdb_feedback;
      RadioButton rdbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rdbFeedback == null) {
        break missingId;
      }

      id = R.id.rdb_no;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdb_normal;
      RadioButton rdbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rdbNormal == null) {
        break missingId;
      }

      id = R.id.rdb_opinion;
      RadioButton rdbOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rdbOpinion == null) {
        break missingId;
      }

      id = R.id.rdb_otp_no;
      RadioButton rdbOtpNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbOtpNo == null) {
        break missingId;
      }

      id = R.id.rdb_otp_yes;
      RadioButton rdbOtpYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbOtpYes == null) {
        break missingId;
      }

      id = R.id.rdb_page_link;
      RadioButton rdbPageLink = ViewBindings.findChildViewById(rootView, id);
      if (rdbPageLink == null) {
        break missingId;
      }

      id = R.id.rdb_poll;
      RadioButton rdbPoll = ViewBindings.findChildViewById(rootView, id);
      if (rdbPoll == null) {
        break missingId;
      }

      id = R.id.rdb_quiz;
      RadioButton rdbQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rdbQuiz == null) {
        break missingId;
      }

      id = R.id.rdb_task;
      RadioButton rdbTask = ViewBindings.findChildViewById(rootView, id);
      if (rdbTask == null) {
        break missingId;
      }

      id = R.id.rdb_ticket;
      RadioButton rdbTicket = ViewBindings.findChildViewById(rootView, id);
      if (rdbTicket == null) {
        break missingId;
      }

      id = R.id.rdb_yes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      id = R.id.rdg_certificate;
      RadioGroup rdgCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rdgCertificate == null) {
        break missingId;
      }

      id = R.id.rdg_complaint;
      RadioGroup rdgComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rdgComplaint == null) {
        break missingId;
      }

      id = R.id.rdg_mark;
      RadioGroup rdgMark = ViewBindings.findChildViewById(rootView, id);
      if (rdgMark == null) {
        break missingId;
      }

      id = R.id.rdg_otp;
      RadioGroup rdgOtp = ViewBindings.findChildViewById(rootView, id);
      if (rdgOtp == null) {
        break missingId;
      }

      id = R.id.rdg_sub_type;
      RadioGroup rdgSubType = ViewBindings.findChildViewById(rootView, id);
      if (rdgSubType == null) {
        break missingId;
      }

      id = R.id.rdgrp_settype;
      RadioGroup rdgrpSettype = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpSettype == null) {
        break missingId;
      }

      id = R.id.rdgrp_settype1;
      RadioGroup rdgrpSettype1 = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpSettype1 == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the scroll root. A non-ScrollView root
      // fails here with ClassCastException, but only after all the earlier lookups succeeded. An
      // earlier missing id would have broken out first and produced the missing-view error
      // instead.
      ScrollView scrollRoot = (ScrollView) rootView;

      // Lookups resume after the cast, and id is reassigned before each one. The stale value left
      // from rdgrp_settype1 is therefore never used for a report.
      id = R.id.select_phase;
      TextView selectPhase = ViewBindings.findChildViewById(rootView, id);
      if (selectPhase == null) {
        break missingId;
      }

      id = R.id.select_project;
      TextView selectProject = ViewBindings.findChildViewById(rootView, id);
      if (selectProject == null) {
        break missingId;
      }

      id = R.id.select_tower;
      TextView selectTower = ViewBindings.findChildViewById(rootView, id);
      if (selectTower == null) {
        break missingId;
      }

      id = R.id.spinner_complaints;
      Spinner spinnerComplaints = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComplaints == null) {
        break missingId;
      }

      id = R.id.spinner_department;
      Spinner spinnerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinner_phase;
      Spinner spinnerPhase = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhase == null) {
        break missingId;
      }

      id = R.id.spinner_projects;
      Spinner spinnerProjects = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProjects == null) {
        break missingId;
      }

      // This id is spelled spinnerSet in camel case, unlike its snake_case neighbours, and the
      // field name matches it unchanged.
      id = R.id.spinnerSet;
      Spinner spinnerSet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSet == null) {
        break missingId;
      }

      id = R.id.spinner_tower;
      Spinner spinnerTower = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTower == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.txt_comp;
      TextView txtComp = ViewBindings.findChildViewById(rootView, id);
      if (txtComp == null) {
        break missingId;
      }

      id = R.id.txt_used_predefined;
      TextView txtUsedPredefined = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedPredefined == null) {
        break missingId;
      }

      id = R.id.txtv_complaint;
      TextView txtvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (txtvComplaint == null) {
        break missingId;
      }

      id = R.id.txtv_department;
      TextView txtvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (txtvDepartment == null) {
        break missingId;
      }

      id = R.id.txtv_for_heading;
      TextView txtvForHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvForHeading == null) {
        break missingId;
      }

      // The lookup infers TextInputLayout from the declared type, so the view with this id must be
      // a TextInputLayout or a subclass of it.
      id = R.id.txtv_input_layout;
      TextInputLayout txtvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtvInputLayout == null) {
        break missingId;
      }

      id = R.id.txtv_mark;
      TextView txtvMark = ViewBindings.findChildViewById(rootView, id);
      if (txtvMark == null) {
        break missingId;
      }

      id = R.id.txtv_negative_mark;
      TextView txtvNegativeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtvNegativeMark == null) {
        break missingId;
      }

      id = R.id.txtv_select_question_for;
      TextView txtvSelectQuestionFor = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelectQuestionFor == null) {
        break missingId;
      }

      id = R.id.txtv_set;
      TextView txtvSet = ViewBindings.findChildViewById(rootView, id);
      if (txtvSet == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every listed id resolved to a non-null view.
      id = R.id.txtv_sub_type;
      TextView txtvSubType = ViewBindings.findChildViewById(rootView, id);
      if (txtvSubType == null) {
        break missingId;
      }

      // The same root reference is cast again for the rootView argument and also passed as
      // scrollRoot, which makes getRoot() and scrollRoot one object. The argument order must match
      // the constructor's parameter order exactly.
      return new ActivityAddNewHeadingBinding((ScrollView) rootView, adView, btnAddHeading,
          cardviewdepartment, cardviewset, cbAddFamily, cbCaste, cbCategory, cbDob, cbDom,
          cbLanguage, cbLocation, cbMobileNo, cbOccupation, cbQualification, cbReligion,
          cbRepresentative, cbResidentialInfo, cbRewards, cbVoterInsights, editHeading, editMarks,
          editNegativeMark, imgAddItem, imgAddPhase, imgAddProject, imgtower, llCertificate,
          llComplaint, llOtp, llP, llPhase, llProject, llQuiz, llTower, minQualifiedMarks,
          rdbCerWithApprove, rdbCertificateNo, rdbCertificateYes, rdbComplaintNo, rdbComplaintYes,
          rdbFeedback, rdbNo, rdbNormal, rdbOpinion, rdbOtpNo, rdbOtpYes, rdbPageLink, rdbPoll,
          rdbQuiz, rdbTask, rdbTicket, rdbYes, rdgCertificate, rdgComplaint, rdgMark, rdgOtp,
          rdgSubType, rdgrpSettype, rdgrpSettype1, scrollRoot, selectPhase, selectProject,
          selectTower, spinnerComplaints, spinnerDepartment, spinnerPhase, spinnerProjects,
          spinnerSet, spinnerTower, spinnerType, txtComp, txtUsedPredefined, txtvComplaint,
          txtvDepartment, txtvForHeading, txtvInputLayout, txtvMark, txtvNegativeMark,
          txtvSelectQuestionFor, txtvSet, txtvSubType);
    }
    // This converts the failing id back to its resource name, for example
    // "com.alnovia.alnovia:id/cb_mobile_no", so the message says which view is absent rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never gets a partly filled binding.
    // Because of the break, the exception names only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
