/*
 * Gives typed, non-null access to the views of the registration form in
 * R.layout.activity_registration, so calling code reads fields instead of searching by id. The two
 * inflate methods build the view tree and hand its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind resolves every required view before the private
 * constructor runs, so an instance exists only when the whole set was found. Otherwise a
 * NullPointerException names the first absent id.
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
 * Implements ViewBinding, whose single contract is getRoot; every other member here is specific to
 * this layout.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the very view handed to bind, cast to LinearLayout, and it is the
   * only view field kept private.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and filled once by the constructor, so it always points into
   * the tree this binding was made from; binding again yields a new object rather than updating
   * these.
   */
  @NonNull
  public final Button checkUserNameButton;

  @NonNull
  public final EditText confirmPasswordTxt;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final LinearLayout electoralCollegeNameLinearLayout;

  @NonNull
  public final Spinner electoralCollegeNameSpinner;

  @NonNull
  public final LinearLayout electroalDivNameLinearLayout;

  @NonNull
  public final Spinner electroalDivNameSpinner;

  @NonNull
  public final EditText lastNameTxt;

  @NonNull
  public final Spinner localBodyNameSpinner;

  @NonNull
  public final Spinner localboytypeSpinner;

  @NonNull
  public final EditText middleNameTxt;

  @NonNull
  public final EditText mobileNumberTxt;

  @NonNull
  public final EditText nameTxt;

  @NonNull
  public final EditText passwordTxt;

  @NonNull
  public final EditText refrencenumber;

  @NonNull
  public final Spinner roleSpinner;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText userNameTxt;

  @NonNull
  public final EditText wardNumberTxt;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the references are stored without further checks.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkUserNameButton, @NonNull EditText confirmPasswordTxt,
      @NonNull Spinner districtSpinner, @NonNull LinearLayout electoralCollegeNameLinearLayout,
      @NonNull Spinner electoralCollegeNameSpinner,
      @NonNull LinearLayout electroalDivNameLinearLayout,
      @NonNull Spinner electroalDivNameSpinner, @NonNull EditText lastNameTxt,
      @NonNull Spinner localBodyNameSpinner, @NonNull Spinner localboytypeSpinner,
      @NonNull EditText middleNameTxt, @NonNull EditText mobileNumberTxt, @NonNull EditText nameTxt,
      @NonNull EditText passwordTxt, @NonNull EditText refrencenumber, @NonNull Spinner roleSpinner,
      @NonNull Button submitButton, @NonNull EditText userNameTxt, @NonNull EditText wardNumberTxt) {
    this.rootView = rootView;
    this.checkUserNameButton = checkUserNameButton;
    this.confirmPasswordTxt = confirmPasswordTxt;
    this.districtSpinner = districtSpinner;
    this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
    this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
    this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
    this.electroalDivNameSpinner = electroalDivNameSpinner;
    this.lastNameTxt = lastNameTxt;
    this.localBodyNameSpinner = localBodyNameSpinner;
    this.localboytypeSpinner = localboytypeSpinner;
    this.middleNameTxt = middleNameTxt;
    this.mobileNumberTxt = mobileNumberTxt;
    this.nameTxt = nameTxt;
    this.passwordTxt = passwordTxt;
    this.refrencenumber = refrencenumber;
    this.roleSpinner = roleSpinner;
    this.submitButton = submitButton;
    this.userNameTxt = userNameTxt;
    this.wardNumberTxt = wardNumberTxt;
  }

  /**
   * Returns LinearLayout instead of View, narrowing the ViewBinding signature so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with a null parent the inflater cannot turn the
   * root's layout_ attributes into layout parameters, so those are ignored.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies its layout-parameter type, and
    // attaching is done below, which keeps the inflater's return value equal to the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this throw, so inflate never returns a partly
    // bound object.
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives nineteen lookups one shared failure path: id is assigned before each
    // search, so a break leaves it holding the id that failed, and the code after the block builds
    // the message from it.
    missingId: {
      id = R.id.checkUserName_Button;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches; the order of these lookups decides which id
      // is reported when several are absent.
      Button checkUserNameButton = ViewBindings.findChildViewById(rootView, id);
      if (checkUserNameButton == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTxt;
      EditText confirmPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTxt == null) {
        break missingId;
      }

      id = R.id.district_Spinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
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

      id = R.id.lastNameTxt;
      EditText lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
        break missingId;
      }

      id = R.id.localBodyNameSpinner;
      Spinner localBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (localBodyNameSpinner == null) {
        break missingId;
      }

      id = R.id.localboytype_Spinner;
      Spinner localboytypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (localboytypeSpinner == null) {
        break missingId;
      }

      id = R.id.middleNameTxt;
      EditText middleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleNameTxt == null) {
        break missingId;
      }

      id = R.id.mobileNumberTxt;
      EditText mobileNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      EditText nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.passwordTxt;
      EditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.refrencenumber;
      EditText refrencenumber = ViewBindings.findChildViewById(rootView, id);
      if (refrencenumber == null) {
        break missingId;
      }

      id = R.id.role_Spinner;
      Spinner roleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roleSpinner == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      EditText userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.wardNumberTxt;
      EditText wardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (wardNumberTxt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast throws ClassCastException
      // if bind was given a root that is not a LinearLayout.
      return new ActivityRegistrationBinding((LinearLayout) rootView, checkUserNameButton,
          confirmPasswordTxt, districtSpinner, electoralCollegeNameLinearLayout,
          electoralCollegeNameSpinner, electroalDivNameLinearLayout, electroalDivNameSpinner,
          lastNameTxt, localBodyNameSpinner, localboytypeSpinner, middleNameTxt, mobileNumberTxt,
          nameTxt, passwordTxt, refrencenumber, roleSpinner, submitButton, userNameTxt,
          wardNumberTxt);
    }
    // getResourceName turns the int id into its package:type/entry name, so a tree lacking the
    // ward field is reported as ...:id/wardNumberTxt instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it travels out through inflate to the caller with no binding created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
