/*
 * Typed holder for the forgot_password_custome_dialog layout. inflate creates the views and calls
 * bind, which looks up nine child views in a fixed order, from exitButton to userNameRadioButton,
 * and hands them to the private constructor. getRoot returns the outer LinearLayout. An instance
 * exists only when every lookup found its view. Because the fields are final, each one keeps
 * pointing at the same view for the life of the binding. A missing id stops bind at that id with a
 * NullPointerException that names it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ForgotPasswordCustomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final EditText mobileNoEditText;

  /**
   * This LinearLayout is a child found by its id; it is separate from the private root, which is
   * whatever view bind was given.
   */
  @NonNull
  public final LinearLayout mobileNoLinearLayout;

  @NonNull
  public final RadioButton mobileNoRadioButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RadioGroup userNameAndMobileNoRadioGroup;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final LinearLayout userNameLinearLayout;

  @NonNull
  public final RadioButton userNameRadioButton;

  private ForgotPasswordCustomeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button exitButton, @NonNull EditText mobileNoEditText,
      @NonNull LinearLayout mobileNoLinearLayout, @NonNull RadioButton mobileNoRadioButton,
      @NonNull Button submitButton, @NonNull RadioGroup userNameAndMobileNoRadioGroup,
      @NonNull EditText userNameEditText, @NonNull LinearLayout userNameLinearLayout,
      @NonNull RadioButton userNameRadioButton) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.mobileNoEditText = mobileNoEditText;
    this.mobileNoLinearLayout = mobileNoLinearLayout;
    this.mobileNoRadioButton = mobileNoRadioButton;
    this.submitButton = submitButton;
    this.userNameAndMobileNoRadioGroup = userNameAndMobileNoRadioGroup;
    this.userNameEditText = userNameEditText;
    this.userNameLinearLayout = userNameLinearLayout;
    this.userNameRadioButton = userNameRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordCustomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordCustomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout's own root, not the parent, reaches bind. The
    // parent is attached by hand below only when asked, and it must then be non-null.
    View root = inflater.inflate(R.layout.forgot_password_custome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordCustomeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Only the first failure is reported. If submitButton and userName_EditText were both absent,
    // the break happens at submitButton, and only that name appears in the message.
    missingId: {
      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup, so after a break, id names exactly the view
      // that was not found.
      id = R.id.mobileNo_EditText;
      EditText mobileNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEditText == null) {
        break missingId;
      }

      id = R.id.mobileNo_LinearLayout;
      LinearLayout mobileNoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoLinearLayout == null) {
        break missingId;
      }

      id = R.id.mobileNo_RadioButton;
      RadioButton mobileNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoRadioButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.userName_And_MobileNo_radioGroup;
      RadioGroup userNameAndMobileNoRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndMobileNoRadioGroup == null) {
        break missingId;
      }

      id = R.id.userName_EditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userName_LinearLayout;
      LinearLayout userNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.userName_RadioButton;
      RadioButton userNameRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (userNameRadioButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ForgotPasswordCustomeDialogBinding((LinearLayout) rootView, exitButton,
          mobileNoEditText, mobileNoLinearLayout, mobileNoRadioButton, submitButton,
          userNameAndMobileNoRadioGroup, userNameEditText, userNameLinearLayout,
          userNameRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
