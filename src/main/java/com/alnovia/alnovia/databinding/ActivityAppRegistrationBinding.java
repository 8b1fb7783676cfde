/*
 * Binds the views of layout activity_app_registration, whose root is a LinearLayout, to typed
 * fields. These are six EditText fields, six TextInputLayout fields, two Buttons, two TextViews, a
 * Spinner and a LinearLayout. Either inflate overload inflates the layout and passes its root to
 * bind, which looks up all eighteen children in a fixed order. bind then builds the instance
 * through the private constructor. A missing child stops the lookups with a NullPointerException
 * naming its id, and the root is cast to LinearLayout only after all eighteen are found.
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

public final class ActivityAppRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id, like the other EditText fields. The binding keeps no pairing between
   * EditText fields and TextInputLayout fields.
   */
  @NonNull
  public final EditText addressTxt;

  @NonNull
  public final Button buttonYoutube;

  @NonNull
  public final EditText emailIdTxt;

  @NonNull
  public final EditText firstNameTxt;

  @NonNull
  public final EditText lastNameTxt;

  @NonNull
  public final EditText mobileNumberTxt;

  @NonNull
  public final EditText pinNumberTxt;

  @NonNull
  public final Button submitButton;

  /**
   * Bound to id text_input_layout. The five numbered fields after it map to text_input_layout1
   * through text_input_layout5 in the same way.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextView txtvCustCare;

  /**
   * Spinner under id userRoleSp. Its entries and selection are not set by the binding.
   */
  @NonNull
  public final Spinner userRoleSp;

  /**
   * Declared as TextView, unlike buttonYoutube and submitButton. The assignment in bind throws
   * ClassCastException if the view under this id is not a TextView.
   */
  @NonNull
  public final TextView waGroupButton;

  @NonNull
  public final LinearLayout waGroupLinearLayout;

  /**
   * Private: bind is the only caller, after all eighteen lookups returned views, so every field
   * ends up non-null.
   */
  private ActivityAppRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressTxt, @NonNull Button buttonYoutube, @NonNull EditText emailIdTxt,
      @NonNull EditText firstNameTxt, @NonNull EditText lastNameTxt,
      @NonNull EditText mobileNumberTxt, @NonNull EditText pinNumberTxt,
      @NonNull Button submitButton, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextView txtvCustCare,
      @NonNull Spinner userRoleSp, @NonNull TextView waGroupButton,
      @NonNull LinearLayout waGroupLinearLayout) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.buttonYoutube = buttonYoutube;
    this.emailIdTxt = emailIdTxt;
    this.firstNameTxt = firstNameTxt;
    this.lastNameTxt = lastNameTxt;
    this.mobileNumberTxt = mobileNumberTxt;
    this.pinNumberTxt = pinNumberTxt;
    this.submitButton = submitButton;
    this.textInputLayout = textInputLayout;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.txtvCustCare = txtvCustCare;
    this.userRoleSp = userRoleSp;
    this.waGroupButton = waGroupButton;
    this.waGroupLinearLayout = waGroupLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. A given parent only
    // supplies layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_app_registration, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRegistrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addressTxt;
      // findChildViewById is generic, so this assignment casts to EditText. A view of another
      // class under this id throws ClassCastException rather than reaching the missing-id message.
      EditText addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.buttonYoutube;
      Button buttonYoutube = ViewBindings.findChildViewById(rootView, id);
      if (buttonYoutube == null) {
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

      id = R.id.mobileNumberTxt;
      EditText mobileNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTxt == null) {
        break missingId;
      }

      id = R.id.pinNumberTxt;
      EditText pinNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (pinNumberTxt == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The layout's underscore ids map to camel-case fields. Renaming an id in the layout changes
      // the R.id constant this line needs.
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

      id = R.id.text_input_layout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.text_input_layout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.txtv_custCare;
      TextView txtvCustCare = ViewBindings.findChildViewById(rootView, id);
      if (txtvCustCare == null) {
        break missingId;
      }

      id = R.id.userRoleSp;
      Spinner userRoleSp = ViewBindings.findChildViewById(rootView, id);
      if (userRoleSp == null) {
        break missingId;
      }

      id = R.id.waGroupButton;
      TextView waGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (waGroupButton == null) {
        break missingId;
      }

      id = R.id.waGroup_LinearLayout;
      LinearLayout waGroupLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (waGroupLinearLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded. The cast of the root happens here, so a
      // root that is not a LinearLayout fails only at this step.
      return new ActivityAppRegistrationBinding((LinearLayout) rootView, addressTxt, buttonYoutube,
          emailIdTxt, firstNameTxt, lastNameTxt, mobileNumberTxt, pinNumberTxt, submitButton,
          textInputLayout, textInputLayout1, textInputLayout2, textInputLayout3, textInputLayout4,
          textInputLayout5, txtvCustCare, userRoleSp, waGroupButton, waGroupLinearLayout);
    }
    // Example: if every view through submitButton is found but text_input_layout is missing, id
    // holds R.id.text_input_layout at the break. Its full resource name goes into the message, and
    // text_input_layout1 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
