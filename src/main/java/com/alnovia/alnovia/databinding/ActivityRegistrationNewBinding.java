/*
 * Collects the nineteen views of the sign-up form in R.layout.activity_registration_new into one
 * object: text fields, the state, district and taluka spinners with their LinearLayout holders,
 * Material TextInputLayout wrappers and a submit button. inflate creates the tree and passes it to
 * bind, and bind may also be applied to an existing tree; either way every field is resolved by id
 * before the private constructor runs. A missing id aborts with a NullPointerException naming it,
 * so no half-filled instance is handed out.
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

import com.google.android.material.textfield.TextInputLayout;
import com.alnovia.alnovia.R;

/**
 * Declared final, so the lookup-and-construct sequence in bind cannot be altered by a subclass.
 */
public final class ActivityRegistrationNewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view bind received, cast to
   * LinearLayout, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressTxt;

  @NonNull
  public final EditText designationTxt;

  @NonNull
  public final EditText emailIdTxt;

  @NonNull
  public final EditText firstNameTxt;

  @NonNull
  public final EditText lastNameTxt;

  @NonNull
  public final LinearLayout linearDist;

  @NonNull
  public final LinearLayout linearState;

  @NonNull
  public final LinearLayout linearTaluka;

  @NonNull
  public final EditText mobileNumberTxt;

  @NonNull
  public final Spinner selectdistrictSpinner;

  @NonNull
  public final Spinner selectstateSpinner;

  @NonNull
  public final Spinner selecttalukaSpinner;

  @NonNull
  public final Button submitButton;

  /**
   * Typed as the Material TextInputLayout, so its own methods are callable without casting; the
   * lookup in bind still works by plain id.
   */
  @NonNull
  public final TextInputLayout textInputDesignation;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout5;

  /**
   * Reachable only from within the class, so each instance comes from bind with all nineteen views
   * already verified non-null.
   */
  private ActivityRegistrationNewBinding(@NonNull LinearLayout rootView, @NonNull EditText addressTxt,
      @NonNull EditText designationTxt, @NonNull EditText emailIdTxt,
      @NonNull EditText firstNameTxt, @NonNull EditText lastNameTxt,
      @NonNull LinearLayout linearDist, @NonNull LinearLayout linearState,
      @NonNull LinearLayout linearTaluka, @NonNull EditText mobileNumberTxt,
      @NonNull Spinner selectdistrictSpinner, @NonNull Spinner selectstateSpinner,
      @NonNull Spinner selecttalukaSpinner, @NonNull Button submitButton,
      @NonNull TextInputLayout textInputDesignation, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout5) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.designationTxt = designationTxt;
    this.emailIdTxt = emailIdTxt;
    this.firstNameTxt = firstNameTxt;
    this.lastNameTxt = lastNameTxt;
    this.linearDist = linearDist;
    this.linearState = linearState;
    this.linearTaluka = linearTaluka;
    this.mobileNumberTxt = mobileNumberTxt;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.selectstateSpinner = selectstateSpinner;
    this.selecttalukaSpinner = selecttalukaSpinner;
    this.submitButton = submitButton;
    this.textInputDesignation = textInputDesignation;
    this.textInputLayout = textInputLayout;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout5 = textInputLayout5;
  }

  /**
   * Covariant return: callers get the LinearLayout root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree has no parent, so the root's layout_
   * attributes have no container to be resolved against and are ignored.
   */
  @NonNull
  public static ActivityRegistrationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout-parameter type is used without
    // attaching; had it been attached here, the inflater would return the parent instead of the
    // new root, and bind would treat the parent as the root.
    View root = inflater.inflate(R.layout.activity_registration_new, parent, false);
    // attachToParent true with a null parent throws at addView, so callers asking for attachment
    // must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search for into id before the lookup; on the first
    // null the break jumps past the return with id still naming that view, which the lines after
    // the block report.
    missingId: {
      id = R.id.addressTxt;
      // Null here means no child or deeper descendant of rootView carries this id; rootView itself
      // is not checked.
      EditText addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.designationTxt;
      EditText designationTxt = ViewBindings.findChildViewById(rootView, id);
      if (designationTxt == null) {
        break missingId;
      }

      id = R.id.emailIdTxt;
      EditText emailIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailIdTxt == null) {
        break missingId;
      }

      id = R.id.firstNameTxt;
      EditText firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.lastNameTxt;
      EditText lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
        break missingId;
      }

      id = R.id.linear_dist;
      LinearLayout linearDist = ViewBindings.findChildViewById(rootView, id);
      if (linearDist == null) {
        break missingId;
      }

      id = R.id.linear_state;
      LinearLayout linearState = ViewBindings.findChildViewById(rootView, id);
      if (linearState == null) {
        break missingId;
      }

      id = R.id.linear_taluka;
      LinearLayout linearTaluka = ViewBindings.findChildViewById(rootView, id);
      if (linearTaluka == null) {
        break missingId;
      }

      id = R.id.mobileNumberTxt;
      EditText mobileNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTxt == null) {
        break missingId;
      }

      id = R.id.selectdistrict_Spinner;
      Spinner selectdistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectdistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectstate_Spinner;
      Spinner selectstateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectstateSpinner == null) {
        break missingId;
      }

      id = R.id.selecttaluka_Spinner;
      Spinner selecttalukaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selecttalukaSpinner == null) {
        break missingId;
      }

      // R.id.submitButton is an id name also used by the other registration binding; the lookup
      // stays within rootView, so only this tree's button is found.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text_input_designation;
      TextInputLayout textInputDesignation = ViewBindings.findChildViewById(rootView, id);
      if (textInputDesignation == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.text_input_layout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.text_input_layout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.text_input_layout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      // Reached once all nineteen lookups succeeded; the cast fails with ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ActivityRegistrationNewBinding((LinearLayout) rootView, addressTxt, designationTxt,
          emailIdTxt, firstNameTxt, lastNameTxt, linearDist, linearState, linearTaluka,
          mobileNumberTxt, selectdistrictSpinner, selectstateSpinner, selecttalukaSpinner,
          submitButton, textInputDesignation, textInputLayout, textInputLayout1, textInputLayout2,
          textInputLayout3, textInputLayout5);
    }
    // getResourceName gives the readable package:id/entry form, e.g. ...:id/linear_taluka when
    // that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No object is created on this path; the exception passes up through inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
