/*
 * Gives typed access to the layout_mobile_login layout: a ScrollView root holding a Button, a
 * CheckBox, two EditTexts and an ImageView. bind locates these five views by ID in a fixed order
 * and stores them through the private constructor, throwing if any is absent; both inflate
 * overloads inflate the layout and finish in bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutMobileLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final EditText editTextMobileNumber;

  @NonNull
  public final EditText editTextseniorMobileNumber;

  @NonNull
  public final ImageView imgPickContact;

  /**
   * Stores references only; bind has already ensured each is non-null.
   */
  private LayoutMobileLoginBinding(@NonNull ScrollView rootView, @NonNull Button buttonNext,
      @NonNull CheckBox checkBoxTerms, @NonNull EditText editTextMobileNumber,
      @NonNull EditText editTextseniorMobileNumber, @NonNull ImageView imgPickContact) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkBoxTerms = checkBoxTerms;
    this.editTextMobileNumber = editTextMobileNumber;
    this.editTextseniorMobileNumber = editTextseniorMobileNumber;
    this.imgPickContact = imgPickContact;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which bind needs; parent,
    // if any, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out of this block with id left on the missing view's ID; the return inside
    // is reached only after all five lookups succeed.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkBoxTerms;
      CheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumber;
      EditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.editTextseniorMobileNumber;
      EditText editTextseniorMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextseniorMobileNumber == null) {
        break missingId;
      }

      id = R.id.img_pick_contact;
      ImageView imgPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgPickContact == null) {
        break missingId;
      }

      // The cast needs rootView to be a ScrollView, otherwise ClassCastException is thrown here.
      return new LayoutMobileLoginBinding((ScrollView) rootView, buttonNext, checkBoxTerms,
          editTextMobileNumber, editTextseniorMobileNumber, imgPickContact);
    }
    // With both checkBoxTerms and img_pick_contact missing, id would hold checkBoxTerms, the
    // earlier lookup, and only that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
