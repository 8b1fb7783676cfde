/*
 * Binds the layout activity_approve_daily_expenses to typed references for its 34 child views:
 * EditTexts, Spinners, RadioButtons, RadioGroups, TextViews, Buttons and LinearLayout containers.
 * inflate builds the view tree and passes it to bind, which resolves every child by id in a fixed
 * order and stops at the first absent one with an exception naming it. Only when all 34 are found
 * does bind call the private constructor, so every public field of a returned binding is non-null
 * and fixed for its lifetime. The root itself is held privately and reached through getRoot().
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Holds nothing but view references; calling bind twice on the same tree yields two objects that
 * point at the same views.
 */
public final class ActivityApproveDailyExpensesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind stores the very object it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id Amount_EditText: field names drop each underscore and capitalise the letter after
   * it but keep the id's own leading capital, so Amount_EditText becomes AmountEditText and
   * Cheque_RadioButton becomes ChequeRadioButton.
   */
  @NonNull
  public final EditText AmountEditText;

  @NonNull
  public final RadioButton ChequeRadioButton;

  @NonNull
  public final LinearLayout EntryNoLayout;

  @NonNull
  public final Button UploadDailyExpensesButton;

  @NonNull
  public final EditText areaEditText;

  /**
   * From id balancePaymeny_editText; the lower-case e after the underscore is capitalised, giving
   * balancePaymenyEditText, with the id's spelling otherwise kept.
   */
  @NonNull
  public final EditText balancePaymenyEditText;

  @NonNull
  public final EditText billNoEditText;

  @NonNull
  public final RadioButton cashRadioButton;

  @NonNull
  public final EditText chequeEditText;

  @NonNull
  public final LinearLayout chequeLinearLayout;

  @NonNull
  public final TextView entryNoTextView;

  @NonNull
  public final Spinner expensetypeSpinner;

  @NonNull
  public final RadioButton fullRadioButton;

  @NonNull
  public final EditText otherPersonMobNoEditText;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final LinearLayout otherpersonmobnoLinearLayout;

  @NonNull
  public final LinearLayout otherpersonnameLinearLayout;

  /**
   * From id paert_otherPerson_EditText; both underscores are removed and the id's spelling is kept
   * as it stands.
   */
  @NonNull
  public final EditText paertOtherPersonEditText;

  @NonNull
  public final RadioButton partiialRadioButton;

  @NonNull
  public final RadioButton partyRadioButton;

  /**
   * Has no type suffix because its id, paymentMode, has none; it is a RadioGroup just like
   * paymentTypeRadioGroup.
   */
  @NonNull
  public final RadioGroup paymentMode;

  @NonNull
  public final RadioGroup paymentTypeRadioGroup;

  @NonNull
  public final TextView satanderateTextView;

  @NonNull
  public final RadioButton selfRadioButton;

  /**
   * Id serviceProviderMobNo contains no underscore, so field and id names match exactly; it is an
   * EditText even though the name carries no type suffix.
   */
  @NonNull
  public final EditText serviceProviderMobNo;

  @NonNull
  public final RadioGroup sourcesOfExpensesRadioGroup;

  @NonNull
  public final Spinner subexpensetypeSpinner;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  /**
   * Id systemDate_Textview has a lower-case v after the T, so the field is systemDateTextview, not
   * systemDateTextView.
   */
  @NonNull
  public final TextView systemDateTextview;

  @NonNull
  public final EditText totalEditText;

  @NonNull
  public final TextView unitTextview;

  /**
   * From id vender_serviceprovider_EditText, giving venderServiceproviderEditText; only the
   * letters right after underscores change case.
   */
  @NonNull
  public final EditText venderServiceproviderEditText;

  @NonNull
  public final EditText yourRateEditText;

  /**
   * Private, so the only route to an instance is bind, directly or through inflate, which calls it
   * only after every lookup has returned a view; parameters follow the order of the field
   * declarations.
   */
  private ActivityApproveDailyExpensesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText AmountEditText, @NonNull RadioButton ChequeRadioButton,
      @NonNull LinearLayout EntryNoLayout, @NonNull Button UploadDailyExpensesButton,
      @NonNull EditText areaEditText, @NonNull EditText balancePaymenyEditText,
      @NonNull EditText billNoEditText, @NonNull RadioButton cashRadioButton,
      @NonNull EditText chequeEditText, @NonNull LinearLayout chequeLinearLayout,
      @NonNull TextView entryNoTextView, @NonNull Spinner expensetypeSpinner,
      @NonNull RadioButton fullRadioButton, @NonNull EditText otherPersonMobNoEditText,
      @NonNull RadioButton otherRadioButton, @NonNull LinearLayout otherpersonmobnoLinearLayout,
      @NonNull LinearLayout otherpersonnameLinearLayout, @NonNull EditText paertOtherPersonEditText,
      @NonNull RadioButton partiialRadioButton, @NonNull RadioButton partyRadioButton,
      @NonNull RadioGroup paymentMode, @NonNull RadioGroup paymentTypeRadioGroup,
      @NonNull TextView satanderateTextView, @NonNull RadioButton selfRadioButton,
      @NonNull EditText serviceProviderMobNo, @NonNull RadioGroup sourcesOfExpensesRadioGroup,
      @NonNull Spinner subexpensetypeSpinner, @NonNull Button submitButton,
      @NonNull LinearLayout submitbuttonLinearLayout, @NonNull TextView systemDateTextview,
      @NonNull EditText totalEditText, @NonNull TextView unitTextview,
      @NonNull EditText venderServiceproviderEditText, @NonNull EditText yourRateEditText) {
    this.rootView = rootView;
    this.AmountEditText = AmountEditText;
    this.ChequeRadioButton = ChequeRadioButton;
    this.EntryNoLayout = EntryNoLayout;
    this.UploadDailyExpensesButton = UploadDailyExpensesButton;
    this.areaEditText = areaEditText;
    this.balancePaymenyEditText = balancePaymenyEditText;
    this.billNoEditText = billNoEditText;
    this.cashRadioButton = cashRadioButton;
    this.chequeEditText = chequeEditText;
    this.chequeLinearLayout = chequeLinearLayout;
    this.entryNoTextView = entryNoTextView;
    this.expensetypeSpinner = expensetypeSpinner;
    this.fullRadioButton = fullRadioButton;
    this.otherPersonMobNoEditText = otherPersonMobNoEditText;
    this.otherRadioButton = otherRadioButton;
    this.otherpersonmobnoLinearLayout = otherpersonmobnoLinearLayout;
    this.otherpersonnameLinearLayout = otherpersonnameLinearLayout;
    this.paertOtherPersonEditText = paertOtherPersonEditText;
    this.partiialRadioButton = partiialRadioButton;
    this.partyRadioButton = partyRadioButton;
    this.paymentMode = paymentMode;
    this.paymentTypeRadioGroup = paymentTypeRadioGroup;
    this.satanderateTextView = satanderateTextView;
    this.selfRadioButton = selfRadioButton;
    this.serviceProviderMobNo = serviceProviderMobNo;
    this.sourcesOfExpensesRadioGroup = sourcesOfExpensesRadioGroup;
    this.subexpensetypeSpinner = subexpensetypeSpinner;
    this.submitButton = submitButton;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.systemDateTextview = systemDateTextview;
    this.totalEditText = totalEditText;
    this.unitTextview = unitTextview;
    this.venderServiceproviderEditText = venderServiceproviderEditText;
    this.yourRateEditText = yourRateEditText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveDailyExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveDailyExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the inflated root, not the parent
    // it returns when attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_approve_daily_expenses, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveDailyExpensesBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block as soon as a required view is missing.
    int id;
    // id is declared outside the block so the value assigned just before a break is still readable
    // afterwards.
    missingId: {
      // Lookups run in ASCII order of the id entry names, so the four ids that start with a
      // capital come first; when several views are absent only the earliest is reported, e.g. with
      // both Amount_EditText and yourRate_EditText missing the message names Amount_EditText.
      id = R.id.Amount_EditText;
      // The lookup result is cast to EditText on assignment, so a view with this id but another
      // type throws ClassCastException instead of the missing-view exception.
      EditText AmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (AmountEditText == null) {
        break missingId;
      }

      id = R.id.Cheque_RadioButton;
      RadioButton ChequeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ChequeRadioButton == null) {
        break missingId;
      }

      id = R.id.EntryNoLayout;
      // Container LinearLayouts are required just like the inputs; removing one from the layout
      // makes bind throw even if the views inside it remain.
      LinearLayout EntryNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (EntryNoLayout == null) {
        break missingId;
      }

      id = R.id.UploadDailyExpensesButton;
      Button UploadDailyExpensesButton = ViewBindings.findChildViewById(rootView, id);
      if (UploadDailyExpensesButton == null) {
        break missingId;
      }

      id = R.id.area_EditText;
      EditText areaEditText = ViewBindings.findChildViewById(rootView, id);
      if (areaEditText == null) {
        break missingId;
      }

      id = R.id.balancePaymeny_editText;
      EditText balancePaymenyEditText = ViewBindings.findChildViewById(rootView, id);
      if (balancePaymenyEditText == null) {
        break missingId;
      }

      id = R.id.billNo_EditText;
      EditText billNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (billNoEditText == null) {
        break missingId;
      }

      id = R.id.cash_RadioButton;
      RadioButton cashRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cashRadioButton == null) {
        break missingId;
      }

      id = R.id.cheque_EditText;
      EditText chequeEditText = ViewBindings.findChildViewById(rootView, id);
      if (chequeEditText == null) {
        break missingId;
      }

      id = R.id.cheque_LinearLayout;
      LinearLayout chequeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequeLinearLayout == null) {
        break missingId;
      }

      id = R.id.entryNo_textView;
      TextView entryNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryNoTextView == null) {
        break missingId;
      }

      id = R.id.expensetypeSpinner;
      // Each lookup walks the root's children and their subtrees, so these views may sit at any
      // depth below the root but can never be the root itself.
      Spinner expensetypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expensetypeSpinner == null) {
        break missingId;
      }

      id = R.id.full_RadioButton;
      RadioButton fullRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fullRadioButton == null) {
        break missingId;
      }

      id = R.id.otherPersonMobNo_EditText;
      EditText otherPersonMobNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherPersonMobNoEditText == null) {
        break missingId;
      }

      id = R.id.other_RadioButton;
      RadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.otherpersonmobno_LinearLayout;
      LinearLayout otherpersonmobnoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherpersonmobnoLinearLayout == null) {
        break missingId;
      }

      id = R.id.otherpersonname_LinearLayout;
      LinearLayout otherpersonnameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherpersonnameLinearLayout == null) {
        break missingId;
      }

      id = R.id.paert_otherPerson_EditText;
      EditText paertOtherPersonEditText = ViewBindings.findChildViewById(rootView, id);
      if (paertOtherPersonEditText == null) {
        break missingId;
      }

      id = R.id.partiial_RadioButton;
      RadioButton partiialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (partiialRadioButton == null) {
        break missingId;
      }

      id = R.id.party_RadioButton;
      RadioButton partyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (partyRadioButton == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      // paymentMode and paymentType_RadioGroup are separate RadioGroups; the binding records
      // nothing about which RadioButtons belong to which group.
      RadioGroup paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.paymentType_RadioGroup;
      RadioGroup paymentTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.satanderate_textView;
      TextView satanderateTextView = ViewBindings.findChildViewById(rootView, id);
      if (satanderateTextView == null) {
        break missingId;
      }

      id = R.id.self_RadioButton;
      RadioButton selfRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selfRadioButton == null) {
        break missingId;
      }

      id = R.id.serviceProviderMobNo;
      EditText serviceProviderMobNo = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderMobNo == null) {
        break missingId;
      }

      id = R.id.sourcesOfExpenses_RadioGroup;
      RadioGroup sourcesOfExpensesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sourcesOfExpensesRadioGroup == null) {
        break missingId;
      }

      id = R.id.subexpensetypeSpinner;
      Spinner subexpensetypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subexpensetypeSpinner == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // submitbutton_LinearLayout and submitButton are checked independently, so the container and
      // the Button must both be present.
      id = R.id.submitbutton_LinearLayout;
      LinearLayout submitbuttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.systemDate_Textview;
      TextView systemDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (systemDateTextview == null) {
        break missingId;
      }

      id = R.id.total_EditText;
      EditText totalEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalEditText == null) {
        break missingId;
      }

      id = R.id.unit_Textview;
      TextView unitTextview = ViewBindings.findChildViewById(rootView, id);
      if (unitTextview == null) {
        break missingId;
      }

      id = R.id.vender_serviceprovider_EditText;
      EditText venderServiceproviderEditText = ViewBindings.findChildViewById(rootView, id);
      if (venderServiceproviderEditText == null) {
        break missingId;
      }

      id = R.id.yourRate_EditText;
      EditText yourRateEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourRateEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 34 lookups, so a root of another
      // type with every child present throws ClassCastException at this point.
      return new ActivityApproveDailyExpensesBinding((LinearLayout) rootView, AmountEditText,
          ChequeRadioButton, EntryNoLayout, UploadDailyExpensesButton, areaEditText,
          balancePaymenyEditText, billNoEditText, cashRadioButton, chequeEditText,
          chequeLinearLayout, entryNoTextView, expensetypeSpinner, fullRadioButton,
          otherPersonMobNoEditText, otherRadioButton, otherpersonmobnoLinearLayout,
          otherpersonnameLinearLayout, paertOtherPersonEditText, partiialRadioButton,
          partyRadioButton, paymentMode, paymentTypeRadioGroup, satanderateTextView, selfRadioButton,
          serviceProviderMobNo, sourcesOfExpensesRadioGroup, subexpensetypeSpinner, submitButton,
          submitbuttonLinearLayout, systemDateTextview, totalEditText, unitTextview,
          venderServiceproviderEditText, yourRateEditText);
    }
    // getResourceName turns the failing id into package:type/entry text, for instance ending in
    // id/cheque_LinearLayout when that container is absent and every view checked before it was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this throws, so a failed bind leaves the inflated tree without
    // any binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
