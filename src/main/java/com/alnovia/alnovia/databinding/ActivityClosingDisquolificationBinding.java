/*
 * Declares the abstract binding for activity_closing_disquolification. It has one public final
 * field per view with an id, all set once by the protected constructor, plus static inflate and
 * bind factories. The form's inputs are four EditTexts, a RadioGroup, two RadioButtons and a
 * Spinner, and the remaining fields are TextViews. Overloads without a component fill in
 * DataBindingUtil's default component. They reach ViewDataBinding.inflateInternal or bind with
 * this layout's id, and data binding returns the concrete class.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

/**
 * Data-binding base for activity_closing_disquolification: the candidate's notice details and the
 * closing form that ActivityClosingDisquolification fills and reads.
 */
public abstract class ActivityClosingDisquolificationBinding extends ViewDataBinding {
  /**
   * An EditText, while txtvMobileNumber below is a plain TextView.
   */
  @NonNull
  public final EditText editMobileNumber;

  /**
   * As a LinearLayout it can hold other views of the form, and hiding it hides all of its children
   * with it.
   */
  @NonNull
  public final LinearLayout layoutDisqualifcation;

  @NonNull
  public final RadioButton rdDisqualified;

  @NonNull
  public final RadioButton rdNotDisqualified;

  /**
   * A RadioGroup allows at most one of its RadioButton children to be checked at a time.
   */
  @NonNull
  public final RadioGroup rdStatus;

  /**
   * A Spinner, so the choice is read as the selected item or position, not as typed text.
   */
  @NonNull
  public final Spinner spinnerDisYear;

  /**
   * One of four EditText fields, along with editMobileNumber, txtvDesignation and
   * txtvReasonRemark. The other txtv fields are TextViews.
   */
  @NonNull
  public final EditText txtvAuthorityName;

  @NonNull
  public final TextView txtvCandidateRole;

  @NonNull
  public final TextView txtvChooseFile;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final EditText txtvDesignation;

  @NonNull
  public final TextView txtvLbname;

  @NonNull
  public final TextView txtvMobileNumber;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvNominationId;

  @NonNull
  public final TextView txtvNoticeDate;

  @NonNull
  public final TextView txtvNoticeId;

  @NonNull
  public final TextView txtvPartyName;

  @NonNull
  public final EditText txtvReasonRemark;

  @NonNull
  public final TextView txtvSeatNo;

  @NonNull
  public final TextView txtvSubmit;

  /**
   * The parameters come in the same order as the fields, and the concrete class must pass views in
   * exactly this order. Two TextViews swapped would still compile but bind the wrong views.
   */
  protected ActivityClosingDisquolificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editMobileNumber,
      LinearLayout layoutDisqualifcation,
      RadioButton rdDisqualified,
      RadioButton rdNotDisqualified,
      RadioGroup rdStatus,
      Spinner spinnerDisYear,
      EditText txtvAuthorityName,
      TextView txtvCandidateRole,
      TextView txtvChooseFile,
      TextView txtvDate,
      EditText txtvDesignation,
      TextView txtvLbname,
      TextView txtvMobileNumber,
      TextView txtvName,
      TextView txtvNominationId,
      TextView txtvNoticeDate,
      TextView txtvNoticeId,
      TextView txtvPartyName,
      EditText txtvReasonRemark,
      TextView txtvSeatNo,
      TextView txtvSubmit) {
    // Each field is final and assigned once here, so the references stay fixed for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.editMobileNumber = editMobileNumber;
    this.layoutDisqualifcation = layoutDisqualifcation;
    this.rdDisqualified = rdDisqualified;
    this.rdNotDisqualified = rdNotDisqualified;
    this.rdStatus = rdStatus;
    this.spinnerDisYear = spinnerDisYear;
    this.txtvAuthorityName = txtvAuthorityName;
    this.txtvCandidateRole = txtvCandidateRole;
    this.txtvChooseFile = txtvChooseFile;
    this.txtvDate = txtvDate;
    this.txtvDesignation = txtvDesignation;
    this.txtvLbname = txtvLbname;
    this.txtvMobileNumber = txtvMobileNumber;
    this.txtvName = txtvName;
    this.txtvNominationId = txtvNominationId;
    this.txtvNoticeDate = txtvNoticeDate;
    this.txtvNoticeId = txtvNoticeId;
    this.txtvPartyName = txtvPartyName;
    this.txtvReasonRemark = txtvReasonRemark;
    this.txtvSeatNo = txtvSeatNo;
    this.txtvSubmit = txtvSubmit;
  }

  @NonNull
  public static ActivityClosingDisquolificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClosingDisquolificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the concrete binding
    // registered for this layout id.
    return ViewDataBinding.<ActivityClosingDisquolificationBinding>inflateInternal(inflater, R.layout.activity_closing_disquolification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClosingDisquolificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClosingDisquolificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no container layout parameters; the caller
    // adds it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityClosingDisquolificationBinding>inflateInternal(inflater, R.layout.activity_closing_disquolification, null, false, component);
  }

  public static ActivityClosingDisquolificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClosingDisquolificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. bind returns the generic ViewDataBinding, which is cast
    // to this type.
    return (ActivityClosingDisquolificationBinding)bind(component, view, R.layout.activity_closing_disquolification);
  }
}
