/*
 * Binds the app feedback screen, whose LinearLayout root holds two EditTexts, a Spinner, eight
 * Buttons, five TextViews and four nested LinearLayouts. The inflate overloads create the view
 * tree from the layout resource and hand it to bind, which alone calls the private constructor.
 * bind resolves nineteen child ids one after another. A binding therefore exists only when the
 * layout supplies all of them with the expected classes.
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

public final class ActivityAppFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root by cast, not by lookup, so the root is
   * exposed under two names.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button UploadButton;

  /**
   * The five btnHelp fields and the five txtHelpNo fields pair up by their number words. Each is
   * looked up separately, and any one missing fails the whole bind.
   */
  @NonNull
  public final Button btnHelpFive;

  @NonNull
  public final Button btnHelpFour;

  @NonNull
  public final Button btnHelpOne;

  @NonNull
  public final Button btnHelpThree;

  @NonNull
  public final Button btnHelpTwo;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final Spinner feedbackspinner;

  @NonNull
  public final Button helpCallButton;

  @NonNull
  public final LinearLayout helpCallLinearLayout;

  @NonNull
  public final LinearLayout layoutNewHelpNo;

  @NonNull
  public final EditText subjectEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  @NonNull
  public final TextView txtHelpNoFive;

  @NonNull
  public final TextView txtHelpNoFour;

  @NonNull
  public final TextView txtHelpNoOne;

  @NonNull
  public final TextView txtHelpNoThree;

  @NonNull
  public final TextView txtHelpNoTwo;

  /**
   * Private, so every instance passes through bind and has no null field.
   */
  private ActivityAppFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button UploadButton,
      @NonNull Button btnHelpFive, @NonNull Button btnHelpFour, @NonNull Button btnHelpOne,
      @NonNull Button btnHelpThree, @NonNull Button btnHelpTwo,
      @NonNull EditText feedbackEditText, @NonNull Spinner feedbackspinner,
      @NonNull Button helpCallButton, @NonNull LinearLayout helpCallLinearLayout,
      @NonNull LinearLayout layoutNewHelpNo, @NonNull EditText subjectEditText,
      @NonNull Button submitButton, @NonNull LinearLayout submitbuttonLinearLayout,
      @NonNull TextView txtHelpNoFive, @NonNull TextView txtHelpNoFour,
      @NonNull TextView txtHelpNoOne, @NonNull TextView txtHelpNoThree,
      @NonNull TextView txtHelpNoTwo) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.UploadButton = UploadButton;
    this.btnHelpFive = btnHelpFive;
    this.btnHelpFour = btnHelpFour;
    this.btnHelpOne = btnHelpOne;
    this.btnHelpThree = btnHelpThree;
    this.btnHelpTwo = btnHelpTwo;
    this.feedbackEditText = feedbackEditText;
    this.feedbackspinner = feedbackspinner;
    this.helpCallButton = helpCallButton;
    this.helpCallLinearLayout = helpCallLinearLayout;
    this.layoutNewHelpNo = layoutNewHelpNo;
    this.subjectEditText = subjectEditText;
    this.submitButton = submitButton;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.txtHelpNoFive = txtHelpNoFive;
    this.txtHelpNoFour = txtHelpNoFour;
    this.txtHelpNoOne = txtHelpNoOne;
    this.txtHelpNoThree = txtHelpNoThree;
    this.txtHelpNoTwo = txtHelpNoTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received; for inflate results, that is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when requested, so the inflater only uses parent for layout
    // params. The explicit addView then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first inside the block, so a non-LinearLayout root throws ClassCastException
      // before any child is searched.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      // Lookups follow the id names in sorted order with uppercase first. UploadButton is tried
      // before btn_help_five, and the alphabetically earliest missing id is the one reported.
      id = R.id.UploadButton;
      Button UploadButton = ViewBindings.findChildViewById(rootView, id);
      if (UploadButton == null) {
        break missingId;
      }

      id = R.id.btn_help_five;
      Button btnHelpFive = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpFive == null) {
        break missingId;
      }

      id = R.id.btn_help_four;
      Button btnHelpFour = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpFour == null) {
        break missingId;
      }

      id = R.id.btn_help_one;
      Button btnHelpOne = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpOne == null) {
        break missingId;
      }

      id = R.id.btn_help_three;
      Button btnHelpThree = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpThree == null) {
        break missingId;
      }

      id = R.id.btn_help_two;
      Button btnHelpTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpTwo == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      // If this id names a view that is not an EditText, the cast at assignment throws
      // ClassCastException instead of giving null.
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackspinner;
      Spinner feedbackspinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackspinner == null) {
        break missingId;
      }

      id = R.id.helpCallButton;
      Button helpCallButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCallButton == null) {
        break missingId;
      }

      // The id helpCall_LinearLayout fills field helpCallLinearLayout. Underscores in id names
      // drop out of the field names, as layout_new_help_no becomes layoutNewHelpNo.
      id = R.id.helpCall_LinearLayout;
      LinearLayout helpCallLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpCallLinearLayout == null) {
        break missingId;
      }

      id = R.id.layout_new_help_no;
      LinearLayout layoutNewHelpNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewHelpNo == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // This id differs from submitButton only by case and suffix. The two resolve to separate
      // views, since one must be a Button and the other a LinearLayout.
      id = R.id.submitbutton_LinearLayout;
      LinearLayout submitbuttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_help_no_five;
      TextView txtHelpNoFive = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoFive == null) {
        break missingId;
      }

      id = R.id.txt_help_no_four;
      TextView txtHelpNoFour = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoFour == null) {
        break missingId;
      }

      id = R.id.txt_help_no_one;
      TextView txtHelpNoOne = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoOne == null) {
        break missingId;
      }

      id = R.id.txt_help_no_three;
      TextView txtHelpNoThree = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoThree == null) {
        break missingId;
      }

      id = R.id.txt_help_no_two;
      TextView txtHelpNoTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoTwo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. rootView is cast again for the
      // root field, which matches LinearLayout1.
      return new ActivityAppFeedbackBinding((LinearLayout) rootView, LinearLayout1, UploadButton,
          btnHelpFive, btnHelpFour, btnHelpOne, btnHelpThree, btnHelpTwo, feedbackEditText,
          feedbackspinner, helpCallButton, helpCallLinearLayout, layoutNewHelpNo, subjectEditText,
          submitButton, submitbuttonLinearLayout, txtHelpNoFive, txtHelpNoFour, txtHelpNoOne,
          txtHelpNoThree, txtHelpNoTwo);
    }
    // id still holds the constant of the failed lookup, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
