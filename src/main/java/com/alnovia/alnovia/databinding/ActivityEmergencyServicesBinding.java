/*
 * Holds direct references to the views of the emergency services layout, so callers read each
 * widget from a field instead of searching the tree. Creation always runs through bind: both
 * inflate overloads inflate R.layout.activity_emergency_services and hand the resulting root to
 * bind. bind looks up every required child by id and calls the private constructor only when all
 * of them were found. Each field is assigned once, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Implements ViewBinding, whose only requirement is getRoot; every other member is a typed
 * shortcut into the same tree.
 */
public final class ActivityEmergencyServicesBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText boothNoEditText;

  @NonNull
  public final LinearLayout boothNoLinearLayout;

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
  public final Spinner emergencyservicesSP;

  @NonNull
  public final LinearLayout localBodyLinearLayout;

  @NonNull
  public final LinearLayout localBodyNameLinearLayoutId;

  @NonNull
  public final EditText remarkText;

  @NonNull
  public final Spinner selectDistrictSpinner;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectLocalBodySpinner;

  @NonNull
  public final Spinner selectelectionprogramSpinner;

  /**
   * Uses the same id, R.id.serviceslist, as the list in the report binding; each binding resolves
   * it inside its own layout.
   */
  @NonNull
  public final ListView serviceslist;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText wardNoEditText;

  @NonNull
  public final LinearLayout warnoLinearLayout;

  /**
   * Private, so an instance exists only after bind has found every view. The arguments are
   * positional, and bind must pass them in exactly this order.
   */
  private ActivityEmergencyServicesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText boothNoEditText, @NonNull LinearLayout boothNoLinearLayout,
      @NonNull LinearLayout districtLinearLayout,
      @NonNull LinearLayout electionProgramLinearLayout,
      @NonNull LinearLayout electoralCollegeNameLinearLayout,
      @NonNull Spinner electoralCollegeNameSpinner,
      @NonNull LinearLayout electroalDivNameLinearLayout,
      @NonNull Spinner electroalDivNameSpinner, @NonNull Spinner emergencyservicesSP,
      @NonNull LinearLayout localBodyLinearLayout,
      @NonNull LinearLayout localBodyNameLinearLayoutId, @NonNull EditText remarkText,
      @NonNull Spinner selectDistrictSpinner, @NonNull Spinner selectLocalBodyNameSpinner,
      @NonNull Spinner selectLocalBodySpinner, @NonNull Spinner selectelectionprogramSpinner,
      @NonNull ListView serviceslist, @NonNull Button submitButton,
      @NonNull EditText wardNoEditText, @NonNull LinearLayout warnoLinearLayout) {
    this.rootView = rootView;
    this.boothNoEditText = boothNoEditText;
    this.boothNoLinearLayout = boothNoLinearLayout;
    this.districtLinearLayout = districtLinearLayout;
    this.electionProgramLinearLayout = electionProgramLinearLayout;
    this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
    this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
    this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
    this.electroalDivNameSpinner = electroalDivNameSpinner;
    this.emergencyservicesSP = emergencyservicesSP;
    this.localBodyLinearLayout = localBodyLinearLayout;
    this.localBodyNameLinearLayoutId = localBodyNameLinearLayoutId;
    this.remarkText = remarkText;
    this.selectDistrictSpinner = selectDistrictSpinner;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectLocalBodySpinner = selectLocalBodySpinner;
    this.selectelectionprogramSpinner = selectelectionprogramSpinner;
    this.serviceslist = serviceslist;
    this.submitButton = submitButton;
    this.wardNoEditText = wardNoEditText;
    this.warnoLinearLayout = warnoLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent layout params and the caller
    // decides where to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a non-null parent only supplies layout params here.
    // Attaching happens on the next line, which keeps the returned View as the layout's own root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_emergency_services, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyServicesBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after an early break it names the first
    // view that was not found.
    int id;
    // Labeled block: any missing view breaks out to the error path after it, and reaching its end
    // returns a binding, so no partially filled binding is ever built.
    missingId: {
      id = R.id.boothNo_EditText;
      // findChildViewById returns null when no view under rootView carries the id. Every lookup in
      // this block is checked the same way, in field order.
      EditText boothNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (boothNoEditText == null) {
        break missingId;
      }

      id = R.id.boothNo_LinearLayout;
      LinearLayout boothNoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (boothNoLinearLayout == null) {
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

      id = R.id.emergencyservicesSP;
      Spinner emergencyservicesSP = ViewBindings.findChildViewById(rootView, id);
      if (emergencyservicesSP == null) {
        break missingId;
      }

      id = R.id.localBody_LinearLayout;
      LinearLayout localBodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (localBodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.localBody_Name_LinearLayout_id;
      LinearLayout localBodyNameLinearLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (localBodyNameLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.remarkText;
      EditText remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.selectDistrict_Spinner;
      Spinner selectDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Name_Spinner;
      Spinner selectLocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodyNameSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Spinner;
      Spinner selectLocalBodySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodySpinner == null) {
        break missingId;
      }

      id = R.id.selectelectionprogram_Spinner;
      Spinner selectelectionprogramSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectelectionprogramSpinner == null) {
        break missingId;
      }

      id = R.id.serviceslist;
      ListView serviceslist = ViewBindings.findChildViewById(rootView, id);
      if (serviceslist == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.wardNo_EditText;
      EditText wardNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (wardNoEditText == null) {
        break missingId;
      }

      id = R.id.warno_LinearLayout;
      LinearLayout warnoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (warnoLinearLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the root passed in is a
      // LinearLayout and throws ClassCastException if it is another type.
      return new ActivityEmergencyServicesBinding((LinearLayout) rootView, boothNoEditText,
          boothNoLinearLayout, districtLinearLayout, electionProgramLinearLayout,
          electoralCollegeNameLinearLayout, electoralCollegeNameSpinner,
          electroalDivNameLinearLayout, electroalDivNameSpinner, emergencyservicesSP,
          localBodyLinearLayout, localBodyNameLinearLayoutId, remarkText, selectDistrictSpinner,
          selectLocalBodyNameSpinner, selectLocalBodySpinner, selectelectionprogramSpinner,
          serviceslist, submitButton, wardNoEditText, warnoLinearLayout);
    }
    // Turns the numeric id into its resource name for the message. Example: if every view up to
    // remarkText was found but selectDistrict_Spinner was not, id still equals
    // R.id.selectDistrict_Spinner, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here, at bind time, instead of leaving a field
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
