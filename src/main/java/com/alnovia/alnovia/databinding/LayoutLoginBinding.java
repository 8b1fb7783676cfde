/*
 * Gives typed access to the layout_login layout, whose ScrollView root holds a Button, a CheckBox
 * and an EditText. bind finds the three views by ID in a fixed order and fails with an exception
 * naming the first one it cannot find; the inflate overloads inflate the layout and then defer to
 * bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkboxRegisterAsCandidate;

  @NonNull
  public final EditText editTextMobileNumber;

  /**
   * Private so that only bind, after finding every view, can create an instance.
   */
  private LayoutLoginBinding(@NonNull ScrollView rootView, @NonNull Button buttonNext,
      @NonNull CheckBox checkboxRegisterAsCandidate, @NonNull EditText editTextMobileNumber) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkboxRegisterAsCandidate = checkboxRegisterAsCandidate;
    this.editTextMobileNumber = editTextMobileNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkbox_register_as_candidate;
      CheckBox checkboxRegisterAsCandidate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRegisterAsCandidate == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumber;
      EditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if bind is handed a different kind of
      // root view.
      return new LayoutLoginBinding((ScrollView) rootView, buttonNext, checkboxRegisterAsCandidate,
          editTextMobileNumber);
    }
    // For example, if editTextMobileNumber is missing, id still holds that ID and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
