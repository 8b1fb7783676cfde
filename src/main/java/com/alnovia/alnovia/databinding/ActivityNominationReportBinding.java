/*
 * Holds typed references to the views of the activity_nomination_report layout, so callers can
 * reach its spinners, text fields and buttons without doing their own lookups. Both inflate
 * overloads end in bind. bind finds each of twenty-eight required children under the root by id
 * and hands them, with the root cast to LinearLayout, to the private constructor. If any child is
 * missing, bind throws instead of returning a half-filled object, so every public field is
 * non-null once an instance exists. The references are final, so one binding stays tied to the one
 * view tree it was built from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Each public field holds one child of the layout. The constructor fills it exactly once, and
 * nothing afterwards reassigns it, because all fields are final.
 */
public final class ActivityNominationReportBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It stays private and is exposed only through getRoot. It is
   * the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changelocalbodyButton;

  @NonNull
  public final LinearLayout changelocalbodyLinearLayout;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final LinearLayout electionLinearLayout;

  @NonNull
  public final LinearLayout electoralCollegeNameLinearLayout;

  @NonNull
  public final Spinner electoralCollegeNameSpinner;

  @NonNull
  public final LinearLayout electroalDivNameLinearLayout;

  @NonNull
  public final Spinner electroalDivNameSpinner;

  @NonNull
  public final LinearLayout getOTPLinearLayout;

  @NonNull
  public final LinearLayout localBodyLinearLayout;

  @NonNull
  public final LinearLayout localBodyNameLinearLayout;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final LinearLayout mobileLinearLayout;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final LinearLayout nameLinearLayout;

  @NonNull
  public final Button otpButton;

  @NonNull
  public final Spinner selectDistrictSpinner;

  @NonNull
  public final Spinner selectElectionSpinner;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectLocalBodySpinner;

  @NonNull
  public final LinearLayout spinnerLinearLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText verifyEditText;

  @NonNull
  public final Button verifyOTP;

  /**
   * Bound from R.id.verifyOTP_LinearLayout. The next field comes from the separate id
   * R.id.verifyotp_LinearLayout, so the two names differ only in case but refer to different
   * views, and bind requires both to exist.
   */
  @NonNull
  public final LinearLayout verifyOTPLinearLayout;

  @NonNull
  public final LinearLayout verifyotpLinearLayout;

  @NonNull
  public final EditText wardnumberEditText;

  @NonNull
  public final LinearLayout warnoLinearLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * arguments as given and checks none of them itself.
   */
  private ActivityNominationReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button changelocalbodyButton, @NonNull LinearLayout changelocalbodyLinearLayout,
      @NonNull LinearLayout districtLinearLayout, @NonNull LinearLayout electionLinearLayout,
      @NonNull LinearLayout electoralCollegeNameLinearLayout,
      @NonNull Spinner electoralCollegeNameSpinner,
      @NonNull LinearLayout electroalDivNameLinearLayout,
      @NonNull Spinner electroalDivNameSpinner, @NonNull LinearLayout getOTPLinearLayout,
      @NonNull LinearLayout localBodyLinearLayout, @NonNull LinearLayout localBodyNameLinearLayout,
      @NonNull EditText mobileEditText, @NonNull LinearLayout mobileLinearLayout,
      @NonNull EditText nameEditText, @NonNull LinearLayout nameLinearLayout,
      @NonNull Button otpButton, @NonNull Spinner selectDistrictSpinner,
      @NonNull Spinner selectElectionSpinner, @NonNull Spinner selectLocalBodyNameSpinner,
      @NonNull Spinner selectLocalBodySpinner, @NonNull LinearLayout spinnerLinearLayout,
      @NonNull Button submitButton, @NonNull EditText verifyEditText, @NonNull Button verifyOTP,
      @NonNull LinearLayout verifyOTPLinearLayout, @NonNull LinearLayout verifyotpLinearLayout,
      @NonNull EditText wardnumberEditText, @NonNull LinearLayout warnoLinearLayout) {
    this.rootView = rootView;
    this.changelocalbodyButton = changelocalbodyButton;
    this.changelocalbodyLinearLayout = changelocalbodyLinearLayout;
    this.districtLinearLayout = districtLinearLayout;
    this.electionLinearLayout = electionLinearLayout;
    this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
    this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
    this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
    this.electroalDivNameSpinner = electroalDivNameSpinner;
    this.getOTPLinearLayout = getOTPLinearLayout;
    this.localBodyLinearLayout = localBodyLinearLayout;
    this.localBodyNameLinearLayout = localBodyNameLinearLayout;
    this.mobileEditText = mobileEditText;
    this.mobileLinearLayout = mobileLinearLayout;
    this.nameEditText = nameEditText;
    this.nameLinearLayout = nameLinearLayout;
    this.otpButton = otpButton;
    this.selectDistrictSpinner = selectDistrictSpinner;
    this.selectElectionSpinner = selectElectionSpinner;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectLocalBodySpinner = selectLocalBodySpinner;
    this.spinnerLinearLayout = spinnerLinearLayout;
    this.submitButton = submitButton;
    this.verifyEditText = verifyEditText;
    this.verifyOTP = verifyOTP;
    this.verifyOTPLinearLayout = verifyOTPLinearLayout;
    this.verifyotpLinearLayout = verifyotpLinearLayout;
    this.wardnumberEditText = wardnumberEditText;
    this.warnoLinearLayout = warnoLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same root that bind was given, so getRoot().findViewById reaches the same
    // children that the fields hold.
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is not attached to
   * anything; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNominationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNominationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // bind receives the layout's own root rather than the parent, which the inflater returns when
    // it attaches. The parent is still passed so that the inflater can build LayoutParams for the
    // root from it.
    View root = inflater.inflate(R.layout.activity_nomination_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding. If a required child is missing, bind throws here
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNominationReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the return and
    // falls through to the throw below, with id still holding the resource that could not be
    // found.
    missingId: {
      id = R.id.changelocalbodyButton;
      // findChildViewById returns null when nothing under rootView has this id. A view with the id
      // but of another class, say a TextView, does not take the null branch: it fails the implicit
      // cast to Button with ClassCastException.
      Button changelocalbodyButton = ViewBindings.findChildViewById(rootView, id);
      if (changelocalbodyButton == null) {
        break missingId;
      }

      id = R.id.changelocalbody_LinearLayout;
      LinearLayout changelocalbodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (changelocalbodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.district_LinearLayout;
      LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLinearLayout == null) {
        break missingId;
      }

      id = R.id.election_LinearLayout;
      LinearLayout electionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electionLinearLayout == null) {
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

      id = R.id.getOTP_LinearLayout;
      LinearLayout getOTPLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (getOTPLinearLayout == null) {
        break missingId;
      }

      id = R.id.localBody_LinearLayout;
      LinearLayout localBodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (localBodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.localBody_Name_LinearLayout;
      LinearLayout localBodyNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (localBodyNameLinearLayout == null) {
        break missingId;
      }

      // mobile_EditText is checked before mobile_LinearLayout. So if the whole mobile row is gone
      // from the layout, the message names the EditText's id.
      id = R.id.mobile_EditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobile_LinearLayout;
      LinearLayout mobileLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLinearLayout == null) {
        break missingId;
      }

      id = R.id.name_EditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_LinearLayout;
      LinearLayout nameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      // The checks stop at the first gap. If both otpButton and submitButton are missing, only
      // otpButton is reported, and submitButton is never searched for.
      id = R.id.otpButton;
      Button otpButton = ViewBindings.findChildViewById(rootView, id);
      if (otpButton == null) {
        break missingId;
      }

      id = R.id.selectDistrict_Spinner;
      Spinner selectDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectElection_Spinner;
      Spinner selectElectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectElectionSpinner == null) {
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

      id = R.id.spinnerLinearLayout;
      LinearLayout spinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLinearLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.verify_EditText;
      EditText verifyEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyEditText == null) {
        break missingId;
      }

      id = R.id.verifyOTP;
      Button verifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (verifyOTP == null) {
        break missingId;
      }

      id = R.id.verifyOTP_LinearLayout;
      LinearLayout verifyOTPLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyOTPLinearLayout == null) {
        break missingId;
      }

      id = R.id.verifyotp_LinearLayout;
      LinearLayout verifyotpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyotpLinearLayout == null) {
        break missingId;
      }

      id = R.id.wardnumber_EditText;
      EditText wardnumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (wardnumberEditText == null) {
        break missingId;
      }

      id = R.id.warno_LinearLayout;
      LinearLayout warnoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (warnoLinearLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The root is cast only here,
      // so a root that is not a LinearLayout passes every lookup and then fails with
      // ClassCastException at this point rather than with the missing-view message.
      return new ActivityNominationReportBinding((LinearLayout) rootView, changelocalbodyButton,
          changelocalbodyLinearLayout, districtLinearLayout, electionLinearLayout,
          electoralCollegeNameLinearLayout, electoralCollegeNameSpinner,
          electroalDivNameLinearLayout, electroalDivNameSpinner, getOTPLinearLayout,
          localBodyLinearLayout, localBodyNameLinearLayout, mobileEditText, mobileLinearLayout,
          nameEditText, nameLinearLayout, otpButton, selectDistrictSpinner, selectElectionSpinner,
          selectLocalBodyNameSpinner, selectLocalBodySpinner, spinnerLinearLayout, submitButton,
          verifyEditText, verifyOTP, verifyOTPLinearLayout, verifyotpLinearLayout,
          wardnumberEditText, warnoLinearLayout);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName gives the
    // package:type/entry form, e.g. com.alnovia.alnovia:id/otpButton for the first failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException whatever view is absent, so the message text is
    // the only part that identifies which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
