/*
 * Wraps the personal-information form inflated from R.layout.activity_personal_information. It
 * holds fourteen child views as typed fields: seven EditTexts, three TextViews, a gender Spinner,
 * a Material TextInputLayout, and submit and upload buttons. inflate creates the view tree and
 * passes it to bind. bind looks up every child in a fixed order and constructs the binding only
 * after all are found. If any is absent, bind throws a NullPointerException naming the first
 * missing ID, so a returned instance has every field non-null.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alnovia.alnovia.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageCalculate;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMiddleName;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtOccupation;

  /**
   * Declared as the Material TextInputLayout, so the view found under R.id.input_layout_password
   * must be of that class.
   */
  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextView selectDob;

  @NonNull
  public final Spinner spnGender;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView txtbithdate;

  @NonNull
  public final Button uploadButton;

  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageCalculate, @NonNull EditText edtAddress, @NonNull EditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtMiddleName, @NonNull EditText edtMobileNumber,
      @NonNull EditText edtOccupation, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextView selectDob, @NonNull Spinner spnGender, @NonNull Button submitButton,
      @NonNull TextView txtbithdate, @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.ageCalculate = ageCalculate;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMiddleName = edtMiddleName;
    this.edtMobileNumber = edtMobileNumber;
    this.edtOccupation = edtOccupation;
    this.inputLayoutPassword = inputLayoutPassword;
    this.selectDob = selectDob;
    this.spnGender = spnGender;
    this.submitButton = submitButton;
    this.txtbithdate = txtbithdate;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the inflated root rather than parent. Attaching, if
    // asked for, happens in one addView below.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so the break from any null check leaves id
    // naming the first view, in this order, that was not found.
    missingId: {
      id = R.id.age_calculate;
      // The search result is cast to the declared field type at assignment. A view that has this
      // ID but a different class throws ClassCastException instead of the missing-view error.
      TextView ageCalculate = ViewBindings.findChildViewById(rootView, id);
      if (ageCalculate == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_middle_name;
      EditText edtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtMiddleName == null) {
        break missingId;
      }

      id = R.id.edt_mobile_number;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edt_occupation;
      EditText edtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (edtOccupation == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      // Same lookup as the others, but a match must be a TextInputLayout; a plain layout with this
      // ID fails with ClassCastException.
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.select_dob;
      TextView selectDob = ViewBindings.findChildViewById(rootView, id);
      if (selectDob == null) {
        break missingId;
      }

      id = R.id.spn_gender;
      Spinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.txtbithdate;
      TextView txtbithdate = ViewBindings.findChildViewById(rootView, id);
      if (txtbithdate == null) {
        break missingId;
      }

      // Last of the fourteen lookups. Passing this check is the only way to reach the return.
      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type therefore surfaces as ClassCastException only when all fourteen views were
      // found.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, ageCalculate,
          edtAddress, edtEmail, edtFirstName, edtLastName, edtMiddleName, edtMobileNumber,
          edtOccupation, inputLayoutPassword, selectDob, spnGender, submitButton, txtbithdate,
          uploadButton);
    }
    // Names the absent view in full, such as "com.alnovia.alnovia:id/spn_gender", to find it in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException rather than returning null, so callers never get a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
