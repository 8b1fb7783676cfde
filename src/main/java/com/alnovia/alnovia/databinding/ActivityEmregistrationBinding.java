/*
 * Declares the typed view fields of the registration layout on top of the data binding runtime,
 * leaving rebinding logic to a concrete subclass. Every static factory goes through
 * ViewDataBinding. The inflate overloads call inflateInternal with
 * R.layout.activity_emregistration, and the bind overloads call the runtime's bind with the same
 * layout id, so the runtime builds the concrete class registered for that layout. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(); the deprecated ones
 * let a caller pass a component object directly.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputEditText;
import com.alnovia.alnovia.R;

/**
 * Abstract, so instances come only from the factories below, which the runtime fulfils with a
 * subclass. Callers use the fields, while dirty tracking and rebinding live in that subclass.
 */
public abstract class ActivityEmregistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView candidateText;

  @NonNull
  public final CheckBox checbox2;

  @NonNull
  public final TextInputEditText cityAddress;

  @NonNull
  public final TextInputEditText editCode;

  @NonNull
  public final TextInputEditText emailId;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final FragmentContainerView fragmentJoinUnder;

  @NonNull
  public final TextView imgHint;

  @NonNull
  public final TextView imgvJoin;

  @NonNull
  public final TextView imgvRegisterForCondidate;

  @NonNull
  public final TextView imgvRegisterForOwnUse;

  @NonNull
  public final TextView imgvSync;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCondidateJoin;

  @NonNull
  public final LinearLayout layoutIndivisualData;

  @NonNull
  public final LinearLayout layoutIndivisualServer;

  @NonNull
  public final LinearLayout layoutJoinUnder;

  @NonNull
  public final LinearLayout layoutRegistration;

  @NonNull
  public final LinearLayout layoutRegistration2;

  @NonNull
  public final LinearLayout layoutUserDetails;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RadioGroup rdbIndServer;

  @NonNull
  public final RadioGroup rdbIndVoter;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbNoServer;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final RadioButton rdbYesServer;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView txtMob;

  @NonNull
  public final TextView txtvHintServer;

  @NonNull
  public final TextView txtvJoinUnder;

  /**
   * Takes the 35 views positionally after the three runtime arguments. Several share a type (12
   * TextView, 9 LinearLayout, 6 TextInputEditText), so a subclass that swaps two of them still
   * compiles but fills the fields with the wrong views.
   */
  protected ActivityEmregistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView candidateText, CheckBox checbox2,
      TextInputEditText cityAddress, TextInputEditText editCode, TextInputEditText emailId,
      TextInputEditText firstName, FragmentContainerView fragmentJoinUnder, TextView imgHint,
      TextView imgvJoin, TextView imgvRegisterForCondidate, TextView imgvRegisterForOwnUse,
      TextView imgvSync, TextInputEditText lastName, LinearLayout layoutAddress,
      LinearLayout layoutCode, LinearLayout layoutCondidateJoin,
      LinearLayout layoutIndivisualData, LinearLayout layoutIndivisualServer,
      LinearLayout layoutJoinUnder, LinearLayout layoutRegistration,
      LinearLayout layoutRegistration2, LinearLayout layoutUserDetails,
      TextInputEditText mobileNumber, TextView msg, RadioGroup rdbIndServer,
      RadioGroup rdbIndVoter, RadioButton rdbNo, RadioButton rdbNoServer, RadioButton rdbYes,
      RadioButton rdbYesServer, TextView registerButton, TextView subtitle, TextView txtMob,
      TextView txtvHintServer, TextView txtvJoinUnder) {
    // _localFieldCount tells the runtime how many observable local fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.candidateText = candidateText;
    this.checbox2 = checbox2;
    this.cityAddress = cityAddress;
    this.editCode = editCode;
    this.emailId = emailId;
    this.firstName = firstName;
    this.fragmentJoinUnder = fragmentJoinUnder;
    this.imgHint = imgHint;
    this.imgvJoin = imgvJoin;
    this.imgvRegisterForCondidate = imgvRegisterForCondidate;
    this.imgvRegisterForOwnUse = imgvRegisterForOwnUse;
    this.imgvSync = imgvSync;
    this.lastName = lastName;
    this.layoutAddress = layoutAddress;
    this.layoutCode = layoutCode;
    this.layoutCondidateJoin = layoutCondidateJoin;
    this.layoutIndivisualData = layoutIndivisualData;
    this.layoutIndivisualServer = layoutIndivisualServer;
    this.layoutJoinUnder = layoutJoinUnder;
    this.layoutRegistration = layoutRegistration;
    this.layoutRegistration2 = layoutRegistration2;
    this.layoutUserDetails = layoutUserDetails;
    this.mobileNumber = mobileNumber;
    this.msg = msg;
    this.rdbIndServer = rdbIndServer;
    this.rdbIndVoter = rdbIndVoter;
    this.rdbNo = rdbNo;
    this.rdbNoServer = rdbNoServer;
    this.rdbYes = rdbYes;
    this.rdbYesServer = rdbYesServer;
    this.registerButton = registerButton;
    this.subtitle = subtitle;
    this.txtMob = txtMob;
    this.txtvHintServer = txtvHintServer;
    this.txtvJoinUnder = txtvJoinUnder;
  }

  @NonNull
  public static ActivityEmregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a component registered through
    // DataBindingUtil.setDefaultComponent applies without the caller passing one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, forwarding attachToRoot unchanged, so here the inflater
    // itself attaches the view when asked.
    return ViewDataBinding.<ActivityEmregistrationBinding>inflateInternal(inflater, R.layout.activity_emregistration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no root and no attaching.
    return ViewDataBinding.<ActivityEmregistrationBinding>inflateInternal(inflater, R.layout.activity_emregistration, null, false, component);
  }

  @NonNull
  public static ActivityEmregistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmregistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the concrete binding from this layout id, and the view must come from that
    // layout for the lookup and the cast to succeed.
    return (ActivityEmregistrationBinding)bind(component, view, R.layout.activity_emregistration);
  }
}
