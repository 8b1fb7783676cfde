/*
 * Holds typed references to the root LinearLayout of the activity_define_local_body layout and to
 * 36 views inside it: one button, eighteen text fields, five nested linear layouts, four radio
 * buttons, two radio groups, four spinners and two text views. Both inflate methods end in bind,
 * which also accepts a root that is already inflated. bind looks up each view once, in a fixed
 * order, and throws on the first ID it cannot find, so a constructed instance never holds a null
 * view. All references are final, so each instance stays tied to the one view tree it was built
 * from.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Implements ViewBinding, whose one required method is getRoot; the views themselves are public
 * final fields that callers read directly, with no getters.
 */
@SuppressWarnings("unchecked")
public final class ActivityDefineLocalBodyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed LinearLayout because bind casts the supplied
   * root to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddBody;

  @NonNull
  public final EditText editBccSeats;

  @NonNull
  public final EditText editBccWomanSeats;

  @NonNull
  public final EditText editDateOfElection;

  @NonNull
  public final EditText editDateOfExpiry;

  @NonNull
  public final EditText editFirstMeetingDate;

  @NonNull
  public final EditText editGeneralSeats;

  @NonNull
  public final EditText editGeneralWomanSeats;

  @NonNull
  public final EditText editLocalBodyName;

  @NonNull
  public final EditText editLocalBodyNameMarathi;

  @NonNull
  public final EditText editLocalBodyPopulation;

  @NonNull
  public final EditText editNoOfWards;

  @NonNull
  public final EditText editScPopulation;

  @NonNull
  public final EditText editScSeats;

  @NonNull
  public final EditText editScWomanSeats;

  @NonNull
  public final EditText editStPopulation;

  @NonNull
  public final EditText editStSeats;

  @NonNull
  public final EditText editStWomanSeats;

  @NonNull
  public final EditText editTotalSeats;

  /**
   * These five LinearLayout fields are containers found by their own IDs inside the root; none of
   * them is the root itself, which can be reached only through getRoot.
   */
  @NonNull
  public final LinearLayout linearAssembly;

  @NonNull
  public final LinearLayout linearGpType;

  @NonNull
  public final LinearLayout linearSchedulearea;

  @NonNull
  public final LinearLayout linearTaluka;

  @NonNull
  public final LinearLayout linearVillage;

  @NonNull
  public final RadioButton rdbGatGp;

  @NonNull
  public final RadioButton rdbSchNo;

  @NonNull
  public final RadioButton rdbSchYes;

  @NonNull
  public final RadioButton rdbSingle;

  /**
   * The two RadioGroup fields and the four RadioButton fields above are looked up independently;
   * this class keeps no link between a button and its group, so the grouping exists only in the
   * layout.
   */
  @NonNull
  public final RadioGroup rdgrpGpType;

  @NonNull
  public final RadioGroup rdgrpSchedule;

  /**
   * spinnerDist and spinnerLbtype use the same IDs as the fields of the list-screen binding, but
   * each binding resolves them in the tree it was given.
   */
  @NonNull
  public final Spinner spinnerAssembly;

  @NonNull
  public final Spinner spinnerDist;

  @NonNull
  public final Spinner spinnerLbtype;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TextView txtAssembly;

  @NonNull
  public final TextView txtVillages;

  /**
   * Private, so instances come only from bind, which passes the root and the 36 views in field
   * order after checking each one for null.
   */
  private ActivityDefineLocalBodyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddBody,
      @NonNull EditText editBccSeats, @NonNull EditText editBccWomanSeats,
      @NonNull EditText editDateOfElection, @NonNull EditText editDateOfExpiry,
      @NonNull EditText editFirstMeetingDate, @NonNull EditText editGeneralSeats,
      @NonNull EditText editGeneralWomanSeats, @NonNull EditText editLocalBodyName,
      @NonNull EditText editLocalBodyNameMarathi, @NonNull EditText editLocalBodyPopulation,
      @NonNull EditText editNoOfWards, @NonNull EditText editScPopulation,
      @NonNull EditText editScSeats, @NonNull EditText editScWomanSeats,
      @NonNull EditText editStPopulation, @NonNull EditText editStSeats,
      @NonNull EditText editStWomanSeats, @NonNull EditText editTotalSeats,
      @NonNull LinearLayout linearAssembly, @NonNull LinearLayout linearGpType,
      @NonNull LinearLayout linearSchedulearea, @NonNull LinearLayout linearTaluka,
      @NonNull LinearLayout linearVillage, @NonNull RadioButton rdbGatGp,
      @NonNull RadioButton rdbSchNo, @NonNull RadioButton rdbSchYes,
      @NonNull RadioButton rdbSingle, @NonNull RadioGroup rdgrpGpType,
      @NonNull RadioGroup rdgrpSchedule, @NonNull Spinner spinnerAssembly,
      @NonNull Spinner spinnerDist, @NonNull Spinner spinnerLbtype,
      @NonNull Spinner spinnerTaluka, @NonNull TextView txtAssembly,
      @NonNull TextView txtVillages) {
    this.rootView = rootView;
    this.btnAddBody = btnAddBody;
    this.editBccSeats = editBccSeats;
    this.editBccWomanSeats = editBccWomanSeats;
    this.editDateOfElection = editDateOfElection;
    this.editDateOfExpiry = editDateOfExpiry;
    this.editFirstMeetingDate = editFirstMeetingDate;
    this.editGeneralSeats = editGeneralSeats;
    this.editGeneralWomanSeats = editGeneralWomanSeats;
    this.editLocalBodyName = editLocalBodyName;
    this.editLocalBodyNameMarathi = editLocalBodyNameMarathi;
    this.editLocalBodyPopulation = editLocalBodyPopulation;
    this.editNoOfWards = editNoOfWards;
    this.editScPopulation = editScPopulation;
    this.editScSeats = editScSeats;
    this.editScWomanSeats = editScWomanSeats;
    this.editStPopulation = editStPopulation;
    this.editStSeats = editStSeats;
    this.editStWomanSeats = editStWomanSeats;
    this.editTotalSeats = editTotalSeats;
    this.linearAssembly = linearAssembly;
    this.linearGpType = linearGpType;
    this.linearSchedulearea = linearSchedulearea;
    this.linearTaluka = linearTaluka;
    this.linearVillage = linearVillage;
    this.rdbGatGp = rdbGatGp;
    this.rdbSchNo = rdbSchNo;
    this.rdbSchYes = rdbSchYes;
    this.rdbSingle = rdbSingle;
    this.rdgrpGpType = rdgrpGpType;
    this.rdgrpSchedule = rdgrpSchedule;
    this.spinnerAssembly = spinnerAssembly;
    this.spinnerDist = spinnerDist;
    this.spinnerLbtype = spinnerLbtype;
    this.spinnerTaluka = spinnerTaluka;
    this.txtAssembly = txtAssembly;
    this.txtVillages = txtVillages;
  }

  /**
   * Returns the same root view that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes produce no LayoutParams until
   * the caller adds it to a container.
   */
  @NonNull
  public static ActivityDefineLocalBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineLocalBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because with true LayoutInflater would return the parent
    // instead of the new root, and bind would then search and cast the wrong view. The parent is
    // still passed so that the root's layout_ attributes become LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_define_local_body, parent, false);
    // attachToParent set to true requires a non-null parent, because the root is added with
    // parent.addView; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView with ViewBindings.findChildViewById, which searches
   * the root's descendants but not the root itself. It either returns a new binding or throws
   * NullPointerException naming the first missing ID.
   */
  @NonNull
  public static ActivityDefineLocalBodyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path; the
    // block ends normally only by returning.
    missingId: {
      id = R.id.btn_add_body;
      // The assignment to a typed local fixes the generic return type, so a view that has this ID
      // but belongs to another class fails here with ClassCastException rather than returning
      // null.
      Button btnAddBody = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBody == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing view is reported. For example, if
      // the layout lacks edit_bcc_seats, the button lookup succeeds, the block breaks with id set
      // to R.id.edit_bcc_seats, and the later views are never searched.
      id = R.id.edit_bcc_seats;
      EditText editBccSeats = ViewBindings.findChildViewById(rootView, id);
      if (editBccSeats == null) {
        break missingId;
      }

      id = R.id.edit_bcc_woman_seats;
      EditText editBccWomanSeats = ViewBindings.findChildViewById(rootView, id);
      if (editBccWomanSeats == null) {
        break missingId;
      }

      id = R.id.edit_date_of_election;
      EditText editDateOfElection = ViewBindings.findChildViewById(rootView, id);
      if (editDateOfElection == null) {
        break missingId;
      }

      id = R.id.edit_date_of_expiry;
      EditText editDateOfExpiry = ViewBindings.findChildViewById(rootView, id);
      if (editDateOfExpiry == null) {
        break missingId;
      }

      id = R.id.edit_first_meeting_date;
      EditText editFirstMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (editFirstMeetingDate == null) {
        break missingId;
      }

      id = R.id.edit_general_seats;
      EditText editGeneralSeats = ViewBindings.findChildViewById(rootView, id);
      if (editGeneralSeats == null) {
        break missingId;
      }

      id = R.id.edit_general_woman_seats;
      EditText editGeneralWomanSeats = ViewBindings.findChildViewById(rootView, id);
      if (editGeneralWomanSeats == null) {
        break missingId;
      }

      id = R.id.edit_local_body_name;
      EditText editLocalBodyName = ViewBindings.findChildViewById(rootView, id);
      if (editLocalBodyName == null) {
        break missingId;
      }

      id = R.id.edit_local_body_name_marathi;
      EditText editLocalBodyNameMarathi = ViewBindings.findChildViewById(rootView, id);
      if (editLocalBodyNameMarathi == null) {
        break missingId;
      }

      id = R.id.edit_local_body_population;
      EditText editLocalBodyPopulation = ViewBindings.findChildViewById(rootView, id);
      if (editLocalBodyPopulation == null) {
        break missingId;
      }

      id = R.id.edit_no_of_wards;
      EditText editNoOfWards = ViewBindings.findChildViewById(rootView, id);
      if (editNoOfWards == null) {
        break missingId;
      }

      id = R.id.edit_sc_population;
      EditText editScPopulation = ViewBindings.findChildViewById(rootView, id);
      if (editScPopulation == null) {
        break missingId;
      }

      id = R.id.edit_sc_seats;
      EditText editScSeats = ViewBindings.findChildViewById(rootView, id);
      if (editScSeats == null) {
        break missingId;
      }

      id = R.id.edit_sc_woman_seats;
      EditText editScWomanSeats = ViewBindings.findChildViewById(rootView, id);
      if (editScWomanSeats == null) {
        break missingId;
      }

      id = R.id.edit_st_population;
      EditText editStPopulation = ViewBindings.findChildViewById(rootView, id);
      if (editStPopulation == null) {
        break missingId;
      }

      id = R.id.edit_st_seats;
      EditText editStSeats = ViewBindings.findChildViewById(rootView, id);
      if (editStSeats == null) {
        break missingId;
      }

      id = R.id.edit_st_woman_seats;
      EditText editStWomanSeats = ViewBindings.findChildViewById(rootView, id);
      if (editStWomanSeats == null) {
        break missingId;
      }

      id = R.id.edit_total_seats;
      EditText editTotalSeats = ViewBindings.findChildViewById(rootView, id);
      if (editTotalSeats == null) {
        break missingId;
      }

      id = R.id.linear_assembly;
      LinearLayout linearAssembly = ViewBindings.findChildViewById(rootView, id);
      if (linearAssembly == null) {
        break missingId;
      }

      id = R.id.linear_gp_type;
      LinearLayout linearGpType = ViewBindings.findChildViewById(rootView, id);
      if (linearGpType == null) {
        break missingId;
      }

      id = R.id.linearSchedulearea;
      LinearLayout linearSchedulearea = ViewBindings.findChildViewById(rootView, id);
      if (linearSchedulearea == null) {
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

      id = R.id.rdb_gat_gp;
      RadioButton rdbGatGp = ViewBindings.findChildViewById(rootView, id);
      if (rdbGatGp == null) {
        break missingId;
      }

      id = R.id.rdb_sch_no;
      RadioButton rdbSchNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbSchNo == null) {
        break missingId;
      }

      id = R.id.rdb_sch_yes;
      RadioButton rdbSchYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbSchYes == null) {
        break missingId;
      }

      id = R.id.rdb_single;
      RadioButton rdbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rdbSingle == null) {
        break missingId;
      }

      id = R.id.rdgrp_gp_type;
      RadioGroup rdgrpGpType = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpGpType == null) {
        break missingId;
      }

      id = R.id.rdgrp_schedule;
      RadioGroup rdgrpSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpSchedule == null) {
        break missingId;
      }

      id = R.id.spinner_assembly;
      Spinner spinnerAssembly = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAssembly == null) {
        break missingId;
      }

      id = R.id.spinner_dist;
      Spinner spinnerDist = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDist == null) {
        break missingId;
      }

      id = R.id.spinner_lbtype;
      Spinner spinnerLbtype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLbtype == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.txt_assembly;
      TextView txtAssembly = ViewBindings.findChildViewById(rootView, id);
      if (txtAssembly == null) {
        break missingId;
      }

      id = R.id.txt_villages;
      TextView txtVillages = ViewBindings.findChildViewById(rootView, id);
      if (txtVillages == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The cast requires the root to be a
      // LinearLayout, so any other root type throws ClassCastException here even when every child
      // was found.
      return new ActivityDefineLocalBodyBinding((LinearLayout) rootView, btnAddBody, editBccSeats,
          editBccWomanSeats, editDateOfElection, editDateOfExpiry, editFirstMeetingDate,
          editGeneralSeats, editGeneralWomanSeats, editLocalBodyName, editLocalBodyNameMarathi,
          editLocalBodyPopulation, editNoOfWards, editScPopulation, editScSeats, editScWomanSeats,
          editStPopulation, editStSeats, editStWomanSeats, editTotalSeats, linearAssembly,
          linearGpType, linearSchedulearea, linearTaluka, linearVillage, rdbGatGp, rdbSchNo,
          rdbSchYes, rdbSingle, rdgrpGpType, rdgrpSchedule, spinnerAssembly, spinnerDist,
          spinnerLbtype, spinnerTaluka, txtAssembly, txtVillages);
    }
    // getResourceName returns the full name in the form package:type/entry. A missing btn_add_body
    // therefore gives a message that ends in :id/btn_add_body after the package name; the message
    // names the layout ID, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that inflates this layout
    // gets the error at bind time, before any field could be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
