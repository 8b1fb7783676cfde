/*
 * Abstract data-binding type for the activity_user_profile2 layout. It holds public final
 * references to its 31 views, including the root ScrollView main. A concrete subclass finds those
 * views and passes them through the protected constructor. Every static inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or the inherited bind, keyed by this layout id. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.alnovia.alnovia.R;

public abstract class ActivityUserProfile2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnFree;

  @NonNull
  public final RadioButton btnOfflineMode;

  @NonNull
  public final RadioButton btnOnlineMode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final TextInputEditText editCode;

  @NonNull
  public final TextInputEditText editReference;

  @NonNull
  public final EditText editServerDetails;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextInputEditText epicIdEdit;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutIndivisualServer;

  @NonNull
  public final LinearLayout layoutServerDetails;

  @NonNull
  public final LinearLayout layoutUserDetails;

  /**
   * Root of the layout; the implementation class fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final RadioButton rbdBusinessProfessionPurpose;

  @NonNull
  public final RadioButton rbdPoliticalPurpose;

  @NonNull
  public final RadioGroup rdbIndServer;

  @NonNull
  public final RadioButton rdbNoServer;

  @NonNull
  public final RadioButton rdbYesServer;

  @NonNull
  public final RadioGroup rdgPurpose;

  @NonNull
  public final Spinner spinnerAssemply;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView txtvHint;

  @NonNull
  public final TextView txtvHintServer;

  @NonNull
  public final TextView txtvPartNoOne;

  @NonNull
  public final TextView txtvValidate;

  /**
   * Views arrive already looked up and in alphabetical parameter order. Subclasses must pass their
   * arguments in exactly this order, because adjacent parameters share types. For example,
   * swapping rdbNoServer and rdbYesServer would still compile but would bind the wrong buttons.
   */
  protected ActivityUserProfile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnFree, RadioButton btnOfflineMode, RadioButton btnOnlineMode, Button btnSubmit,
      TextView cityAddress, TextInputEditText editCode, TextInputEditText editReference,
      EditText editServerDetails, TextView emailId, TextInputEditText epicIdEdit,
      TextView firstName, TextView lastName, LinearLayout layoutCode,
      LinearLayout layoutIndivisualServer, LinearLayout layoutServerDetails,
      LinearLayout layoutUserDetails, ScrollView main, TextView mobileNumber,
      RadioButton rbdBusinessProfessionPurpose, RadioButton rbdPoliticalPurpose,
      RadioGroup rdbIndServer, RadioButton rdbNoServer, RadioButton rdbYesServer,
      RadioGroup rdgPurpose, Spinner spinnerAssemply, Spinner spinnerDistrict,
      Spinner spinnerState, TextView txtvHint, TextView txtvHintServer, TextView txtvPartNoOne,
      TextView txtvValidate) {
    // The superclass keeps the binding component and root. It sizes its tracking of observable
    // fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFree = btnFree;
    this.btnOfflineMode = btnOfflineMode;
    this.btnOnlineMode = btnOnlineMode;
    this.btnSubmit = btnSubmit;
    this.cityAddress = cityAddress;
    this.editCode = editCode;
    this.editReference = editReference;
    this.editServerDetails = editServerDetails;
    this.emailId = emailId;
    this.epicIdEdit = epicIdEdit;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layoutCode = layoutCode;
    this.layoutIndivisualServer = layoutIndivisualServer;
    this.layoutServerDetails = layoutServerDetails;
    this.layoutUserDetails = layoutUserDetails;
    this.main = main;
    this.mobileNumber = mobileNumber;
    this.rbdBusinessProfessionPurpose = rbdBusinessProfessionPurpose;
    this.rbdPoliticalPurpose = rbdPoliticalPurpose;
    this.rdbIndServer = rdbIndServer;
    this.rdbNoServer = rdbNoServer;
    this.rdbYesServer = rdbYesServer;
    this.rdgPurpose = rdgPurpose;
    this.spinnerAssemply = spinnerAssemply;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.txtvHint = txtvHint;
    this.txtvHintServer = txtvHintServer;
    this.txtvPartNoOne = txtvPartNoOne;
    this.txtvValidate = txtvValidate;
  }

  @NonNull
  public static ActivityUserProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it. The
    // explicit type argument gives the result this class's type.
    return ViewDataBinding.<ActivityUserProfile2Binding>inflateInternal(inflater, R.layout.activity_user_profile2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<ActivityUserProfile2Binding>inflateInternal(inflater, R.layout.activity_user_profile2, null, false, component);
  }

  @NonNull
  public static ActivityUserProfile2Binding bind(@NonNull View view) {
    // Uses the default component; the view passed in should be the root inflated from
    // activity_user_profile2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserProfile2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id. The cast relies on that lookup
    // producing a subclass of this type.
    return (ActivityUserProfile2Binding)bind(component, view, R.layout.activity_user_profile2);
  }
}
