/*
 * Gives typed access to the twelve required views of the activity_add_sub_expense_head layout:
 * three spinners, an edit text, two buttons and six linear layouts. The inflate overloads create
 * the tree and pass its root to bind. bind looks each view up by ID in a fixed order and stops at
 * the first one absent. It then either builds the binding through the private constructor or
 * throws with that ID's resource name, and the root is held apart from the twelve children and
 * returned by getRoot.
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

public final class ActivityAddSubExpenseHeadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addNewSubExpenseEditText;

  /**
   * Field names are the layout IDs with underscores removed and camel-cased, e.g. ID
   * electionProgram_LinearLayout becomes electionProgramLinearLayout and table_Linear_layout
   * becomes tableLinearLayout; search the layout by ID, not by field name.
   */
  @NonNull
  public final LinearLayout electionProgramLinearLayout;

  @NonNull
  public final Spinner electionProgramSpinner;

  @NonNull
  public final LinearLayout expenseHeadLinearLayout;

  @NonNull
  public final Spinner expensetypeSpinner;

  @NonNull
  public final LinearLayout showExpenseLinearLayout;

  @NonNull
  public final LinearLayout subexpenseHeadLinearLayout;

  @NonNull
  public final Spinner subexpensetypeSpinner;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  @NonNull
  public final LinearLayout tableLinearLayout;

  @NonNull
  public final Button uploadButton;

  /**
   * Private, so instances come only from bind, which passes each view already checked for null in
   * this parameter order.
   */
  private ActivityAddSubExpenseHeadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addNewSubExpenseEditText,
      @NonNull LinearLayout electionProgramLinearLayout, @NonNull Spinner electionProgramSpinner,
      @NonNull LinearLayout expenseHeadLinearLayout, @NonNull Spinner expensetypeSpinner,
      @NonNull LinearLayout showExpenseLinearLayout,
      @NonNull LinearLayout subexpenseHeadLinearLayout, @NonNull Spinner subexpensetypeSpinner,
      @NonNull Button submitButton, @NonNull LinearLayout submitbuttonLinearLayout,
      @NonNull LinearLayout tableLinearLayout, @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.addNewSubExpenseEditText = addNewSubExpenseEditText;
    this.electionProgramLinearLayout = electionProgramLinearLayout;
    this.electionProgramSpinner = electionProgramSpinner;
    this.expenseHeadLinearLayout = expenseHeadLinearLayout;
    this.expensetypeSpinner = expensetypeSpinner;
    this.showExpenseLinearLayout = showExpenseLinearLayout;
    this.subexpenseHeadLinearLayout = subexpenseHeadLinearLayout;
    this.subexpensetypeSpinner = subexpensetypeSpinner;
    this.submitButton = submitButton;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.tableLinearLayout = tableLinearLayout;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubExpenseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is never attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubExpenseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_add_sub_expense_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubExpenseHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing view's ID.
    // Example: if subexpensetypeSpinner is absent, the seven lookups before it succeed, id stays
    // R.id.subexpensetypeSpinner, and submitButton, submitbutton_LinearLayout, table_Linear_layout
    // and uploadButton are never looked up.
    missingId: {
      id = R.id.addNewSubExpenseEditText;
      EditText addNewSubExpenseEditText = ViewBindings.findChildViewById(rootView, id);
      if (addNewSubExpenseEditText == null) {
        break missingId;
      }

      id = R.id.electionProgram_LinearLayout;
      LinearLayout electionProgramLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electionProgramLinearLayout == null) {
        break missingId;
      }

      id = R.id.electionProgramSpinner;
      Spinner electionProgramSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electionProgramSpinner == null) {
        break missingId;
      }

      id = R.id.expenseHead_LinearLayout;
      LinearLayout expenseHeadLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expenseHeadLinearLayout == null) {
        break missingId;
      }

      id = R.id.expensetypeSpinner;
      Spinner expensetypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expensetypeSpinner == null) {
        break missingId;
      }

      id = R.id.showExpense_LinearLayout;
      LinearLayout showExpenseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (showExpenseLinearLayout == null) {
        break missingId;
      }

      id = R.id.subexpenseHead_LinearLayout;
      LinearLayout subexpenseHeadLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subexpenseHeadLinearLayout == null) {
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

      id = R.id.table_Linear_layout;
      LinearLayout tableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLinearLayout == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast has no check and
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAddSubExpenseHeadBinding((LinearLayout) rootView, addNewSubExpenseEditText,
          electionProgramLinearLayout, electionProgramSpinner, expenseHeadLinearLayout,
          expensetypeSpinner, showExpenseLinearLayout, subexpenseHeadLinearLayout,
          subexpensetypeSpinner, submitButton, submitbuttonLinearLayout, tableLinearLayout,
          uploadButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in, for example, id/subexpensetypeSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
