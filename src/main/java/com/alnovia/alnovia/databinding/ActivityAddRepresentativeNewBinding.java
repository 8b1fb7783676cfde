/*
 * Gives typed, null-checked access to each view of the activity_add_representative_new layout, so
 * callers need no findViewById calls or casts. Both inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the layout root to bind. bind looks up every required
 * child by resource id and only then calls the private constructor. If any lookup returns null,
 * binding stops with a NullPointerException that names the first missing id, so a binding object
 * exists only when all views were found. Every field is final and set once, and the layout root
 * must be a LinearLayout.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alnovia.alnovia.R;

public final class ActivityAddRepresentativeNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout after all children are found, so a layout whose root has another type fails at
   * that cast with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner addUnder;

  @NonNull
  public final Button addrefButton;

  @NonNull
  public final EditText assignacno;

  @NonNull
  public final EditText assignboothno;

  @NonNull
  public final EditText assignpartno;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  /**
   * Sixteen CheckBox fields follow, chbxOne through chbxSixteen. They are declared in alphabetical
   * order of their names, not numeric order, so chbxEight comes before chbxOne. Code that treats
   * them as a numbered sequence must put them in order itself.
   */
  @NonNull
  public final CheckBox chbxEight;

  @NonNull
  public final CheckBox chbxEleven;

  @NonNull
  public final CheckBox chbxFifteen;

  @NonNull
  public final CheckBox chbxFive;

  @NonNull
  public final CheckBox chbxFour;

  @NonNull
  public final CheckBox chbxFourteen;

  @NonNull
  public final CheckBox chbxNine;

  @NonNull
  public final CheckBox chbxOne;

  @NonNull
  public final CheckBox chbxSeven;

  @NonNull
  public final CheckBox chbxSix;

  @NonNull
  public final CheckBox chbxSixteen;

  @NonNull
  public final CheckBox chbxTen;

  @NonNull
  public final CheckBox chbxThirteen;

  @NonNull
  public final CheckBox chbxThree;

  @NonNull
  public final CheckBox chbxTwelve;

  @NonNull
  public final CheckBox chbxTwo;

  @NonNull
  public final EditText designation;

  @NonNull
  public final EditText editAssignedVoterRange;

  @NonNull
  public final ImageView imgvArrow;

  @NonNull
  public final ImageButton imgvPickContact;

  @NonNull
  public final ImageButton imgvRefresh;

  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearAddUnder;

  @NonNull
  public final LinearLayout linearAppMenus;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final LinearLayout linearRoles;

  @NonNull
  public final LinearLayout linearShowHide;

  @NonNull
  public final ListView listviewSuggestion;

  @NonNull
  public final LinearLayout llAdd1;

  @NonNull
  public final LinearLayout llPart;

  /**
   * Nine RadioButtons are exposed one by one alongside the two RadioGroup fields below. Callers
   * can set or read a single button directly instead of asking a group for its checked id.
   */
  @NonNull
  public final RadioButton rdbAgent;

  @NonNull
  public final RadioButton rdbCampaignManager;

  @NonNull
  public final RadioButton rdbCandidate;

  @NonNull
  public final RadioButton rdbGrpHead;

  @NonNull
  public final RadioButton rdbLanguageKnown;

  @NonNull
  public final RadioButton rdbMember;

  @NonNull
  public final RadioButton rdbOther;

  @NonNull
  public final RadioButton rdbPartHead;

  @NonNull
  public final RadioButton rdbSenior;

  @NonNull
  public final RadioGroup rdgrpAddUnder;

  @NonNull
  public final RadioGroup rdgrpPart;

  @NonNull
  public final EditText refnoEditText;

  @NonNull
  public final EditText representativeNameEditText;

  @NonNull
  public final Spinner spinnerAcno;

  @NonNull
  public final Spinner spinnerPartno;

  @NonNull
  public final Spinner spinnerRole;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView titleName;

  /**
   * TextInputLayout is the Material Components wrapper around a text field. Hints and error
   * messages shown on the wrapper are set through these six fields, not through the EditText
   * fields.
   */
  @NonNull
  public final TextInputLayout txtAcno;

  @NonNull
  public final TextInputLayout txtAssignedVoterRange;

  @NonNull
  public final TextInputLayout txtBooth;

  @NonNull
  public final TextInputLayout txtPartno;

  @NonNull
  public final TextInputLayout txtRefname;

  @NonNull
  public final TextInputLayout txtRefno;

  @NonNull
  public final TextView txtvAddUnder;

  @NonNull
  public final Button uploadrefButton;

  /**
   * Private, so bind is the only place that creates instances, and bind calls it only after every
   * lookup returned a view. Several neighbouring parameters share a type, such as the sixteen
   * CheckBoxes. Swapping two of them here or at the call site would still compile but would bind
   * the wrong views.
   */
  private ActivityAddRepresentativeNewBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner addUnder, @NonNull Button addrefButton, @NonNull EditText assignacno,
      @NonNull EditText assignboothno, @NonNull EditText assignpartno,
      @NonNull LinearLayout buttonLinearLayout, @NonNull CheckBox chbxEight,
      @NonNull CheckBox chbxEleven, @NonNull CheckBox chbxFifteen, @NonNull CheckBox chbxFive,
      @NonNull CheckBox chbxFour, @NonNull CheckBox chbxFourteen, @NonNull CheckBox chbxNine,
      @NonNull CheckBox chbxOne, @NonNull CheckBox chbxSeven, @NonNull CheckBox chbxSix,
      @NonNull CheckBox chbxSixteen, @NonNull CheckBox chbxTen, @NonNull CheckBox chbxThirteen,
      @NonNull CheckBox chbxThree, @NonNull CheckBox chbxTwelve, @NonNull CheckBox chbxTwo,
      @NonNull EditText designation, @NonNull EditText editAssignedVoterRange,
      @NonNull ImageView imgvArrow, @NonNull ImageButton imgvPickContact,
      @NonNull ImageButton imgvRefresh, @NonNull LinearLayout linearAcNo,
      @NonNull LinearLayout linearAddUnder, @NonNull LinearLayout linearAppMenus,
      @NonNull LinearLayout linearPartNo, @NonNull LinearLayout linearRoles,
      @NonNull LinearLayout linearShowHide, @NonNull ListView listviewSuggestion,
      @NonNull LinearLayout llAdd1, @NonNull LinearLayout llPart, @NonNull RadioButton rdbAgent,
      @NonNull RadioButton rdbCampaignManager, @NonNull RadioButton rdbCandidate,
      @NonNull RadioButton rdbGrpHead, @NonNull RadioButton rdbLanguageKnown,
      @NonNull RadioButton rdbMember, @NonNull RadioButton rdbOther,
      @NonNull RadioButton rdbPartHead, @NonNull RadioButton rdbSenior,
      @NonNull RadioGroup rdgrpAddUnder, @NonNull RadioGroup rdgrpPart,
      @NonNull EditText refnoEditText, @NonNull EditText representativeNameEditText,
      @NonNull Spinner spinnerAcno, @NonNull Spinner spinnerPartno, @NonNull Spinner spinnerRole,
      @NonNull TextView textview, @NonNull TextView titleName, @NonNull TextInputLayout txtAcno,
      @NonNull TextInputLayout txtAssignedVoterRange, @NonNull TextInputLayout txtBooth,
      @NonNull TextInputLayout txtPartno, @NonNull TextInputLayout txtRefname,
      @NonNull TextInputLayout txtRefno, @NonNull TextView txtvAddUnder,
      @NonNull Button uploadrefButton) {
    // The fields are final, so each reference stays fixed for the life of this object. A
    // re-inflated layout needs a new binding from inflate or bind.
    this.rootView = rootView;
    this.addUnder = addUnder;
    this.addrefButton = addrefButton;
    this.assignacno = assignacno;
    this.assignboothno = assignboothno;
    this.assignpartno = assignpartno;
    this.buttonLinearLayout = buttonLinearLayout;
    this.chbxEight = chbxEight;
    this.chbxEleven = chbxEleven;
    this.chbxFifteen = chbxFifteen;
    this.chbxFive = chbxFive;
    this.chbxFour = chbxFour;
    this.chbxFourteen = chbxFourteen;
    this.chbxNine = chbxNine;
    this.chbxOne = chbxOne;
    this.chbxSeven = chbxSeven;
    this.chbxSix = chbxSix;
    this.chbxSixteen = chbxSixteen;
    this.chbxTen = chbxTen;
    this.chbxThirteen = chbxThirteen;
    this.chbxThree = chbxThree;
    this.chbxTwelve = chbxTwelve;
    this.chbxTwo = chbxTwo;
    this.designation = designation;
    this.editAssignedVoterRange = editAssignedVoterRange;
    this.imgvArrow = imgvArrow;
    this.imgvPickContact = imgvPickContact;
    this.imgvRefresh = imgvRefresh;
    this.linearAcNo = linearAcNo;
    this.linearAddUnder = linearAddUnder;
    this.linearAppMenus = linearAppMenus;
    this.linearPartNo = linearPartNo;
    this.linearRoles = linearRoles;
    this.linearShowHide = linearShowHide;
    this.listviewSuggestion = listviewSuggestion;
    this.llAdd1 = llAdd1;
    this.llPart = llPart;
    this.rdbAgent = rdbAgent;
    this.rdbCampaignManager = rdbCampaignManager;
    this.rdbCandidate = rdbCandidate;
    this.rdbGrpHead = rdbGrpHead;
    this.rdbLanguageKnown = rdbLanguageKnown;
    this.rdbMember = rdbMember;
    this.rdbOther = rdbOther;
    this.rdbPartHead = rdbPartHead;
    this.rdbSenior = rdbSenior;
    this.rdgrpAddUnder = rdgrpAddUnder;
    this.rdgrpPart = rdgrpPart;
    this.refnoEditText = refnoEditText;
    this.representativeNameEditText = representativeNameEditText;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
    this.spinnerRole = spinnerRole;
    this.textview = textview;
    this.titleName = titleName;
    this.txtAcno = txtAcno;
    this.txtAssignedVoterRange = txtAssignedVoterRange;
    this.txtBooth = txtBooth;
    this.txtPartno = txtPartno;
    this.txtRefname = txtRefname;
    this.txtRefno = txtRefno;
    this.txtvAddUnder = txtvAddUnder;
    this.uploadrefButton = uploadrefButton;
  }

  /**
   * Implements ViewBinding with the return type narrowed from View to LinearLayout, so callers
   * that need LinearLayout methods on the root need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated hierarchy is left detached, and because there is
   * no parent, the layout_ attributes on the root are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityAddRepresentativeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityAddRepresentativeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand. The inflater
    // still uses parent to build the root's LayoutParams, and the value handed to bind is the
    // layout's own root rather than parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_add_representative_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. If a view is missing, the exception is thrown while the
    // new root is already a child of parent.
    return bind(root);
  }

  /**
   * Performs 62 lookups, one per view field, and succeeds only if all of them return a view. It
   * works on any already inflated hierarchy, not only one built by inflate, as long as the
   * required ids are present beneath rootView.
   */
  @NonNull
  public static ActivityAddRepresentativeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit. Each null check breaks out of it with id still
    // holding the id just tried. The block can finish normally only through the return at its end,
    // so the statements after it run only when a view was not found.
    missingId: {
      // Lookups run in the same order as the fields, and the first null stops the search. When
      // several views are absent, only the earliest in this order is reported: with both add_under
      // and uploadrefButton missing, the message names add_under.
      id = R.id.add_under;
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView has the id. Its generic result is cast on assignment, so a view whose real class
      // differs from the declared type fails here with a ClassCastException instead of the
      // missing-view message.
      Spinner addUnder = ViewBindings.findChildViewById(rootView, id);
      if (addUnder == null) {
        break missingId;
      }

      id = R.id.addrefButton;
      Button addrefButton = ViewBindings.findChildViewById(rootView, id);
      if (addrefButton == null) {
        break missingId;
      }

      id = R.id.assignacno;
      EditText assignacno = ViewBindings.findChildViewById(rootView, id);
      if (assignacno == null) {
        break missingId;
      }

      id = R.id.assignboothno;
      EditText assignboothno = ViewBindings.findChildViewById(rootView, id);
      if (assignboothno == null) {
        break missingId;
      }

      id = R.id.assignpartno;
      EditText assignpartno = ViewBindings.findChildViewById(rootView, id);
      if (assignpartno == null) {
        break missingId;
      }

      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      // Worked case: if chbx_five were absent, the checks for chbx_eight, chbx_eleven and
      // chbx_fifteen would pass and chbx_five would return null. The break would leave id set to
      // R.id.chbx_five, and none of the later lookups would run.
      id = R.id.chbx_eight;
      CheckBox chbxEight = ViewBindings.findChildViewById(rootView, id);
      if (chbxEight == null) {
        break missingId;
      }

      id = R.id.chbx_eleven;
      CheckBox chbxEleven = ViewBindings.findChildViewById(rootView, id);
      if (chbxEleven == null) {
        break missingId;
      }

      id = R.id.chbx_fifteen;
      CheckBox chbxFifteen = ViewBindings.findChildViewById(rootView, id);
      if (chbxFifteen == null) {
        break missingId;
      }

      id = R.id.chbx_five;
      CheckBox chbxFive = ViewBindings.findChildViewById(rootView, id);
      if (chbxFive == null) {
        break missingId;
      }

      id = R.id.chbx_four;
      CheckBox chbxFour = ViewBindings.findChildViewById(rootView, id);
      if (chbxFour == null) {
        break missingId;
      }

      id = R.id.chbx_fourteen;
      CheckBox chbxFourteen = ViewBindings.findChildViewById(rootView, id);
      if (chbxFourteen == null) {
        break missingId;
      }

      id = R.id.chbx_nine;
      CheckBox chbxNine = ViewBindings.findChildViewById(rootView, id);
      if (chbxNine == null) {
        break missingId;
      }

      id = R.id.chbx_one;
      CheckBox chbxOne = ViewBindings.findChildViewById(rootView, id);
      if (chbxOne == null) {
        break missingId;
      }

      id = R.id.chbx_seven;
      CheckBox chbxSeven = ViewBindings.findChildViewById(rootView, id);
      if (chbxSeven == null) {
        break missingId;
      }

      id = R.id.chbx_six;
      CheckBox chbxSix = ViewBindings.findChildViewById(rootView, id);
      if (chbxSix == null) {
        break missingId;
      }

      id = R.id.chbx_sixteen;
      CheckBox chbxSixteen = ViewBindings.findChildViewById(rootView, id);
      if (chbxSixteen == null) {
        break missingId;
      }

      id = R.id.chbx_ten;
      CheckBox chbxTen = ViewBindings.findChildViewById(rootView, id);
      if (chbxTen == null) {
        break missingId;
      }

      id = R.id.chbx_thirteen;
      CheckBox chbxThirteen = ViewBindings.findChildViewById(rootView, id);
      if (chbxThirteen == null) {
        break missingId;
      }

      id = R.id.chbx_three;
      CheckBox chbxThree = ViewBindings.findChildViewById(rootView, id);
      if (chbxThree == null) {
        break missingId;
      }

      id = R.id.chbx_twelve;
      CheckBox chbxTwelve = ViewBindings.findChildViewById(rootView, id);
      if (chbxTwelve == null) {
        break missingId;
      }

      id = R.id.chbx_two;
      CheckBox chbxTwo = ViewBindings.findChildViewById(rootView, id);
      if (chbxTwo == null) {
        break missingId;
      }

      id = R.id.designation;
      EditText designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.edit_assigned_voter_range;
      EditText editAssignedVoterRange = ViewBindings.findChildViewById(rootView, id);
      if (editAssignedVoterRange == null) {
        break missingId;
      }

      id = R.id.imgv_arrow;
      ImageView imgvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgvArrow == null) {
        break missingId;
      }

      id = R.id.imgv_pick_contact;
      ImageButton imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageButton imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.linear_ac_no;
      LinearLayout linearAcNo = ViewBindings.findChildViewById(rootView, id);
      if (linearAcNo == null) {
        break missingId;
      }

      id = R.id.linear_add_under;
      LinearLayout linearAddUnder = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUnder == null) {
        break missingId;
      }

      id = R.id.linear_app_menus;
      LinearLayout linearAppMenus = ViewBindings.findChildViewById(rootView, id);
      if (linearAppMenus == null) {
        break missingId;
      }

      id = R.id.linear_part_no;
      LinearLayout linearPartNo = ViewBindings.findChildViewById(rootView, id);
      if (linearPartNo == null) {
        break missingId;
      }

      id = R.id.linear_roles;
      LinearLayout linearRoles = ViewBindings.findChildViewById(rootView, id);
      if (linearRoles == null) {
        break missingId;
      }

      id = R.id.linear_show_hide;
      LinearLayout linearShowHide = ViewBindings.findChildViewById(rootView, id);
      if (linearShowHide == null) {
        break missingId;
      }

      id = R.id.listview_suggestion;
      ListView listviewSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listviewSuggestion == null) {
        break missingId;
      }

      id = R.id.ll_add1;
      LinearLayout llAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (llAdd1 == null) {
        break missingId;
      }

      id = R.id.llPart;
      LinearLayout llPart = ViewBindings.findChildViewById(rootView, id);
      if (llPart == null) {
        break missingId;
      }

      // A RadioButton found here is not checked against either RadioGroup. The lookup only shows
      // that a view with this id exists somewhere under rootView.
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

      id = R.id.rdb_candidate;
      RadioButton rdbCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rdbCandidate == null) {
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

      id = R.id.rdb_other;
      RadioButton rdbOther = ViewBindings.findChildViewById(rootView, id);
      if (rdbOther == null) {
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

      id = R.id.rdgrp_add_under;
      RadioGroup rdgrpAddUnder = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpAddUnder == null) {
        break missingId;
      }

      id = R.id.rdgrp_part;
      RadioGroup rdgrpPart = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpPart == null) {
        break missingId;
      }

      id = R.id.refnoEditText;
      EditText refnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (refnoEditText == null) {
        break missingId;
      }

      id = R.id.representativeNameEditText;
      EditText representativeNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (representativeNameEditText == null) {
        break missingId;
      }

      id = R.id.spinner_acno;
      Spinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAcno == null) {
        break missingId;
      }

      id = R.id.spinner_partno;
      Spinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartno == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      Spinner spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The layout must inflate TextInputLayout, or a subclass of it, under each of these six ids.
      // Otherwise the assignments fail with a cast error even though a view with the id exists.
      id = R.id.txt_acno;
      TextInputLayout txtAcno = ViewBindings.findChildViewById(rootView, id);
      if (txtAcno == null) {
        break missingId;
      }

      id = R.id.txt_assigned_voter_range;
      TextInputLayout txtAssignedVoterRange = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignedVoterRange == null) {
        break missingId;
      }

      id = R.id.txt_booth;
      TextInputLayout txtBooth = ViewBindings.findChildViewById(rootView, id);
      if (txtBooth == null) {
        break missingId;
      }

      id = R.id.txt_partno;
      TextInputLayout txtPartno = ViewBindings.findChildViewById(rootView, id);
      if (txtPartno == null) {
        break missingId;
      }

      id = R.id.txt_refname;
      TextInputLayout txtRefname = ViewBindings.findChildViewById(rootView, id);
      if (txtRefname == null) {
        break missingId;
      }

      id = R.id.txt_refno;
      TextInputLayout txtRefno = ViewBindings.findChildViewById(rootView, id);
      if (txtRefno == null) {
        break missingId;
      }

      id = R.id.txtv_add_under;
      TextView txtvAddUnder = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddUnder == null) {
        break missingId;
      }

      // This is the last of the 62 lookups. Passing this check means every local above is
      // non-null, which is what makes the constructor's @NonNull parameters hold.
      id = R.id.uploadrefButton;
      Button uploadrefButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadrefButton == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found. The arguments must stay in the
      // same order as the constructor's parameters, because a swap between two views of the same
      // type would go unnoticed by the compiler.
      return new ActivityAddRepresentativeNewBinding((LinearLayout) rootView, addUnder, addrefButton,
          assignacno, assignboothno, assignpartno, buttonLinearLayout, chbxEight, chbxEleven,
          chbxFifteen, chbxFive, chbxFour, chbxFourteen, chbxNine, chbxOne, chbxSeven, chbxSix,
          chbxSixteen, chbxTen, chbxThirteen, chbxThree, chbxTwelve, chbxTwo, designation,
          editAssignedVoterRange, imgvArrow, imgvPickContact, imgvRefresh, linearAcNo,
          linearAddUnder, linearAppMenus, linearPartNo, linearRoles, linearShowHide,
          listviewSuggestion, llAdd1, llPart, rdbAgent, rdbCampaignManager, rdbCandidate,
          rdbGrpHead, rdbLanguageKnown, rdbMember, rdbOther, rdbPartHead, rdbSenior, rdgrpAddUnder,
          rdgrpPart, refnoEditText, representativeNameEditText, spinnerAcno, spinnerPartno,
          spinnerRole, textview, titleName, txtAcno, txtAssignedVoterRange, txtBooth, txtPartno,
          txtRefname, txtRefno, txtvAddUnder, uploadrefButton);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:id/entry, so the message names the view as it appears in the layout
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers, which receive a @NonNull result, never get a
    // partly built binding. Nothing is cached between calls, so each later call to bind repeats
    // every lookup from the start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
