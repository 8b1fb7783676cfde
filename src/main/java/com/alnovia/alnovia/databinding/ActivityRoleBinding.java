/*
 * Gives typed access to the views of the activity_role layout, whose root is a LinearLayout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child by resource ID, one at a time in a fixed order. It then either hands all twenty-six views
 * to the private constructor or throws a NullPointerException naming the first ID it could not
 * find. Because only bind can reach the constructor, every public field of a built instance refers
 * to a view found under that root. The binding only holds references; reading or changing widget
 * state is up to the caller.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * widgets for its whole life, even if the view tree is later changed by other code.
 */
public final class ActivityRoleBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, so callers reach the root through the ViewBinding
   * contract rather than as one more typed field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout MultiselectlocalBodyNameLayout;

  @NonNull
  public final EditText allocatedWardEditText;

  @NonNull
  public final LinearLayout allocatedWardLinearLayout;

  @NonNull
  public final Spinner designationSp;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final LinearLayout electionProgramLinearLayout;

  @NonNull
  public final LinearLayout electoralCollegeNameLinearLayout;

  @NonNull
  public final Spinner electoralCollegeNameSpinner;

  @NonNull
  public final LinearLayout electroalDivNameLinearLayout;

  @NonNull
  public final Spinner electroalDivNameSpinner;

  @NonNull
  public final ImageButton imgvPickContact;

  /**
   * linearTaluka and talukaLinearLayout come from separate IDs, linear_taluka and
   * taluka_LinearLayout, so they are two different containers.
   */
  @NonNull
  public final LinearLayout linearTaluka;

  @NonNull
  public final LinearLayout localBodyNameLinearLayoutId;

  @NonNull
  public final Spinner localbodyWorkForSp;

  @NonNull
  public final LinearLayout localbodytypeLinearLayout;

  @NonNull
  public final EditText refMobileNumberTxt;

  @NonNull
  public final Spinner selectDistrictSpinner;

  @NonNull
  public final Spinner selectTalukaSpinner;

  /**
   * Bound to R.id.selecttaluka_Spinner, a different resource from the selectTaluka_Spinner behind
   * selectTalukaSpinner. The two field names differ only in letter case, so confirm which spinner
   * a caller uses before changing either.
   */
  @NonNull
  public final Spinner selecttalukaSpinner;

  @NonNull
  public final Spinner spinnerelectionProgram;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout talukaLinearLayout;

  @NonNull
  public final TextView txtLocalBodyname;

  @NonNull
  public final TextView txtMultiselectLocalBodies;

  @NonNull
  public final TextView txtvLocalBodies;

  @NonNull
  public final EditText yourDesignationEditText;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. Many parameters share a type, such as the eight Spinners. Swapping two in
   * the call at the end of bind would still compile, so that call and this parameter list must
   * stay in the same order.
   */
  private ActivityRoleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout MultiselectlocalBodyNameLayout, @NonNull EditText allocatedWardEditText,
      @NonNull LinearLayout allocatedWardLinearLayout, @NonNull Spinner designationSp,
      @NonNull LinearLayout districtLinearLayout,
      @NonNull LinearLayout electionProgramLinearLayout,
      @NonNull LinearLayout electoralCollegeNameLinearLayout,
      @NonNull Spinner electoralCollegeNameSpinner,
      @NonNull LinearLayout electroalDivNameLinearLayout,
      @NonNull Spinner electroalDivNameSpinner, @NonNull ImageButton imgvPickContact,
      @NonNull LinearLayout linearTaluka, @NonNull LinearLayout localBodyNameLinearLayoutId,
      @NonNull Spinner localbodyWorkForSp, @NonNull LinearLayout localbodytypeLinearLayout,
      @NonNull EditText refMobileNumberTxt, @NonNull Spinner selectDistrictSpinner,
      @NonNull Spinner selectTalukaSpinner, @NonNull Spinner selecttalukaSpinner,
      @NonNull Spinner spinnerelectionProgram, @NonNull Button submitButton,
      @NonNull LinearLayout talukaLinearLayout, @NonNull TextView txtLocalBodyname,
      @NonNull TextView txtMultiselectLocalBodies, @NonNull TextView txtvLocalBodies,
      @NonNull EditText yourDesignationEditText) {
    this.rootView = rootView;
    this.MultiselectlocalBodyNameLayout = MultiselectlocalBodyNameLayout;
    this.allocatedWardEditText = allocatedWardEditText;
    this.allocatedWardLinearLayout = allocatedWardLinearLayout;
    this.designationSp = designationSp;
    this.districtLinearLayout = districtLinearLayout;
    this.electionProgramLinearLayout = electionProgramLinearLayout;
    this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
    this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
    this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
    this.electroalDivNameSpinner = electroalDivNameSpinner;
    this.imgvPickContact = imgvPickContact;
    this.linearTaluka = linearTaluka;
    this.localBodyNameLinearLayoutId = localBodyNameLinearLayoutId;
    this.localbodyWorkForSp = localbodyWorkForSp;
    this.localbodytypeLinearLayout = localbodytypeLinearLayout;
    this.refMobileNumberTxt = refMobileNumberTxt;
    this.selectDistrictSpinner = selectDistrictSpinner;
    this.selectTalukaSpinner = selectTalukaSpinner;
    this.selecttalukaSpinner = selecttalukaSpinner;
    this.spinnerelectionProgram = spinnerelectionProgram;
    this.submitButton = submitButton;
    this.talukaLinearLayout = talukaLinearLayout;
    this.txtLocalBodyname = txtLocalBodyname;
    this.txtMultiselectLocalBodies = txtMultiselectLocalBodies;
    this.txtvLocalBodies = txtvLocalBodies;
    this.yourDesignationEditText = yourDesignationEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not resolved against any container.
   * Use the three-argument form when the view will go into an existing ViewGroup.
   */
  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind expects. A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_role, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, including one inflated elsewhere. The
   * root itself must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityRoleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block gives every failed lookup the same exit. id always holds the ID being
    // tried, so after a break it names the missing view. For example, if allocatedWardEditText is
    // absent, id equals R.id.allocatedWardEditText when the block is left, and the twenty-four
    // later lookups never run.
    missingId: {
      id = R.id.MultiselectlocalBody_Name_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. Its result is cast to the declared type, so an ID placed on a different widget
      // class fails with ClassCastException rather than the missing-view error.
      LinearLayout MultiselectlocalBodyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (MultiselectlocalBodyNameLayout == null) {
        break missingId;
      }

      id = R.id.allocatedWardEditText;
      EditText allocatedWardEditText = ViewBindings.findChildViewById(rootView, id);
      if (allocatedWardEditText == null) {
        break missingId;
      }

      id = R.id.allocatedWardLinearLayout;
      LinearLayout allocatedWardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (allocatedWardLinearLayout == null) {
        break missingId;
      }

      id = R.id.designationSp;
      Spinner designationSp = ViewBindings.findChildViewById(rootView, id);
      if (designationSp == null) {
        break missingId;
      }

      id = R.id.district_LinearLayout;
      LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLinearLayout == null) {
        break missingId;
      }

      id = R.id.electionProgram_LinearLayout;
      LinearLayout electionProgramLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electionProgramLinearLayout == null) {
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

      id = R.id.imgv_pick_contact;
      ImageButton imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.linear_taluka;
      LinearLayout linearTaluka = ViewBindings.findChildViewById(rootView, id);
      if (linearTaluka == null) {
        break missingId;
      }

      id = R.id.localBody_Name_LinearLayout_id;
      LinearLayout localBodyNameLinearLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (localBodyNameLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.localbodyWorkForSp;
      Spinner localbodyWorkForSp = ViewBindings.findChildViewById(rootView, id);
      if (localbodyWorkForSp == null) {
        break missingId;
      }

      id = R.id.localbodytype_LinearLayout;
      LinearLayout localbodytypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (localbodytypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.refMobileNumberTxt;
      EditText refMobileNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (refMobileNumberTxt == null) {
        break missingId;
      }

      id = R.id.selectDistrict_Spinner;
      Spinner selectDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectTaluka_Spinner;
      Spinner selectTalukaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectTalukaSpinner == null) {
        break missingId;
      }

      // A separate lookup from selectTaluka_Spinner above. The layout must contain both IDs, or
      // bind fails here.
      id = R.id.selecttaluka_Spinner;
      Spinner selecttalukaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selecttalukaSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerelectionProgram;
      Spinner spinnerelectionProgram = ViewBindings.findChildViewById(rootView, id);
      if (spinnerelectionProgram == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.taluka_LinearLayout;
      LinearLayout talukaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (talukaLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_local_bodyname;
      TextView txtLocalBodyname = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalBodyname == null) {
        break missingId;
      }

      id = R.id.txt_Multiselect_local_bodies;
      TextView txtMultiselectLocalBodies = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiselectLocalBodies == null) {
        break missingId;
      }

      id = R.id.txtv_local_bodies;
      TextView txtvLocalBodies = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocalBodies == null) {
        break missingId;
      }

      id = R.id.yourDesignationEditText;
      EditText yourDesignationEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourDesignationEditText == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded. The argument order mirrors the
      // constructor's parameter list.
      return new ActivityRoleBinding((LinearLayout) rootView, MultiselectlocalBodyNameLayout,
          allocatedWardEditText, allocatedWardLinearLayout, designationSp, districtLinearLayout,
          electionProgramLinearLayout, electoralCollegeNameLinearLayout, electoralCollegeNameSpinner,
          electroalDivNameLinearLayout, electroalDivNameSpinner, imgvPickContact, linearTaluka,
          localBodyNameLinearLayoutId, localbodyWorkForSp, localbodytypeLinearLayout, refMobileNumberTxt,
          selectDistrictSpinner, selectTalukaSpinner, selecttalukaSpinner, spinnerelectionProgram,
          submitButton, talukaLinearLayout, txtLocalBodyname, txtMultiselectLocalBodies,
          txtvLocalBodies, yourDesignationEditText);
    }
    // getResourceName yields a "package:type/entry" string such as
    // "com.alnovia.alnovia:id/submitButton", which is easier to trace in a crash than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
