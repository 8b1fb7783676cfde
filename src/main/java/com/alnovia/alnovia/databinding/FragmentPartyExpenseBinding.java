/*
 * Binds the fragment_party_expense layout to a holder for a LinearLayout root and nine children.
 * These are three edit texts, two buttons, two spinners, a nested linear layout and a text view.
 * inflate builds the tree and calls bind. bind resolves each id in a fixed order and constructs
 * the holder only when all nine resolve. The first id that cannot be found is reported by name in
 * a NullPointerException, and nothing is constructed.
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

import com.alnovia.alnovia.R;

public final class FragmentPartyExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from ids with underscores dropped and case kept, so R.id.Amount_EditText
   * becomes AmountEditText with its capital A; UploadDailyExpensesButton keeps its id unchanged.
   */
  @NonNull
  public final EditText AmountEditText;

  @NonNull
  public final EditText DateEditText;

  @NonNull
  public final EditText DescriptionEditText;

  @NonNull
  public final Button UploadDailyExpensesButton;

  @NonNull
  public final Spinner expensetypeSpinner;

  @NonNull
  public final Spinner subexpensetypeSpinner;

  @NonNull
  public final Button submitButton;

  /**
   * The nested LinearLayout from R.id.submitbutton_LinearLayout, held separately from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  @NonNull
  public final TextView systemDateTextview;

  /**
   * Private; only bind calls it, passing the nine views in parameter order after null-checking
   * each. The three EditText, two Button and two Spinner parameters would accept each other's
   * values, so their positions must match the call in bind.
   */
  private FragmentPartyExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText AmountEditText, @NonNull EditText DateEditText,
      @NonNull EditText DescriptionEditText, @NonNull Button UploadDailyExpensesButton,
      @NonNull Spinner expensetypeSpinner, @NonNull Spinner subexpensetypeSpinner,
      @NonNull Button submitButton, @NonNull LinearLayout submitbuttonLinearLayout,
      @NonNull TextView systemDateTextview) {
    this.rootView = rootView;
    this.AmountEditText = AmountEditText;
    this.DateEditText = DateEditText;
    this.DescriptionEditText = DescriptionEditText;
    this.UploadDailyExpensesButton = UploadDailyExpensesButton;
    this.expensetypeSpinner = expensetypeSpinner;
    this.subexpensetypeSpinner = subexpensetypeSpinner;
    this.submitButton = submitButton;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.systemDateTextview = systemDateTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_party_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyExpenseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. If
    // Description_EditText is missing, the three lookups before it have run and the six after it
    // never do.
    missingId: {
      id = R.id.Amount_EditText;
      EditText AmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (AmountEditText == null) {
        break missingId;
      }

      id = R.id.Date_EditText;
      EditText DateEditText = ViewBindings.findChildViewById(rootView, id);
      if (DateEditText == null) {
        break missingId;
      }

      id = R.id.Description_EditText;
      EditText DescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (DescriptionEditText == null) {
        break missingId;
      }

      // The id and field share the name UploadDailyExpensesButton, unlike the underscore ids
      // around it.
      id = R.id.UploadDailyExpensesButton;
      Button UploadDailyExpensesButton = ViewBindings.findChildViewById(rootView, id);
      if (UploadDailyExpensesButton == null) {
        break missingId;
      }

      id = R.id.expensetypeSpinner;
      Spinner expensetypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expensetypeSpinner == null) {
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

      // Every local has passed its null check by this point. The cast requires the inflated root
      // to be a LinearLayout, which getRoot then returns with that type.
      return new FragmentPartyExpenseBinding((LinearLayout) rootView, AmountEditText, DateEditText,
          DescriptionEditText, UploadDailyExpensesButton, expensetypeSpinner, subexpensetypeSpinner,
          submitButton, submitbuttonLinearLayout, systemDateTextview);
    }
    // Reached only through a break. getResourceName turns the failed id into a name such as
    // package:id/systemDate_Textview for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
