/*
 * Gives typed access to the views of the activity_loan_liability layout: seven EditTexts, four
 * ImageViews, eight inner LinearLayouts, six Spinners and eight Buttons, all under one
 * LinearLayout root. Callers get an instance from inflate, which builds the view tree and passes
 * its root to bind. bind looks up the 33 children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all are present, bind hands them
 * to the private constructor, which stores them in final fields. The binding holds references
 * only, so values typed into the EditTexts or chosen in the Spinners must be read from those
 * views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Instances never change after construction, and this class sets no listeners, text or visibility
 * on any view; it only finds and keeps them.
 */
public final class ActivityLoanLiabilityBinding implements ViewBinding {
  /**
   * The root of the inflated layout, the same object that was passed to bind after its cast to
   * LinearLayout. It is private and reached only through getRoot, so that is the view a caller
   * shows or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven EditText fields start here. Each one is a descendant of rootView that bind found by
   * id, so all of them belong to the same inflation as the root.
   */
  @NonNull
  public final EditText editGovtAmount;

  @NonNull
  public final EditText editGovtinstituteName;

  @NonNull
  public final EditText editIncomeTaxAmount;

  @NonNull
  public final EditText editInstituteAmount;

  @NonNull
  public final EditText editInstituteName;

  @NonNull
  public final EditText editLoanamt;

  @NonNull
  public final EditText editLoanbankname;

  /**
   * The suffixes 1 to 4 on the ImageViews and the buttons are only part of their ids; nothing in
   * this class links an image to a button.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * These eight LinearLayouts are checked for presence only; bind changes none of them, so whether
   * each is shown at start is set by the layout resource.
   */
  @NonNull
  public final LinearLayout linearFinancedetails;

  @NonNull
  public final LinearLayout linearGovtdetails;

  @NonNull
  public final LinearLayout linearGovttails;

  @NonNull
  public final LinearLayout linearIncometaxdetails;

  @NonNull
  public final LinearLayout linearLoandetails;

  @NonNull
  public final LinearLayout linearSubFinanceLoan;

  @NonNull
  public final LinearLayout linearSubLoandetails;

  @NonNull
  public final LinearLayout linearincometax;

  @NonNull
  public final Spinner spinnerfinancialDetails;

  @NonNull
  public final Spinner spinnergovtDetails;

  @NonNull
  public final Spinner spinnerincometaxDetails;

  @NonNull
  public final Spinner spinnerincometaxType;

  @NonNull
  public final Spinner spinnerincometaxYear;

  @NonNull
  public final Spinner spinnerloanDetails;

  @NonNull
  public final Button submitButton1;

  @NonNull
  public final Button submitButton2;

  @NonNull
  public final Button submitButton3;

  @NonNull
  public final Button submitButton4;

  @NonNull
  public final Button uploadButton1;

  @NonNull
  public final Button uploadButton2;

  @NonNull
  public final Button uploadButton3;

  @NonNull
  public final Button uploadButton4;

  /**
   * The constructor is private, so an instance can only come from bind, directly or through
   * inflate, which passes no null views. Its arguments are positional and many neighbours share a
   * type, so a swapped pair in the call in bind would still compile but would mix up fields.
   */
  private ActivityLoanLiabilityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editGovtAmount, @NonNull EditText editGovtinstituteName,
      @NonNull EditText editIncomeTaxAmount, @NonNull EditText editInstituteAmount,
      @NonNull EditText editInstituteName, @NonNull EditText editLoanamt,
      @NonNull EditText editLoanbankname, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearFinancedetails, @NonNull LinearLayout linearGovtdetails,
      @NonNull LinearLayout linearGovttails, @NonNull LinearLayout linearIncometaxdetails,
      @NonNull LinearLayout linearLoandetails, @NonNull LinearLayout linearSubFinanceLoan,
      @NonNull LinearLayout linearSubLoandetails, @NonNull LinearLayout linearincometax,
      @NonNull Spinner spinnerfinancialDetails, @NonNull Spinner spinnergovtDetails,
      @NonNull Spinner spinnerincometaxDetails, @NonNull Spinner spinnerincometaxType,
      @NonNull Spinner spinnerincometaxYear, @NonNull Spinner spinnerloanDetails,
      @NonNull Button submitButton1, @NonNull Button submitButton2, @NonNull Button submitButton3,
      @NonNull Button submitButton4, @NonNull Button uploadButton1, @NonNull Button uploadButton2,
      @NonNull Button uploadButton3, @NonNull Button uploadButton4) {
    this.rootView = rootView;
    this.editGovtAmount = editGovtAmount;
    this.editGovtinstituteName = editGovtinstituteName;
    this.editIncomeTaxAmount = editIncomeTaxAmount;
    this.editInstituteAmount = editInstituteAmount;
    this.editInstituteName = editInstituteName;
    this.editLoanamt = editLoanamt;
    this.editLoanbankname = editLoanbankname;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearFinancedetails = linearFinancedetails;
    this.linearGovtdetails = linearGovtdetails;
    this.linearGovttails = linearGovttails;
    this.linearIncometaxdetails = linearIncometaxdetails;
    this.linearLoandetails = linearLoandetails;
    this.linearSubFinanceLoan = linearSubFinanceLoan;
    this.linearSubLoandetails = linearSubLoandetails;
    this.linearincometax = linearincometax;
    this.spinnerfinancialDetails = spinnerfinancialDetails;
    this.spinnergovtDetails = spinnergovtDetails;
    this.spinnerincometaxDetails = spinnerincometaxDetails;
    this.spinnerincometaxType = spinnerincometaxType;
    this.spinnerincometaxYear = spinnerincometaxYear;
    this.spinnerloanDetails = spinnerloanDetails;
    this.submitButton1 = submitButton1;
    this.submitButton2 = submitButton2;
    this.submitButton3 = submitButton3;
    this.submitButton4 = submitButton4;
    this.uploadButton1 = uploadButton1;
    this.uploadButton2 = uploadButton2;
    this.uploadButton3 = uploadButton3;
    this.uploadButton4 = uploadButton4;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment: the root gets no layout params from a container and
   * is added nowhere, so the caller must place it itself.
   */
  @NonNull
  public static ActivityLoanLiabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_loan_liability and binds it. When attachToParent is true, parent must not be
   * null, or the addView call below throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityLoanLiabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, and bind
    // needs that root. Parent is still passed, so the root gets layout params that suit that
    // container.
    View root = inflater.inflate(R.layout.activity_loan_liability, parent, false);
    // Attaching by hand after inflating keeps the returned binding on the layout root in both
    // cases, not on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 33 descendants of rootView by their R.id values and builds the binding only if all of
   * them are found. rootView must be the root of activity_loan_liability or a layout with the same
   * ids. A root that is not a LinearLayout throws ClassCastException, but only after every lookup
   * has succeeded.
   */
  @NonNull
  public static ActivityLoanLiabilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in the order written and stop at the first gap, so only the earliest missing view
    // is reported. For example, if imageView2 and spinnerloan_details are both absent, the message
    // names imageView2 and never reaches the spinner.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed rather than an earlier one.
      id = R.id.editGovtAmount;
      EditText editGovtAmount = ViewBindings.findChildViewById(rootView, id);
      if (editGovtAmount == null) {
        break missingId;
      }

      id = R.id.editGovtinstituteName;
      EditText editGovtinstituteName = ViewBindings.findChildViewById(rootView, id);
      if (editGovtinstituteName == null) {
        break missingId;
      }

      id = R.id.editIncomeTaxAmount;
      EditText editIncomeTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (editIncomeTaxAmount == null) {
        break missingId;
      }

      id = R.id.editInstituteAmount;
      EditText editInstituteAmount = ViewBindings.findChildViewById(rootView, id);
      if (editInstituteAmount == null) {
        break missingId;
      }

      id = R.id.editInstituteName;
      EditText editInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (editInstituteName == null) {
        break missingId;
      }

      id = R.id.editLoanamt;
      EditText editLoanamt = ViewBindings.findChildViewById(rootView, id);
      if (editLoanamt == null) {
        break missingId;
      }

      id = R.id.editLoanbankname;
      EditText editLoanbankname = ViewBindings.findChildViewById(rootView, id);
      if (editLoanbankname == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearFinancedetails;
      LinearLayout linearFinancedetails = ViewBindings.findChildViewById(rootView, id);
      if (linearFinancedetails == null) {
        break missingId;
      }

      id = R.id.linearGovtdetails;
      LinearLayout linearGovtdetails = ViewBindings.findChildViewById(rootView, id);
      if (linearGovtdetails == null) {
        break missingId;
      }

      id = R.id.linearGovttails;
      LinearLayout linearGovttails = ViewBindings.findChildViewById(rootView, id);
      if (linearGovttails == null) {
        break missingId;
      }

      id = R.id.linearIncometaxdetails;
      LinearLayout linearIncometaxdetails = ViewBindings.findChildViewById(rootView, id);
      if (linearIncometaxdetails == null) {
        break missingId;
      }

      id = R.id.linearLoandetails;
      LinearLayout linearLoandetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLoandetails == null) {
        break missingId;
      }

      id = R.id.linearSubFinanceLoan;
      LinearLayout linearSubFinanceLoan = ViewBindings.findChildViewById(rootView, id);
      if (linearSubFinanceLoan == null) {
        break missingId;
      }

      id = R.id.linearSubLoandetails;
      LinearLayout linearSubLoandetails = ViewBindings.findChildViewById(rootView, id);
      if (linearSubLoandetails == null) {
        break missingId;
      }

      id = R.id.linearincometax;
      LinearLayout linearincometax = ViewBindings.findChildViewById(rootView, id);
      if (linearincometax == null) {
        break missingId;
      }

      // The ids from here on contain underscores and the fields drop them and capitalise the next
      // letter, for example spinnerfinancial_details becomes spinnerfinancialDetails. A search of
      // the layout for the field name will therefore not find the id.
      id = R.id.spinnerfinancial_details;
      Spinner spinnerfinancialDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnerfinancialDetails == null) {
        break missingId;
      }

      id = R.id.spinnergovt_details;
      Spinner spinnergovtDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnergovtDetails == null) {
        break missingId;
      }

      id = R.id.spinnerincometax_details;
      Spinner spinnerincometaxDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnerincometaxDetails == null) {
        break missingId;
      }

      id = R.id.spinnerincometax_type;
      Spinner spinnerincometaxType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerincometaxType == null) {
        break missingId;
      }

      id = R.id.spinnerincometax_year;
      Spinner spinnerincometaxYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerincometaxYear == null) {
        break missingId;
      }

      id = R.id.spinnerloan_details;
      Spinner spinnerloanDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnerloanDetails == null) {
        break missingId;
      }

      id = R.id.submitButton1;
      Button submitButton1 = ViewBindings.findChildViewById(rootView, id);
      if (submitButton1 == null) {
        break missingId;
      }

      id = R.id.submitButton2;
      Button submitButton2 = ViewBindings.findChildViewById(rootView, id);
      if (submitButton2 == null) {
        break missingId;
      }

      id = R.id.submitButton3;
      Button submitButton3 = ViewBindings.findChildViewById(rootView, id);
      if (submitButton3 == null) {
        break missingId;
      }

      id = R.id.submitButton4;
      Button submitButton4 = ViewBindings.findChildViewById(rootView, id);
      if (submitButton4 == null) {
        break missingId;
      }

      id = R.id.uploadButton1;
      Button uploadButton1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton1 == null) {
        break missingId;
      }

      id = R.id.uploadButton2;
      Button uploadButton2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton2 == null) {
        break missingId;
      }

      id = R.id.uploadButton3;
      Button uploadButton3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton3 == null) {
        break missingId;
      }

      id = R.id.uploadButton4;
      Button uploadButton4 = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton4 == null) {
        break missingId;
      }

      // This line is reached only when all 33 lookups returned non-null. The arguments are passed
      // by position and must follow the constructor's parameter order.
      return new ActivityLoanLiabilityBinding((LinearLayout) rootView, editGovtAmount,
          editGovtinstituteName, editIncomeTaxAmount, editInstituteAmount, editInstituteName,
          editLoanamt, editLoanbankname, imageView1, imageView2, imageView3, imageView4,
          linearFinancedetails, linearGovtdetails, linearGovttails, linearIncometaxdetails,
          linearLoandetails, linearSubFinanceLoan, linearSubLoandetails, linearincometax,
          spinnerfinancialDetails, spinnergovtDetails, spinnerincometaxDetails,
          spinnerincometaxType, spinnerincometaxYear, spinnerloanDetails, submitButton1,
          submitButton2, submitButton3, submitButton4, uploadButton1, uploadButton2, uploadButton3,
          uploadButton4);
    }
    // Turns the int id back into its full resource name, so the error shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
