/*
 * Binds the views of the activity_add_booth_details layout to typed fields, so callers reach them
 * without their own findViewById calls. A caller can inflate the layout with one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up each required child view by id in a fixed order and stops at the first one that is
 * absent, throwing an exception that names that id. Only when all thirty views are found does it
 * call the private constructor, which stores them in final fields.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; re-inflating the layout needs a new binding.
 */
public final class ActivityAddBoothDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to ScrollView before it is stored here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner asseplySpinner;

  @NonNull
  public final EditText boothnoEdittext;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final Spinner electionProgramSpinner;

  @NonNull
  public final LinearLayout epLinearLayout;

  @NonNull
  public final LinearLayout epSpinnnerLinearLayout;

  @NonNull
  public final LinearLayout llEtype;

  @NonNull
  public final LinearLayout llPart;

  @NonNull
  public final LinearLayout llPart1;

  @NonNull
  public final Spinner partSpinner;

  @NonNull
  public final EditText partnoEdittext;

  @NonNull
  public final RadioButton radioButtonGP;

  @NonNull
  public final RadioButton radioButtonMC;

  @NonNull
  public final RadioButton radioButtonMCorp;

  @NonNull
  public final RadioButton radioButtonMLA;

  @NonNull
  public final RadioButton radioButtonMP;

  @NonNull
  public final RadioButton radioButtonNP;

  @NonNull
  public final RadioButton radioButtonPS;

  @NonNull
  public final RadioButton radioButtonZP;

  /**
   * The three RadioGroup fields and the ten RadioButton fields are each looked up separately by
   * id; nothing here ties a button to a group, so which buttons a group holds is decided by the
   * layout alone.
   */
  @NonNull
  public final RadioGroup radioGroupRow1;

  @NonNull
  public final RadioGroup radioGroupRow2;

  @NonNull
  public final RadioButton rdbMultiSelect;

  @NonNull
  public final RadioButton rdbSingleSelect;

  @NonNull
  public final RadioGroup rdgSelection;

  @NonNull
  public final Spinner selectdistrictSpinner;

  @NonNull
  public final LinearLayout stateLinearLayout;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final LinearLayout talukaLinearLayout;

  @NonNull
  public final TextView txtvElectionProgram;

  private ActivityAddBoothDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Spinner asseplySpinner, @NonNull EditText boothnoEdittext, @NonNull Button btnsubmit,
      @NonNull LinearLayout districtLinearLayout, @NonNull Spinner electionProgramSpinner,
      @NonNull LinearLayout epLinearLayout, @NonNull LinearLayout epSpinnnerLinearLayout,
      @NonNull LinearLayout llEtype, @NonNull LinearLayout llPart, @NonNull LinearLayout llPart1,
      @NonNull Spinner partSpinner, @NonNull EditText partnoEdittext,
      @NonNull RadioButton radioButtonGP, @NonNull RadioButton radioButtonMC,
      @NonNull RadioButton radioButtonMCorp, @NonNull RadioButton radioButtonMLA,
      @NonNull RadioButton radioButtonMP, @NonNull RadioButton radioButtonNP,
      @NonNull RadioButton radioButtonPS, @NonNull RadioButton radioButtonZP,
      @NonNull RadioGroup radioGroupRow1, @NonNull RadioGroup radioGroupRow2,
      @NonNull RadioButton rdbMultiSelect, @NonNull RadioButton rdbSingleSelect,
      @NonNull RadioGroup rdgSelection, @NonNull Spinner selectdistrictSpinner,
      @NonNull LinearLayout stateLinearLayout, @NonNull Spinner stateSpinner,
      @NonNull LinearLayout talukaLinearLayout, @NonNull TextView txtvElectionProgram) {
    this.rootView = rootView;
    this.asseplySpinner = asseplySpinner;
    this.boothnoEdittext = boothnoEdittext;
    this.btnsubmit = btnsubmit;
    this.districtLinearLayout = districtLinearLayout;
    this.electionProgramSpinner = electionProgramSpinner;
    this.epLinearLayout = epLinearLayout;
    this.epSpinnnerLinearLayout = epSpinnnerLinearLayout;
    this.llEtype = llEtype;
    this.llPart = llPart;
    this.llPart1 = llPart1;
    this.partSpinner = partSpinner;
    this.partnoEdittext = partnoEdittext;
    this.radioButtonGP = radioButtonGP;
    this.radioButtonMC = radioButtonMC;
    this.radioButtonMCorp = radioButtonMCorp;
    this.radioButtonMLA = radioButtonMLA;
    this.radioButtonMP = radioButtonMP;
    this.radioButtonNP = radioButtonNP;
    this.radioButtonPS = radioButtonPS;
    this.radioButtonZP = radioButtonZP;
    this.radioGroupRow1 = radioGroupRow1;
    this.radioGroupRow2 = radioGroupRow2;
    this.rdbMultiSelect = rdbMultiSelect;
    this.rdbSingleSelect = rdbSingleSelect;
    this.rdgSelection = rdgSelection;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.stateLinearLayout = stateLinearLayout;
    this.stateSpinner = stateSpinner;
    this.talukaLinearLayout = talukaLinearLayout;
    this.txtvElectionProgram = txtvElectionProgram;
  }

  /**
   * Returns the same ScrollView reference that was passed to bind; this is the view a caller puts
   * on screen or adds to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the inflater has no container from
   * which to build layout params for the root's layout attributes.
   */
  @NonNull
  public static ActivityAddBoothDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBoothDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants attaching, so inflate returns the
    // layout's own root rather than the parent; parent is still passed so the root gets layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.activity_add_booth_details, parent, false);
    // Attaching is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a required view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all thirty ids, not only on one from inflate; the view
   * itself must be a ScrollView, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityAddBoothDetailsBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // Labelled block used as the single exit for failure: each null lookup breaks out to the code
    // after the block, and the return inside is reached only when no lookup breaks. If
    // asseply_Spinner is found but boothno_edittext is not, id is left at R.id.boothno_edittext
    // and the exception names that view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported; reordering these blocks can change
      // which id is reported.
      id = R.id.asseply_Spinner;
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView has the id, which is what the null checks rely on.
      Spinner asseplySpinner = ViewBindings.findChildViewById(rootView, id);
      if (asseplySpinner == null) {
        break missingId;
      }

      id = R.id.boothno_edittext;
      EditText boothnoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (boothnoEdittext == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.district_LinearLayout;
      LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLinearLayout == null) {
        break missingId;
      }

      id = R.id.election_program_Spinner;
      Spinner electionProgramSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electionProgramSpinner == null) {
        break missingId;
      }

      id = R.id.ep_LinearLayout;
      LinearLayout epLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLinearLayout == null) {
        break missingId;
      }

      id = R.id.epSpinnner_LinearLayout;
      LinearLayout epSpinnnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (epSpinnnerLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_etype;
      LinearLayout llEtype = ViewBindings.findChildViewById(rootView, id);
      if (llEtype == null) {
        break missingId;
      }

      id = R.id.llPart;
      LinearLayout llPart = ViewBindings.findChildViewById(rootView, id);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.llPart1;
      LinearLayout llPart1 = ViewBindings.findChildViewById(rootView, id);
      if (llPart1 == null) {
        break missingId;
      }

      id = R.id.part_Spinner;
      Spinner partSpinner = ViewBindings.findChildViewById(rootView, id);
      if (partSpinner == null) {
        break missingId;
      }

      id = R.id.partno_edittext;
      EditText partnoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (partnoEdittext == null) {
        break missingId;
      }

      // The eight radioButton lookups are all required like the rest; any one of them missing
      // stops the whole bind.
      id = R.id.radioButtonGP;
      RadioButton radioButtonGP = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGP == null) {
        break missingId;
      }

      id = R.id.radioButtonMC;
      RadioButton radioButtonMC = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMC == null) {
        break missingId;
      }

      id = R.id.radioButtonMCorp;
      RadioButton radioButtonMCorp = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMCorp == null) {
        break missingId;
      }

      id = R.id.radioButtonMLA;
      RadioButton radioButtonMLA = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMLA == null) {
        break missingId;
      }

      id = R.id.radioButtonMP;
      RadioButton radioButtonMP = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMP == null) {
        break missingId;
      }

      id = R.id.radioButtonNP;
      RadioButton radioButtonNP = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNP == null) {
        break missingId;
      }

      id = R.id.radioButtonPS;
      RadioButton radioButtonPS = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPS == null) {
        break missingId;
      }

      id = R.id.radioButtonZP;
      RadioButton radioButtonZP = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonZP == null) {
        break missingId;
      }

      id = R.id.radioGroupRow1;
      RadioGroup radioGroupRow1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRow1 == null) {
        break missingId;
      }

      id = R.id.radioGroupRow2;
      RadioGroup radioGroupRow2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRow2 == null) {
        break missingId;
      }

      id = R.id.rdb_multi_select;
      RadioButton rdbMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdbMultiSelect == null) {
        break missingId;
      }

      id = R.id.rdb_single_select;
      RadioButton rdbSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdbSingleSelect == null) {
        break missingId;
      }

      id = R.id.rdg_selection;
      RadioGroup rdgSelection = ViewBindings.findChildViewById(rootView, id);
      if (rdgSelection == null) {
        break missingId;
      }

      id = R.id.selectdistrict_Spinner;
      Spinner selectdistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectdistrictSpinner == null) {
        break missingId;
      }

      id = R.id.state_LinearLayout;
      LinearLayout stateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLinearLayout == null) {
        break missingId;
      }

      id = R.id.state_Spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.taluka_LinearLayout;
      LinearLayout talukaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (talukaLinearLayout == null) {
        break missingId;
      }

      id = R.id.txtv_election_program;
      TextView txtvElectionProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtvElectionProgram == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast assumes rootView is a ScrollView.
      return new ActivityAddBoothDetailsBinding((ScrollView) rootView, asseplySpinner,
          boothnoEdittext, btnsubmit, districtLinearLayout, electionProgramSpinner, epLinearLayout,
          epSpinnnerLinearLayout, llEtype, llPart, llPart1, partSpinner, partnoEdittext,
          radioButtonGP, radioButtonMC, radioButtonMCorp, radioButtonMLA, radioButtonMP,
          radioButtonNP, radioButtonPS, radioButtonZP, radioGroupRow1, radioGroupRow2,
          rdbMultiSelect, rdbSingleSelect, rdgSelection, selectdistrictSpinner, stateLinearLayout,
          stateSpinner, talukaLinearLayout, txtvElectionProgram);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // says which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view the same way as a null
    // reference; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
