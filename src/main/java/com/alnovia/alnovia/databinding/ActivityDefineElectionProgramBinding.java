/*
 * Holds a typed reference to each view of the election-program form layout, so activity code can
 * read and fill the form without looking views up by ID. A concrete subclass passes the views to
 * the protected constructor. Callers get an instance only through the static inflate or bind
 * factories, which hand the layout ID to ViewDataBinding to build the matching binding. Each field
 * is final and set once, so an instance stays tied to the one view tree it was built from. The
 * class declares no binding variables, so it only holds views and the form's data must be read and
 * written through these fields.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public abstract class ActivityDefineElectionProgramBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editTotalNoBooths;

  @NonNull
  public final EditText editTotalNoOfFemale;

  @NonNull
  public final EditText editTotalNoOfMale;

  @NonNull
  public final EditText editTotalNoOfOther;

  @NonNull
  public final EditText editTotalNoOfTotal;

  @NonNull
  public final EditText elctionProgramEdittext;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final EditText localBodyNameEdittext;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final ProgressBar progressBar;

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
  public final RadioButton radioButtonMember;

  @NonNull
  public final RadioButton radioButtonNP;

  @NonNull
  public final RadioButton radioButtonNPC;

  @NonNull
  public final RadioButton radioButtonPC;

  @NonNull
  public final RadioButton radioButtonPS;

  @NonNull
  public final RadioButton radioButtonPresident;

  @NonNull
  public final RadioButton radioButtonZP;

  @NonNull
  public final RadioGroup radioGroupElectionFor;

  @NonNull
  public final RadioGroup radioGroupElectionType;

  @NonNull
  public final RadioGroup radioGroupRow1;

  @NonNull
  public final RadioGroup radioGroupRow2;

  @NonNull
  public final TextView txtvElectionDate;

  @NonNull
  public final TextView txtvFromDate;

  @NonNull
  public final TextView txtvResultDate;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvToDate;

  @NonNull
  public final EditText wardEdittext;

  @NonNull
  public final TextView wardText;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The views arrive by position, so two parameters of the same type, such as the
   * EditTexts, can be swapped without any compile error and would then bind the wrong widget to a
   * field.
   */
  protected ActivityDefineElectionProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText editTotalNoBooths,
      EditText editTotalNoOfFemale, EditText editTotalNoOfMale, EditText editTotalNoOfOther,
      EditText editTotalNoOfTotal, EditText elctionProgramEdittext, LinearLayout linearLayout11,
      EditText localBodyNameEdittext, ScrollView main, ProgressBar progressBar,
      RadioButton radioButtonGP, RadioButton radioButtonMC, RadioButton radioButtonMCorp,
      RadioButton radioButtonMLA, RadioButton radioButtonMP, RadioButton radioButtonMember,
      RadioButton radioButtonNP, RadioButton radioButtonNPC, RadioButton radioButtonPC,
      RadioButton radioButtonPS, RadioButton radioButtonPresident, RadioButton radioButtonZP,
      RadioGroup radioGroupElectionFor, RadioGroup radioGroupElectionType,
      RadioGroup radioGroupRow1, RadioGroup radioGroupRow2, TextView txtvElectionDate,
      TextView txtvFromDate, TextView txtvResultDate, TextView txtvTitle, TextView txtvToDate,
      EditText wardEdittext, TextView wardText) {
    // The base class stores the component and root and sizes its field-listener storage from
    // _localFieldCount before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editTotalNoBooths = editTotalNoBooths;
    this.editTotalNoOfFemale = editTotalNoOfFemale;
    this.editTotalNoOfMale = editTotalNoOfMale;
    this.editTotalNoOfOther = editTotalNoOfOther;
    this.editTotalNoOfTotal = editTotalNoOfTotal;
    this.elctionProgramEdittext = elctionProgramEdittext;
    this.linearLayout11 = linearLayout11;
    this.localBodyNameEdittext = localBodyNameEdittext;
    this.main = main;
    this.progressBar = progressBar;
    this.radioButtonGP = radioButtonGP;
    this.radioButtonMC = radioButtonMC;
    this.radioButtonMCorp = radioButtonMCorp;
    this.radioButtonMLA = radioButtonMLA;
    this.radioButtonMP = radioButtonMP;
    this.radioButtonMember = radioButtonMember;
    this.radioButtonNP = radioButtonNP;
    this.radioButtonNPC = radioButtonNPC;
    this.radioButtonPC = radioButtonPC;
    this.radioButtonPS = radioButtonPS;
    this.radioButtonPresident = radioButtonPresident;
    this.radioButtonZP = radioButtonZP;
    this.radioGroupElectionFor = radioGroupElectionFor;
    this.radioGroupElectionType = radioGroupElectionType;
    this.radioGroupRow1 = radioGroupRow1;
    this.radioGroupRow2 = radioGroupRow2;
    this.txtvElectionDate = txtvElectionDate;
    this.txtvFromDate = txtvFromDate;
    this.txtvResultDate = txtvResultDate;
    this.txtvTitle = txtvTitle;
    this.txtvToDate = txtvToDate;
    this.wardEdittext = wardEdittext;
    this.wardText = wardText;
  }

  /**
   * Uses the default component with no parent, so the root's layout parameters from a parent are
   * not applied and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityDefineElectionProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefineElectionProgramBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout ID, and
    // that binding is a subclass of this type.
    return (ActivityDefineElectionProgramBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_define_election_program, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDefineElectionProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefineElectionProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Same inflation path as the two-argument version, passing root and attachToRoot through
    // unchanged.
    return (ActivityDefineElectionProgramBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_define_election_program, root, attachToRoot, component);
  }

  /**
   * For a view tree that is already inflated; the view should be the root of this same layout,
   * since the layout ID passed on is fixed.
   */
  public static ActivityDefineElectionProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefineElectionProgramBinding bind(@NonNull View view,
      Object component) {
    // Calls ViewDataBinding's protected static bind helper, which matches the view against this
    // layout's ID.
    return (ActivityDefineElectionProgramBinding) bind(component, view, R.layout.activity_define_election_program);
  }
}
