/*
 * Gives typed access to the views of the activity_add_team_member layout: three edit texts, four
 * text views, an image view, eight radio buttons, a radio group, three spinners and several linear
 * layouts. The inflate overloads build the tree and pass its root to bind. bind finds twenty-four
 * children by ID in a fixed order, treats the root itself as main, and calls the private
 * constructor only when every lookup succeeds. A failed lookup ends bind with a
 * NullPointerException naming that ID, so no partly filled binding is returned.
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

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityAddTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as TextView despite the et prefix; an EditText with this ID would still bind, since
   * EditText extends TextView, but callers see only the TextView API.
   */
  @NonNull
  public final TextView etBoothNo;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * Also a TextView; the same holds as for etBoothNo.
   */
  @NonNull
  public final TextView etPartNo;

  @NonNull
  public final ImageView imgPickContact;

  @NonNull
  public final LinearLayout layoutPart;

  @NonNull
  public final LinearLayout linearRoles;

  @NonNull
  public final LinearLayout llBooth;

  /**
   * The root view itself, not a child: bind sets it from the cast root, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rdbAgent;

  @NonNull
  public final RadioButton rdbCampaignManager;

  @NonNull
  public final RadioButton rdbGrpHead;

  @NonNull
  public final RadioButton rdbLanguageKnown;

  @NonNull
  public final RadioButton rdbMember;

  @NonNull
  public final RadioButton rdbPartHead;

  @NonNull
  public final RadioButton rdbSenior;

  @NonNull
  public final RadioButton rdbVolunteer;

  @NonNull
  public final RadioGroup rgRole;

  /**
   * Typed as the library's SearchableSpinner, unlike the two plain Spinner fields; bind requires
   * the view with this ID to be that class or a subclass.
   */
  @NonNull
  public final SearchableSpinner spinnerPartNo;

  @NonNull
  public final Spinner spinnerRole;

  @NonNull
  public final Spinner spinnerWardNo;

  @NonNull
  public final TextView txtvPartname;

  @NonNull
  public final TextView txtvWardNo;

  /**
   * Private; only bind calls it, with the twenty-four looked-up children plus the root twice, once
   * as rootView and once as main.
   */
  private ActivityAddTeamMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView etBoothNo, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etMobileNumber, @NonNull TextView etPartNo,
      @NonNull ImageView imgPickContact, @NonNull LinearLayout layoutPart,
      @NonNull LinearLayout linearRoles, @NonNull LinearLayout llBooth, @NonNull LinearLayout main,
      @NonNull RadioButton rdbAgent, @NonNull RadioButton rdbCampaignManager,
      @NonNull RadioButton rdbGrpHead, @NonNull RadioButton rdbLanguageKnown,
      @NonNull RadioButton rdbMember, @NonNull RadioButton rdbPartHead,
      @NonNull RadioButton rdbSenior, @NonNull RadioButton rdbVolunteer,
      @NonNull RadioGroup rgRole, @NonNull SearchableSpinner spinnerPartNo,
      @NonNull Spinner spinnerRole, @NonNull Spinner spinnerWardNo, @NonNull TextView txtvPartname,
      @NonNull TextView txtvWardNo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBoothNo = etBoothNo;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etPartNo = etPartNo;
    this.imgPickContact = imgPickContact;
    this.layoutPart = layoutPart;
    this.linearRoles = linearRoles;
    this.llBooth = llBooth;
    this.main = main;
    this.rdbAgent = rdbAgent;
    this.rdbCampaignManager = rdbCampaignManager;
    this.rdbGrpHead = rdbGrpHead;
    this.rdbLanguageKnown = rdbLanguageKnown;
    this.rdbMember = rdbMember;
    this.rdbPartHead = rdbPartHead;
    this.rdbSenior = rdbSenior;
    this.rdbVolunteer = rdbVolunteer;
    this.rgRole = rgRole;
    this.spinnerPartNo = spinnerPartNo;
    this.spinnerRole = spinnerRole;
    this.spinnerWardNo = spinnerWardNo;
    this.txtvPartname = txtvPartname;
    this.txtvWardNo = txtvWardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout params and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the tree is added at most once, by the explicit addView; passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the ID names in alphabetical order, and id is reassigned before each, so a
    // break leaves it on the first absent view. Example: if rg_role is absent, the eighteen
    // lookups from btn_submit to rdb_volunteer succeed, id is R.id.rg_role, and the five lookups
    // from spinner_part_no to txtv_ward_No are skipped.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_booth_no;
      TextView etBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (etBoothNo == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_part_no;
      TextView etPartNo = ViewBindings.findChildViewById(rootView, id);
      if (etPartNo == null) {
        break missingId;
      }

      id = R.id.img_pick_contact;
      ImageView imgPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgPickContact == null) {
        break missingId;
      }

      id = R.id.layout_part;
      LinearLayout layoutPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutPart == null) {
        break missingId;
      }

      id = R.id.linear_roles;
      LinearLayout linearRoles = ViewBindings.findChildViewById(rootView, id);
      if (linearRoles == null) {
        break missingId;
      }

      id = R.id.ll_booth;
      LinearLayout llBooth = ViewBindings.findChildViewById(rootView, id);
      if (llBooth == null) {
        break missingId;
      }

      // Placed in the alphabetical run as main but with no lookup or null check; a root that is
      // not a LinearLayout throws ClassCastException here, after the first ten lookups.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rdb_agent;
      RadioButton rdbAgent = ViewBindings.findChildViewById(rootView, id);
      if (rdbAgent == null) {
        break missingId;
      }

      id = R.id.rdb_campaign_manager;
      RadioButton rdbCampaignManager = ViewBindings.findChildViewById(rootView, id);
      if (rdbCampaignManager == null) {
        break missingId;
      }

      id = R.id.rdb_grp_head;
      RadioButton rdbGrpHead = ViewBindings.findChildViewById(rootView, id);
      if (rdbGrpHead == null) {
        break missingId;
      }

      id = R.id.rdb_language_known;
      RadioButton rdbLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (rdbLanguageKnown == null) {
        break missingId;
      }

      id = R.id.rdb_member;
      RadioButton rdbMember = ViewBindings.findChildViewById(rootView, id);
      if (rdbMember == null) {
        break missingId;
      }

      id = R.id.rdb_part_head;
      RadioButton rdbPartHead = ViewBindings.findChildViewById(rootView, id);
      if (rdbPartHead == null) {
        break missingId;
      }

      id = R.id.rdb_senior;
      RadioButton rdbSenior = ViewBindings.findChildViewById(rootView, id);
      if (rdbSenior == null) {
        break missingId;
      }

      id = R.id.rdb_volunteer;
      RadioButton rdbVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (rdbVolunteer == null) {
        break missingId;
      }

      id = R.id.rg_role;
      RadioGroup rgRole = ViewBindings.findChildViewById(rootView, id);
      if (rgRole == null) {
        break missingId;
      }

      id = R.id.spinner_part_no;
      // The generic result is cast on assignment, so a view of the wrong class for this ID throws
      // ClassCastException here before the null check runs.
      SearchableSpinner spinnerPartNo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartNo == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      Spinner spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      // The ID keeps a capital N (spinner_ward_No), as does txtv_ward_No; the field names
      // camel-case them to spinnerWardNo and txtvWardNo.
      id = R.id.spinner_ward_No;
      Spinner spinnerWardNo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWardNo == null) {
        break missingId;
      }

      id = R.id.txtv_partname;
      TextView txtvPartname = ViewBindings.findChildViewById(rootView, id);
      if (txtvPartname == null) {
        break missingId;
      }

      id = R.id.txtv_ward_No;
      TextView txtvWardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvWardNo == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityAddTeamMemberBinding((LinearLayout) rootView, btnSubmit, etBoothNo,
          etFirstName, etLastName, etMobileNumber, etPartNo, imgPickContact, layoutPart,
          linearRoles, llBooth, main, rdbAgent, rdbCampaignManager, rdbGrpHead, rdbLanguageKnown,
          rdbMember, rdbPartHead, rdbSenior, rdbVolunteer, rgRole, spinnerPartNo, spinnerRole,
          spinnerWardNo, txtvPartname, txtvWardNo);
    }
    // Reached only by a break; the resource name gives the message a readable ID, such as one
    // ending in id/rg_role, instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
