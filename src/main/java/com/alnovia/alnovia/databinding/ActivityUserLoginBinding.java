/*
 * Wraps the login layout: a LinearLayout root with two edit texts, a button, two text views, and
 * two radio groups with five radio buttons. inflate builds the tree and passes it to bind, which
 * checks twelve child ids in a fixed order and either returns an instance holding typed references
 * or throws naming the first id it could not find. Callers read input and selections through the
 * public fields, and the class keeps no other state.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each radio button is a required id of its own, looked up separately from the group that
   * contains it.
   */
  @NonNull
  public final RadioButton candidateOrLeaderRadio;

  @NonNull
  public final TextView createPassword;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final RadioButton officerOrLeaderRadio;

  @NonNull
  public final EditText passwordTxt;

  @NonNull
  public final RadioButton type1Radio;

  @NonNull
  public final RadioButton type2Radio;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final EditText userNameTxt;

  @NonNull
  public final RadioGroup voterNameAndOfficerOrLeaderRadioGroup;

  @NonNull
  public final RadioButton voterNameRadio;

  /**
   * Private, so only bind constructs it, after every lookup has succeeded.
   */
  private ActivityUserLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton candidateOrLeaderRadio, @NonNull TextView createPassword,
      @NonNull TextView forgotPasswordTv, @NonNull Button loginButton,
      @NonNull RadioButton officerOrLeaderRadio, @NonNull EditText passwordTxt,
      @NonNull RadioButton type1Radio, @NonNull RadioButton type2Radio,
      @NonNull RadioGroup typeRadioGroup, @NonNull EditText userNameTxt,
      @NonNull RadioGroup voterNameAndOfficerOrLeaderRadioGroup,
      @NonNull RadioButton voterNameRadio) {
    this.rootView = rootView;
    this.candidateOrLeaderRadio = candidateOrLeaderRadio;
    this.createPassword = createPassword;
    this.forgotPasswordTv = forgotPasswordTv;
    this.loginButton = loginButton;
    this.officerOrLeaderRadio = officerOrLeaderRadio;
    this.passwordTxt = passwordTxt;
    this.type1Radio = type1Radio;
    this.type2Radio = type2Radio;
    this.typeRadioGroup = typeRadioGroup;
    this.userNameTxt = userNameTxt;
    this.voterNameAndOfficerOrLeaderRadioGroup = voterNameAndOfficerOrLeaderRadioGroup;
    this.voterNameRadio = voterNameRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root has no public field of its own, so this is the only way to reach it.
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break carries the id that failed; e.g. a layout
      // lacking passwordTxt passes the first five checks and exits with id set to passwordTxt's
      // id.
      id = R.id.candidateOrLeaderRadio;
      RadioButton candidateOrLeaderRadio = ViewBindings.findChildViewById(rootView, id);
      if (candidateOrLeaderRadio == null) {
        break missingId;
      }

      id = R.id.createPassword;
      TextView createPassword = ViewBindings.findChildViewById(rootView, id);
      if (createPassword == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.officerOrLeaderRadio;
      RadioButton officerOrLeaderRadio = ViewBindings.findChildViewById(rootView, id);
      if (officerOrLeaderRadio == null) {
        break missingId;
      }

      id = R.id.passwordTxt;
      EditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.type1Radio;
      RadioButton type1Radio = ViewBindings.findChildViewById(rootView, id);
      if (type1Radio == null) {
        break missingId;
      }

      id = R.id.type2Radio;
      RadioButton type2Radio = ViewBindings.findChildViewById(rootView, id);
      if (type2Radio == null) {
        break missingId;
      }

      // The layout id has an underscore and capitals unlike the field name; the lookup is by this
      // R.id constant.
      id = R.id.type_RadioGroup;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      EditText userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // The checks run in this fixed order, so only the first missing view is reported even if
      // several are absent.
      id = R.id.voterName_And_OfficerOrLeader_RadioGroup;
      RadioGroup voterNameAndOfficerOrLeaderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (voterNameAndOfficerOrLeaderRadioGroup == null) {
        break missingId;
      }

      id = R.id.voterNameRadio;
      RadioButton voterNameRadio = ViewBindings.findChildViewById(rootView, id);
      if (voterNameRadio == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and it
      // happens only after all twelve lookups passed.
      return new ActivityUserLoginBinding((LinearLayout) rootView, candidateOrLeaderRadio,
          createPassword, forgotPasswordTv, loginButton, officerOrLeaderRadio, passwordTxt,
          type1Radio, type2Radio, typeRadioGroup, userNameTxt,
          voterNameAndOfficerOrLeaderRadioGroup, voterNameRadio);
    }
    // getResourceName gives the id's name for the message; the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
