/*
 * Inflates and binds the dialog_add_representative layout so callers get typed references to one
 * ImageButton and three EditText fields instead of calling findViewById themselves. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and builds the
 * object through the private constructor. bind either returns an instance whose public fields are
 * all non-null or throws, so no half-bound instance can exist.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogAddRepresentativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnContactPicker;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etRepName;

  @NonNull
  public final EditText etRepNumber;

  private DialogAddRepresentativeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnContactPicker, @NonNull EditText etDescription,
      @NonNull EditText etRepName, @NonNull EditText etRepNumber) {
    this.rootView = rootView;
    this.btnContactPicker = btnContactPicker;
    this.etDescription = etDescription;
    this.etRepName = etRepName;
    this.etRepNumber = etRepNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root keeps no layout params from a container; use the
    // three-argument form to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false so the call returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_add_representative, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddRepresentativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_contact_picker;
      ImageButton btnContactPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPicker == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_rep_name;
      EditText etRepName = ViewBindings.findChildViewById(rootView, id);
      if (etRepName == null) {
        break missingId;
      }

      id = R.id.et_rep_number;
      EditText etRepNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRepNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast means the view passed to bind must
      // itself be a LinearLayout or a ClassCastException is thrown.
      return new DialogAddRepresentativeBinding((LinearLayout) rootView, btnContactPicker,
          etDescription, etRepName, etRepNumber);
    }
    // Turns the id into a readable name such as "com.alnovia.alnovia:id/et_rep_name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
