/*
 * Binds the views of the activity_recharge_wallet layout to typed, final fields, so callers can
 * reach each widget without doing their own lookups. Callers get an instance from one of the
 * static inflate methods, which inflate the layout and pass its root to bind, or they call bind
 * directly on a view tree already inflated from that layout. bind looks up every expected view
 * under the root in a fixed order, and the first id it cannot find ends the lookup and is reported
 * in a NullPointerException, so an instance exists only when all views were found. The root
 * ScrollView is kept twice, in the private rootView field returned by getRoot and in the public
 * root field, and both refer to the same object. Apart from those assignments the class holds no
 * state and runs no logic of its own.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alnovia.alnovia.R;

/**
 * Instances only hold view references and never change them. The constructor is private, so bind
 * is the only path that creates one, and bind is the step that guarantees no field is null.
 * Holding an instance keeps the whole inflated view tree reachable, because every field points
 * into it.
 */
public final class ActivityRechargeWalletBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it was given to
   * ScrollView, so this is the same object as the public root field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, it is assigned once in the constructor and never replaced. Code
   * that re-inflates the layout must create a new binding rather than reuse this one.
   */
  @NonNull
  public final Button btnEvaluateAmount;

  @NonNull
  public final CardView cardAddReferal;

  @NonNull
  public final CardView cardRecharge;

  @NonNull
  public final CardView carddiscountDetails;

  @NonNull
  public final CardView cardfeaturelist;

  /**
   * Typed as LinearLayout even though its name begins with card, so CardView methods are not
   * available on it. The view under this id must match this type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cardgcc;

  @NonNull
  public final CardView cardhint;

  @NonNull
  public final CardView cardmyRefDetails;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText editBussinessName;

  @NonNull
  public final EditText editCc;

  /**
   * Declared as a TextView rather than an EditText, unlike its neighbours with the edit prefix.
   * Code that needs EditText-specific calls on it would have to cast.
   */
  @NonNull
  public final TextView editGst;

  @NonNull
  public final EditText editGstNo;

  @NonNull
  public final EditText editMonths;

  @NonNull
  public final EditText editNoOfRepresentative;

  @NonNull
  public final EditText editNoofGroupMember;

  @NonNull
  public final EditText editOtherMobileNumber;

  @NonNull
  public final EditText editRamount;

  @NonNull
  public final EditText editRef;

  /**
   * Also a plain TextView despite the edit prefix; the same typing point as for editGst applies.
   */
  @NonNull
  public final TextView editTotal;

  @NonNull
  public final ImageView imgContactPicker;

  @NonNull
  public final ImageView imgCopenCode;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layCc;

  @NonNull
  public final LinearLayout layGroupMember;

  @NonNull
  public final LinearLayout layHeading;

  @NonNull
  public final LinearLayout layMobile;

  /**
   * A RadioGroup although its name starts with lay. Because RadioGroup extends LinearLayout, it
   * offers check and getCheckedRadioButtonId on top of the LinearLayout methods.
   */
  @NonNull
  public final RadioGroup layNoOfRepresentative;

  @NonNull
  public final LinearLayout laySc;

  @NonNull
  public final LinearLayout layoutGstNo;

  @NonNull
  public final LinearLayout layoutMonths;

  @NonNull
  public final LinearLayout layoutPeriod;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final LinearLayout layoutRepresentativeSpinner;

  /**
   * The two app-purpose rows are separate RadioGroup objects. Each one keeps a single checked
   * button only among its own children, not across both rows.
   */
  @NonNull
  public final RadioGroup rdgAppPurposeRow1;

  @NonNull
  public final RadioGroup rdgAppPurposeRow2;

  @NonNull
  public final RadioGroup rdgDevice;

  @NonNull
  public final RadioGroup rdgParent;

  @NonNull
  public final RadioGroup rdgPeriod;

  @NonNull
  public final RadioGroup rdgPurchaseFor;

  @NonNull
  public final RadioGroup rdgRechargeFor;

  @NonNull
  public final RadioGroup rdgUseFor;

  /**
   * The RadioButton fields are not grouped by the RadioGroup that contains each button. Which
   * group holds which button is set by the layout.
   */
  @NonNull
  public final RadioButton rdoBussiness;

  @NonNull
  public final RadioButton rdoCoreApp;

  @NonNull
  public final RadioButton rdoEvm;

  @NonNull
  public final RadioButton rdoExpenseAct;

  @NonNull
  public final RadioButton rdoGp;

  @NonNull
  public final RadioButton rdoLastDay;

  @NonNull
  public final RadioButton rdoLimitedRepresentative;

  @NonNull
  public final RadioButton rdoMc;

  @NonNull
  public final RadioButton rdoMcorp;

  @NonNull
  public final RadioButton rdoMultiRepresentative;

  @NonNull
  public final RadioButton rdoMultipleMonth;

  @NonNull
  public final RadioButton rdoNp;

  @NonNull
  public final RadioButton rdoOne;

  @NonNull
  public final RadioButton rdoOneMonth;

  @NonNull
  public final RadioButton rdoOneYear;

  @NonNull
  public final RadioButton rdoOther;

  @NonNull
  public final RadioButton rdoPersonal;

  @NonNull
  public final RadioButton rdoPs;

  @NonNull
  public final RadioButton rdoSingleRepresentative;

  @NonNull
  public final RadioButton rdoThis;

  @NonNull
  public final RadioButton rdoThreeMonth;

  @NonNull
  public final RadioButton rdoTwo;

  @NonNull
  public final RadioButton rdoVoterList;

  @NonNull
  public final RadioButton rdoVoterMapping;

  @NonNull
  public final RadioButton rdoVoterSlip;

  @NonNull
  public final RadioButton rdoVoterSurvey;

  @NonNull
  public final RadioButton rdoZero;

  @NonNull
  public final RadioButton rdoZp;

  @NonNull
  public final RadioButton rdobtnGcc;

  @NonNull
  public final RadioButton rdobtnPersonalCoupenCode;

  /**
   * The rdg prefix is not the only one used for RadioGroup fields here: layNoOfRepresentative and
   * this field are RadioGroups too.
   */
  @NonNull
  public final RadioGroup rdogrpType;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it. This class
   * sets neither.
   */
  @NonNull
  public final RecyclerView recRechargeWallet;

  /**
   * Same ScrollView as rootView. bind passes the root view for both constructor arguments, so the
   * two fields never differ.
   */
  @NonNull
  public final ScrollView root;

  /**
   * A Spinner shows no items until it is given an adapter, which this binding does not supply.
   */
  @NonNull
  public final Spinner spinnerRepresentative;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView tvTotalVoters;

  @NonNull
  public final TextView txtBillingAmount;

  @NonNull
  public final TextView txtCom;

  @NonNull
  public final TextView txtCom2;

  @NonNull
  public final TextView txtGst;

  @NonNull
  public final TextView txtLocalBody;

  @NonNull
  public final TextView txtNoOfRepresentative;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtPurchaseFor;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtRechargePeriod;

  @NonNull
  public final TextView txtSelectLimitedUsers;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtvAmoutOfferDescription;

  @NonNull
  public final TextView txtvApplyPersonalCoupenCode;

  @NonNull
  public final TextView txtvEvaluatedAmount;

  @NonNull
  public final TextView txtvGetCc;

  @NonNull
  public final TextView txtvGroupMember;

  @NonNull
  public final TextView txtvGstNo;

  @NonNull
  public final TextView txtvHint;

  @NonNull
  public final TextView txtvHint2;

  /**
   * A Material TextInputLayout wrapper rather than a TextView. Its text is reached through
   * getEditText, which returns null if the wrapper holds no EditText child.
   */
  @NonNull
  public final TextInputLayout txtvInputLayout;

  /**
   * Shares the txtv prefix with plain TextViews but, like txtvInputLayout, is a TextInputLayout.
   * The similarly named editNoOfRepresentative and txtNoOfRepresentative are separate views.
   */
  @NonNull
  public final TextInputLayout txtvNoOfRepresentative;

  @NonNull
  public final TextView txtvOriginal;

  @NonNull
  public final TextView txtvOtherMobileNumber;

  @NonNull
  public final TextView txtvRate;

  /**
   * Typed as Button despite the txtv prefix used elsewhere for TextViews. Since Button extends
   * TextView, text calls work on it either way.
   */
  @NonNull
  public final Button txtvRechargeNow;

  @NonNull
  public final TextView txtvRemainingamount;

  @NonNull
  public final TextView txtvTotal;

  /**
   * Private and free of checks; it relies on bind to pass non-null views. Arguments are
   * positional, and many neighbours share a type, so swapping two TextView or RadioButton
   * arguments in bind's call would still compile and silently give one field the other's view.
   * This parameter list and that call must be kept in step.
   */
  private ActivityRechargeWalletBinding(@NonNull ScrollView rootView, @NonNull Button btnEvaluateAmount,
      @NonNull CardView cardAddReferal, @NonNull CardView cardRecharge,
      @NonNull CardView carddiscountDetails, @NonNull CardView cardfeaturelist,
      @NonNull LinearLayout cardgcc, @NonNull CardView cardhint, @NonNull CardView cardmyRefDetails,
      @NonNull TextView date, @NonNull EditText editBussinessName, @NonNull EditText editCc,
      @NonNull TextView editGst, @NonNull EditText editGstNo, @NonNull EditText editMonths,
      @NonNull EditText editNoOfRepresentative, @NonNull EditText editNoofGroupMember,
      @NonNull EditText editOtherMobileNumber, @NonNull EditText editRamount,
      @NonNull EditText editRef, @NonNull TextView editTotal, @NonNull ImageView imgContactPicker,
      @NonNull ImageView imgCopenCode, @NonNull ImageView imgOpen, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout layCc, @NonNull LinearLayout layGroupMember,
      @NonNull LinearLayout layHeading, @NonNull LinearLayout layMobile,
      @NonNull RadioGroup layNoOfRepresentative, @NonNull LinearLayout laySc,
      @NonNull LinearLayout layoutGstNo, @NonNull LinearLayout layoutMonths,
      @NonNull LinearLayout layoutPeriod, @NonNull LinearLayout layoutRecharge,
      @NonNull LinearLayout layoutRepresentativeSpinner, @NonNull RadioGroup rdgAppPurposeRow1,
      @NonNull RadioGroup rdgAppPurposeRow2, @NonNull RadioGroup rdgDevice,
      @NonNull RadioGroup rdgParent, @NonNull RadioGroup rdgPeriod,
      @NonNull RadioGroup rdgPurchaseFor, @NonNull RadioGroup rdgRechargeFor,
      @NonNull RadioGroup rdgUseFor, @NonNull RadioButton rdoBussiness,
      @NonNull RadioButton rdoCoreApp, @NonNull RadioButton rdoEvm,
      @NonNull RadioButton rdoExpenseAct, @NonNull RadioButton rdoGp,
      @NonNull RadioButton rdoLastDay, @NonNull RadioButton rdoLimitedRepresentative,
      @NonNull RadioButton rdoMc, @NonNull RadioButton rdoMcorp,
      @NonNull RadioButton rdoMultiRepresentative, @NonNull RadioButton rdoMultipleMonth,
      @NonNull RadioButton rdoNp, @NonNull RadioButton rdoOne, @NonNull RadioButton rdoOneMonth,
      @NonNull RadioButton rdoOneYear, @NonNull RadioButton rdoOther,
      @NonNull RadioButton rdoPersonal, @NonNull RadioButton rdoPs,
      @NonNull RadioButton rdoSingleRepresentative, @NonNull RadioButton rdoThis,
      @NonNull RadioButton rdoThreeMonth, @NonNull RadioButton rdoTwo,
      @NonNull RadioButton rdoVoterList, @NonNull RadioButton rdoVoterMapping,
      @NonNull RadioButton rdoVoterSlip, @NonNull RadioButton rdoVoterSurvey,
      @NonNull RadioButton rdoZero, @NonNull RadioButton rdoZp, @NonNull RadioButton rdobtnGcc,
      @NonNull RadioButton rdobtnPersonalCoupenCode, @NonNull RadioGroup rdogrpType,
      @NonNull RecyclerView recRechargeWallet, @NonNull ScrollView root,
      @NonNull Spinner spinnerRepresentative, @NonNull Spinner spinnerType,
      @NonNull TextView tvTotalVoters, @NonNull TextView txtBillingAmount, @NonNull TextView txtCom,
      @NonNull TextView txtCom2, @NonNull TextView txtGst, @NonNull TextView txtLocalBody,
      @NonNull TextView txtNoOfRepresentative, @NonNull TextView txtPeriod,
      @NonNull TextView txtPurchaseFor, @NonNull TextView txtRecharge,
      @NonNull TextView txtRechargePeriod, @NonNull TextView txtSelectLimitedUsers,
      @NonNull TextView txtTime, @NonNull TextView txtvAmoutOfferDescription,
      @NonNull TextView txtvApplyPersonalCoupenCode, @NonNull TextView txtvEvaluatedAmount,
      @NonNull TextView txtvGetCc, @NonNull TextView txtvGroupMember, @NonNull TextView txtvGstNo,
      @NonNull TextView txtvHint, @NonNull TextView txtvHint2,
      @NonNull TextInputLayout txtvInputLayout,
      @NonNull TextInputLayout txtvNoOfRepresentative, @NonNull TextView txtvOriginal,
      @NonNull TextView txtvOtherMobileNumber, @NonNull TextView txtvRate,
      @NonNull Button txtvRechargeNow, @NonNull TextView txtvRemainingamount,
      @NonNull TextView txtvTotal) {
    // No field is derived from another; each is copied straight from its argument. Adding a view
    // therefore means a new field, a new parameter, a new assignment here and a new lookup in
    // bind.
    this.rootView = rootView;
    this.btnEvaluateAmount = btnEvaluateAmount;
    this.cardAddReferal = cardAddReferal;
    this.cardRecharge = cardRecharge;
    this.carddiscountDetails = carddiscountDetails;
    this.cardfeaturelist = cardfeaturelist;
    this.cardgcc = cardgcc;
    this.cardhint = cardhint;
    this.cardmyRefDetails = cardmyRefDetails;
    this.date = date;
    this.editBussinessName = editBussinessName;
    this.editCc = editCc;
    this.editGst = editGst;
    this.editGstNo = editGstNo;
    this.editMonths = editMonths;
    this.editNoOfRepresentative = editNoOfRepresentative;
    this.editNoofGroupMember = editNoofGroupMember;
    this.editOtherMobileNumber = editOtherMobileNumber;
    this.editRamount = editRamount;
    this.editRef = editRef;
    this.editTotal = editTotal;
    this.imgContactPicker = imgContactPicker;
    this.imgCopenCode = imgCopenCode;
    this.imgOpen = imgOpen;
    this.imgRefresh = imgRefresh;
    this.layCc = layCc;
    this.layGroupMember = layGroupMember;
    this.layHeading = layHeading;
    this.layMobile = layMobile;
    this.layNoOfRepresentative = layNoOfRepresentative;
    this.laySc = laySc;
    this.layoutGstNo = layoutGstNo;
    this.layoutMonths = layoutMonths;
    this.layoutPeriod = layoutPeriod;
    this.layoutRecharge = layoutRecharge;
    this.layoutRepresentativeSpinner = layoutRepresentativeSpinner;
    this.rdgAppPurposeRow1 = rdgAppPurposeRow1;
    this.rdgAppPurposeRow2 = rdgAppPurposeRow2;
    this.rdgDevice = rdgDevice;
    this.rdgParent = rdgParent;
    this.rdgPeriod = rdgPeriod;
    this.rdgPurchaseFor = rdgPurchaseFor;
    this.rdgRechargeFor = rdgRechargeFor;
    this.rdgUseFor = rdgUseFor;
    this.rdoBussiness = rdoBussiness;
    this.rdoCoreApp = rdoCoreApp;
    this.rdoEvm = rdoEvm;
    this.rdoExpenseAct = rdoExpenseAct;
    this.rdoGp = rdoGp;
    this.rdoLastDay = rdoLastDay;
    this.rdoLimitedRepresentative = rdoLimitedRepresentative;
    this.rdoMc = rdoMc;
    this.rdoMcorp = rdoMcorp;
    this.rdoMultiRepresentative = rdoMultiRepresentative;
    this.rdoMultipleMonth = rdoMultipleMonth;
    this.rdoNp = rdoNp;
    this.rdoOne = rdoOne;
    this.rdoOneMonth = rdoOneMonth;
    this.rdoOneYear = rdoOneYear;
    this.rdoOther = rdoOther;
    this.rdoPersonal = rdoPersonal;
    this.rdoPs = rdoPs;
    this.rdoSingleRepresentative = rdoSingleRepresentative;
    this.rdoThis = rdoThis;
    this.rdoThreeMonth = rdoThreeMonth;
    this.rdoTwo = rdoTwo;
    this.rdoVoterList = rdoVoterList;
    this.rdoVoterMapping = rdoVoterMapping;
    this.rdoVoterSlip = rdoVoterSlip;
    this.rdoVoterSurvey = rdoVoterSurvey;
    this.rdoZero = rdoZero;
    this.rdoZp = rdoZp;
    this.rdobtnGcc = rdobtnGcc;
    this.rdobtnPersonalCoupenCode = rdobtnPersonalCoupenCode;
    this.rdogrpType = rdogrpType;
    this.recRechargeWallet = recRechargeWallet;
    this.root = root;
    this.spinnerRepresentative = spinnerRepresentative;
    this.spinnerType = spinnerType;
    this.tvTotalVoters = tvTotalVoters;
    this.txtBillingAmount = txtBillingAmount;
    this.txtCom = txtCom;
    this.txtCom2 = txtCom2;
    this.txtGst = txtGst;
    this.txtLocalBody = txtLocalBody;
    this.txtNoOfRepresentative = txtNoOfRepresentative;
    this.txtPeriod = txtPeriod;
    this.txtPurchaseFor = txtPurchaseFor;
    this.txtRecharge = txtRecharge;
    this.txtRechargePeriod = txtRechargePeriod;
    this.txtSelectLimitedUsers = txtSelectLimitedUsers;
    this.txtTime = txtTime;
    this.txtvAmoutOfferDescription = txtvAmoutOfferDescription;
    this.txtvApplyPersonalCoupenCode = txtvApplyPersonalCoupenCode;
    this.txtvEvaluatedAmount = txtvEvaluatedAmount;
    this.txtvGetCc = txtvGetCc;
    this.txtvGroupMember = txtvGroupMember;
    this.txtvGstNo = txtvGstNo;
    this.txtvHint = txtvHint;
    this.txtvHint2 = txtvHint2;
    this.txtvInputLayout = txtvInputLayout;
    this.txtvNoOfRepresentative = txtvNoOfRepresentative;
    this.txtvOriginal = txtvOriginal;
    this.txtvOtherMobileNumber = txtvOtherMobileNumber;
    this.txtvRate = txtvRate;
    this.txtvRechargeNow = txtvRechargeNow;
    this.txtvRemainingamount = txtvRemainingamount;
    this.txtvTotal = txtvTotal;
  }

  /**
   * Implements ViewBinding, so generic code that only knows the interface gets the ScrollView
   * here. It is the same object as the root field and, once bind has succeeded, never null.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated detached, so the root element's own
   * layout_ attributes are not resolved against a parent, and the returned root must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination in which a null parent is
    // allowed.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. The parent is still passed so the
    // inflater can build layout parameters from the root element's layout_ attributes, and
    // attaching is done by the explicit addView below. Passing attachToParent straight through
    // would make inflate return the parent instead of the layout root, and bind would then try to
    // cast the parent to ScrollView.
    View root = inflater.inflate(R.layout.activity_recharge_wallet, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root stays
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, not the parent, so views elsewhere in the parent's
    // hierarchy with matching ids are not picked up.
    return bind(root);
  }

  /**
   * Can be called on any view tree inflated from this layout. rootView itself must be a
   * ScrollView, or the cast at the root step throws ClassCastException, and every listed id must
   * resolve under it to a view of the declared type. A view of the wrong type fails at its
   * assignment with ClassCastException, because the generic result is checked against the local
   * variable's type there.
   */
  @NonNull
  public static ActivityRechargeWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // below. id still holds the id being searched for, because it is set before each search and
    // not changed after a failure.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported. Restoring it can expose the next missing one on a later run.
      id = R.id.btn_evaluate_amount;
      // findChildViewById searches the views beneath rootView, not rootView itself, which is why
      // the root is taken by a cast further down rather than by lookup. If rootView were not a
      // ViewGroup, this first search would return null and the exception would name
      // btn_evaluate_amount.
      Button btnEvaluateAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluateAmount == null) {
        break missingId;
      }

      id = R.id.cardAddReferal;
      CardView cardAddReferal = ViewBindings.findChildViewById(rootView, id);
      if (cardAddReferal == null) {
        break missingId;
      }

      id = R.id.cardRecharge;
      CardView cardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cardRecharge == null) {
        break missingId;
      }

      id = R.id.carddiscount_details;
      CardView carddiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (carddiscountDetails == null) {
        break missingId;
      }

      id = R.id.cardfeaturelist;
      CardView cardfeaturelist = ViewBindings.findChildViewById(rootView, id);
      if (cardfeaturelist == null) {
        break missingId;
      }

      // The found view is assigned to a LinearLayout local, matching the field type. A CardView
      // under this id would throw ClassCastException here rather than the missing-view exception.
      id = R.id.cardgcc;
      LinearLayout cardgcc = ViewBindings.findChildViewById(rootView, id);
      if (cardgcc == null) {
        break missingId;
      }

      id = R.id.cardhint;
      CardView cardhint = ViewBindings.findChildViewById(rootView, id);
      if (cardhint == null) {
        break missingId;
      }

      id = R.id.cardmyRef_details;
      CardView cardmyRefDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardmyRefDetails == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit_bussiness_name;
      EditText editBussinessName = ViewBindings.findChildViewById(rootView, id);
      if (editBussinessName == null) {
        break missingId;
      }

      id = R.id.edit_cc;
      EditText editCc = ViewBindings.findChildViewById(rootView, id);
      if (editCc == null) {
        break missingId;
      }

      // Looked up into a TextView local, so an EditText in the layout would still bind here, since
      // EditText extends TextView; a plain TextView would not satisfy an EditText local.
      id = R.id.edit_gst;
      TextView editGst = ViewBindings.findChildViewById(rootView, id);
      if (editGst == null) {
        break missingId;
      }

      id = R.id.edit_gst_no;
      EditText editGstNo = ViewBindings.findChildViewById(rootView, id);
      if (editGstNo == null) {
        break missingId;
      }

      id = R.id.edit_months;
      EditText editMonths = ViewBindings.findChildViewById(rootView, id);
      if (editMonths == null) {
        break missingId;
      }

      id = R.id.edit_no_of_representative;
      EditText editNoOfRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (editNoOfRepresentative == null) {
        break missingId;
      }

      id = R.id.edit_noof_group_member;
      EditText editNoofGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (editNoofGroupMember == null) {
        break missingId;
      }

      id = R.id.edit_other_mobile_number;
      EditText editOtherMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editOtherMobileNumber == null) {
        break missingId;
      }

      id = R.id.edit_ramount;
      EditText editRamount = ViewBindings.findChildViewById(rootView, id);
      if (editRamount == null) {
        break missingId;
      }

      id = R.id.edit_ref;
      EditText editRef = ViewBindings.findChildViewById(rootView, id);
      if (editRef == null) {
        break missingId;
      }

      id = R.id.edit_total;
      TextView editTotal = ViewBindings.findChildViewById(rootView, id);
      if (editTotal == null) {
        break missingId;
      }

      id = R.id.imgContactPicker;
      ImageView imgContactPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgContactPicker == null) {
        break missingId;
      }

      id = R.id.img_Copen_code;
      ImageView imgCopenCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCopenCode == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_cc;
      LinearLayout layCc = ViewBindings.findChildViewById(rootView, id);
      if (layCc == null) {
        break missingId;
      }

      id = R.id.lay_group_member;
      LinearLayout layGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (layGroupMember == null) {
        break missingId;
      }

      id = R.id.lay_heading;
      LinearLayout layHeading = ViewBindings.findChildViewById(rootView, id);
      if (layHeading == null) {
        break missingId;
      }

      id = R.id.lay_mobile;
      LinearLayout layMobile = ViewBindings.findChildViewById(rootView, id);
      if (layMobile == null) {
        break missingId;
      }

      // Uses the same lay prefix as the LinearLayout lookups around it, but the local is a
      // RadioGroup. Only the declared type decides what the layout must contain under this id.
      id = R.id.lay_no_of_representative;
      RadioGroup layNoOfRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (layNoOfRepresentative == null) {
        break missingId;
      }

      id = R.id.lay_sc;
      LinearLayout laySc = ViewBindings.findChildViewById(rootView, id);
      if (laySc == null) {
        break missingId;
      }

      id = R.id.layout_gst_no;
      LinearLayout layoutGstNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGstNo == null) {
        break missingId;
      }

      id = R.id.layout_months;
      LinearLayout layoutMonths = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonths == null) {
        break missingId;
      }

      id = R.id.layout_period;
      LinearLayout layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R.id.layout_recharge;
      LinearLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.layout_representative_spinner;
      LinearLayout layoutRepresentativeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepresentativeSpinner == null) {
        break missingId;
      }

      // Both app-purpose rows are required. A layout that drops the second row fails at the next
      // lookup even if the first row was found.
      id = R.id.rdg_app_purpose_row1;
      RadioGroup rdgAppPurposeRow1 = ViewBindings.findChildViewById(rootView, id);
      if (rdgAppPurposeRow1 == null) {
        break missingId;
      }

      id = R.id.rdg_app_purpose_row2;
      RadioGroup rdgAppPurposeRow2 = ViewBindings.findChildViewById(rootView, id);
      if (rdgAppPurposeRow2 == null) {
        break missingId;
      }

      id = R.id.rdg_device;
      RadioGroup rdgDevice = ViewBindings.findChildViewById(rootView, id);
      if (rdgDevice == null) {
        break missingId;
      }

      id = R.id.rdg_parent;
      RadioGroup rdgParent = ViewBindings.findChildViewById(rootView, id);
      if (rdgParent == null) {
        break missingId;
      }

      id = R.id.rdg_period;
      RadioGroup rdgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rdgPeriod == null) {
        break missingId;
      }

      id = R.id.rdg_purchase_for;
      RadioGroup rdgPurchaseFor = ViewBindings.findChildViewById(rootView, id);
      if (rdgPurchaseFor == null) {
        break missingId;
      }

      id = R.id.rdg_recharge_for;
      RadioGroup rdgRechargeFor = ViewBindings.findChildViewById(rootView, id);
      if (rdgRechargeFor == null) {
        break missingId;
      }

      id = R.id.rdg_use_for;
      RadioGroup rdgUseFor = ViewBindings.findChildViewById(rootView, id);
      if (rdgUseFor == null) {
        break missingId;
      }

      id = R.id.rdo_bussiness;
      RadioButton rdoBussiness = ViewBindings.findChildViewById(rootView, id);
      if (rdoBussiness == null) {
        break missingId;
      }

      id = R.id.rdo_core_app;
      RadioButton rdoCoreApp = ViewBindings.findChildViewById(rootView, id);
      if (rdoCoreApp == null) {
        break missingId;
      }

      id = R.id.rdo_evm;
      RadioButton rdoEvm = ViewBindings.findChildViewById(rootView, id);
      if (rdoEvm == null) {
        break missingId;
      }

      id = R.id.rdo_expense_act;
      RadioButton rdoExpenseAct = ViewBindings.findChildViewById(rootView, id);
      if (rdoExpenseAct == null) {
        break missingId;
      }

      id = R.id.rdo_gp;
      RadioButton rdoGp = ViewBindings.findChildViewById(rootView, id);
      if (rdoGp == null) {
        break missingId;
      }

      id = R.id.rdo_last_day;
      RadioButton rdoLastDay = ViewBindings.findChildViewById(rootView, id);
      if (rdoLastDay == null) {
        break missingId;
      }

      id = R.id.rdo_limited_representative;
      RadioButton rdoLimitedRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (rdoLimitedRepresentative == null) {
        break missingId;
      }

      id = R.id.rdo_mc;
      RadioButton rdoMc = ViewBindings.findChildViewById(rootView, id);
      if (rdoMc == null) {
        break missingId;
      }

      id = R.id.rdo_mcorp;
      RadioButton rdoMcorp = ViewBindings.findChildViewById(rootView, id);
      if (rdoMcorp == null) {
        break missingId;
      }

      id = R.id.rdo_multi_representative;
      RadioButton rdoMultiRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (rdoMultiRepresentative == null) {
        break missingId;
      }

      id = R.id.rdo_multiple_month;
      RadioButton rdoMultipleMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdoMultipleMonth == null) {
        break missingId;
      }

      id = R.id.rdo_np;
      RadioButton rdoNp = ViewBindings.findChildViewById(rootView, id);
      if (rdoNp == null) {
        break missingId;
      }

      id = R.id.rdo_one;
      RadioButton rdoOne = ViewBindings.findChildViewById(rootView, id);
      if (rdoOne == null) {
        break missingId;
      }

      id = R.id.rdo_one_month;
      RadioButton rdoOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdoOneMonth == null) {
        break missingId;
      }

      id = R.id.rdo_one_year;
      RadioButton rdoOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rdoOneYear == null) {
        break missingId;
      }

      id = R.id.rdo_other;
      RadioButton rdoOther = ViewBindings.findChildViewById(rootView, id);
      if (rdoOther == null) {
        break missingId;
      }

      id = R.id.rdo_personal;
      RadioButton rdoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rdoPersonal == null) {
        break missingId;
      }

      id = R.id.rdo_ps;
      RadioButton rdoPs = ViewBindings.findChildViewById(rootView, id);
      if (rdoPs == null) {
        break missingId;
      }

      id = R.id.rdo_single_representative;
      RadioButton rdoSingleRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (rdoSingleRepresentative == null) {
        break missingId;
      }

      id = R.id.rdo_this;
      RadioButton rdoThis = ViewBindings.findChildViewById(rootView, id);
      if (rdoThis == null) {
        break missingId;
      }

      id = R.id.rdo_three_month;
      RadioButton rdoThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdoThreeMonth == null) {
        break missingId;
      }

      id = R.id.rdo_two;
      RadioButton rdoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rdoTwo == null) {
        break missingId;
      }

      id = R.id.rdo_voter_list;
      RadioButton rdoVoterList = ViewBindings.findChildViewById(rootView, id);
      if (rdoVoterList == null) {
        break missingId;
      }

      id = R.id.rdo_voter_mapping;
      RadioButton rdoVoterMapping = ViewBindings.findChildViewById(rootView, id);
      if (rdoVoterMapping == null) {
        break missingId;
      }

      id = R.id.rdo_voter_slip;
      RadioButton rdoVoterSlip = ViewBindings.findChildViewById(rootView, id);
      if (rdoVoterSlip == null) {
        break missingId;
      }

      id = R.id.rdo_voter_survey;
      RadioButton rdoVoterSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rdoVoterSurvey == null) {
        break missingId;
      }

      id = R.id.rdo_zero;
      RadioButton rdoZero = ViewBindings.findChildViewById(rootView, id);
      if (rdoZero == null) {
        break missingId;
      }

      id = R.id.rdo_zp;
      RadioButton rdoZp = ViewBindings.findChildViewById(rootView, id);
      if (rdoZp == null) {
        break missingId;
      }

      id = R.id.rdobtn_gcc;
      RadioButton rdobtnGcc = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnGcc == null) {
        break missingId;
      }

      id = R.id.rdobtn_personal_coupen_code;
      RadioButton rdobtnPersonalCoupenCode = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnPersonalCoupenCode == null) {
        break missingId;
      }

      id = R.id.rdogrp_type;
      RadioGroup rdogrpType = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpType == null) {
        break missingId;
      }

      // A missing RecyclerView is reported by its id like any other view. The root cast below is
      // reached only once every earlier lookup has succeeded.
      id = R.id.rec_recharge_wallet;
      RecyclerView recRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (recRechargeWallet == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup. If rootView is a ViewGroup but not a
      // ScrollView, bind throws ClassCastException at this point, after all earlier lookups have
      // already passed.
      ScrollView root = (ScrollView) rootView;

      // The spinners are found like any other view; this binding neither reads nor sets their
      // selection.
      id = R.id.spinner_representative;
      Spinner spinnerRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRepresentative == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_total_voters;
      TextView tvTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoters == null) {
        break missingId;
      }

      id = R.id.txt_billingAmount;
      TextView txtBillingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingAmount == null) {
        break missingId;
      }

      id = R.id.txt_com;
      TextView txtCom = ViewBindings.findChildViewById(rootView, id);
      if (txtCom == null) {
        break missingId;
      }

      id = R.id.txt_com2;
      TextView txtCom2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCom2 == null) {
        break missingId;
      }

      id = R.id.txt_gst;
      TextView txtGst = ViewBindings.findChildViewById(rootView, id);
      if (txtGst == null) {
        break missingId;
      }

      id = R.id.txt_local_body;
      TextView txtLocalBody = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalBody == null) {
        break missingId;
      }

      id = R.id.txt_no_of_representative;
      TextView txtNoOfRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfRepresentative == null) {
        break missingId;
      }

      id = R.id.txt_Period;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_purchase_for;
      TextView txtPurchaseFor = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseFor == null) {
        break missingId;
      }

      id = R.id.txt_recharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txt_recharge_period;
      TextView txtRechargePeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargePeriod == null) {
        break missingId;
      }

      id = R.id.txt_select_limited_users;
      TextView txtSelectLimitedUsers = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLimitedUsers == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtv_amout_offer_description;
      TextView txtvAmoutOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtvAmoutOfferDescription == null) {
        break missingId;
      }

      id = R.id.txtv_apply_personal_coupen_code;
      TextView txtvApplyPersonalCoupenCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvApplyPersonalCoupenCode == null) {
        break missingId;
      }

      id = R.id.txtv_evaluated_amount;
      TextView txtvEvaluatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtvEvaluatedAmount == null) {
        break missingId;
      }

      id = R.id.txtv_get_cc;
      TextView txtvGetCc = ViewBindings.findChildViewById(rootView, id);
      if (txtvGetCc == null) {
        break missingId;
      }

      id = R.id.txtv_group_member;
      TextView txtvGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroupMember == null) {
        break missingId;
      }

      id = R.id.txtv_gst_no;
      TextView txtvGstNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvGstNo == null) {
        break missingId;
      }

      id = R.id.txtv_hint;
      TextView txtvHint = ViewBindings.findChildViewById(rootView, id);
      if (txtvHint == null) {
        break missingId;
      }

      id = R.id.txtv_hint2;
      TextView txtvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtvHint2 == null) {
        break missingId;
      }

      id = R.id.txtv_input_layout;
      TextInputLayout txtvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtvInputLayout == null) {
        break missingId;
      }

      // Same TextInputLayout typing as txtv_input_layout. A plain TextView under this id would
      // fail the assignment with ClassCastException.
      id = R.id.txtv_no_of_representative;
      TextInputLayout txtvNoOfRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (txtvNoOfRepresentative == null) {
        break missingId;
      }

      id = R.id.txtv_original;
      TextView txtvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtvOriginal == null) {
        break missingId;
      }

      id = R.id.txtv_other_mobile_number;
      TextView txtvOtherMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtvOtherMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtv_rate;
      TextView txtvRate = ViewBindings.findChildViewById(rootView, id);
      if (txtvRate == null) {
        break missingId;
      }

      // Assigned to a Button local, so the view under this id must be a Button or a subclass of
      // it.
      id = R.id.txtv_recharge_now;
      Button txtvRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtvRechargeNow == null) {
        break missingId;
      }

      id = R.id.txtv_remainingamount;
      TextView txtvRemainingamount = ViewBindings.findChildViewById(rootView, id);
      if (txtvRemainingamount == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means every id in the sequence resolved
      // to a non-null view of the expected type.
      id = R.id.txtv_total;
      TextView txtvTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotal == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly. The cast
      // repeats the one done for root, so the rootView and root parameters both receive the same
      // ScrollView.
      return new ActivityRechargeWalletBinding((ScrollView) rootView, btnEvaluateAmount,
          cardAddReferal, cardRecharge, carddiscountDetails, cardfeaturelist, cardgcc, cardhint,
          cardmyRefDetails, date, editBussinessName, editCc, editGst, editGstNo, editMonths,
          editNoOfRepresentative, editNoofGroupMember, editOtherMobileNumber, editRamount, editRef,
          editTotal, imgContactPicker, imgCopenCode, imgOpen, imgRefresh, layCc, layGroupMember,
          layHeading, layMobile, layNoOfRepresentative, laySc, layoutGstNo, layoutMonths,
          layoutPeriod, layoutRecharge, layoutRepresentativeSpinner, rdgAppPurposeRow1,
          rdgAppPurposeRow2, rdgDevice, rdgParent, rdgPeriod, rdgPurchaseFor, rdgRechargeFor,
          rdgUseFor, rdoBussiness, rdoCoreApp, rdoEvm, rdoExpenseAct, rdoGp, rdoLastDay,
          rdoLimitedRepresentative, rdoMc, rdoMcorp, rdoMultiRepresentative, rdoMultipleMonth,
          rdoNp, rdoOne, rdoOneMonth, rdoOneYear, rdoOther, rdoPersonal, rdoPs,
          rdoSingleRepresentative, rdoThis, rdoThreeMonth, rdoTwo, rdoVoterList, rdoVoterMapping,
          rdoVoterSlip, rdoVoterSurvey, rdoZero, rdoZp, rdobtnGcc, rdobtnPersonalCoupenCode,
          rdogrpType, recRechargeWallet, root, spinnerRepresentative, spinnerType, tvTotalVoters,
          txtBillingAmount, txtCom, txtCom2, txtGst, txtLocalBody, txtNoOfRepresentative, txtPeriod,
          txtPurchaseFor, txtRecharge, txtRechargePeriod, txtSelectLimitedUsers, txtTime,
          txtvAmoutOfferDescription, txtvApplyPersonalCoupenCode, txtvEvaluatedAmount, txtvGetCc,
          txtvGroupMember, txtvGstNo, txtvHint, txtvHint2, txtvInputLayout, txtvNoOfRepresentative,
          txtvOriginal, txtvOtherMobileNumber, txtvRate, txtvRechargeNow, txtvRemainingamount,
          txtvTotal);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the numeric id
    // into its full resource name in the form package:type/entry, so the message names the view,
    // for example one ending in id/btn_evaluate_amount when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching by type see it as an NPE. No partial
    // binding is returned, and the views found before the failure are not exposed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
