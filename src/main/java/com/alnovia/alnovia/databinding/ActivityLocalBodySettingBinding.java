/*
 * Gives typed access to the activity_local_body_setting layout: a next button, a ward-number
 * TextInputEditText and its TextInputLayout, a RadioGroup with two RadioButtons, and two label
 * TextViews. inflate builds the view tree and passes the root to bind. bind looks up eight
 * children by id, stops with a NullPointerException naming the first one missing, and otherwise
 * passes them to the private constructor. The LinearLayout root fills both rootView and the main
 * field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alnovia.alnovia.R;

public final class ActivityLocalBodySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextInputEditText editTextWardNo;

  /**
   * main is the root itself, not a child: bind fills it from the cast rootView, so main and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton radioButtonFullWard;

  @NonNull
  public final RadioButton radioButtonSingleWard;

  @NonNull
  public final RadioGroup radioGroupWard;

  @NonNull
  public final TextInputLayout textInputLayoutWardNo;

  @NonNull
  public final TextView textViewWardNoLabel;

  @NonNull
  public final TextView textViewWardSelectionLabel;

  private ActivityLocalBodySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull TextInputEditText editTextWardNo,
      @NonNull LinearLayout main, @NonNull RadioButton radioButtonFullWard,
      @NonNull RadioButton radioButtonSingleWard, @NonNull RadioGroup radioGroupWard,
      @NonNull TextInputLayout textInputLayoutWardNo, @NonNull TextView textViewWardNoLabel,
      @NonNull TextView textViewWardSelectionLabel) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextWardNo = editTextWardNo;
    this.main = main;
    this.radioButtonFullWard = radioButtonFullWard;
    this.radioButtonSingleWard = radioButtonSingleWard;
    this.radioGroupWard = radioGroupWard;
    this.textInputLayoutWardNo = textInputLayoutWardNo;
    this.textViewWardNoLabel = textViewWardNoLabel;
    this.textViewWardSelectionLabel = textViewWardSelectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalBodySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBodySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, and that root
    // is what bind expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_local_body_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalBodySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups stop at the first missing view, and id keeps that view's resource id for the error
    // below.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The field name drops the underscores of the id, so editText_ward_no becomes
      // editTextWardNo.
      id = R.id.editText_ward_no;
      TextInputEditText editTextWardNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextWardNo == null) {
        break missingId;
      }

      // The cast happens midway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before the radio, input-layout and label checks, but a missing
      // button_next or editText_ward_no is still reported first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radioButton_full_ward;
      RadioButton radioButtonFullWard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFullWard == null) {
        break missingId;
      }

      id = R.id.radioButton_single_ward;
      RadioButton radioButtonSingleWard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSingleWard == null) {
        break missingId;
      }

      id = R.id.radioGroup_ward;
      RadioGroup radioGroupWard = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWard == null) {
        break missingId;
      }

      id = R.id.textInputLayout_ward_no;
      TextInputLayout textInputLayoutWardNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWardNo == null) {
        break missingId;
      }

      id = R.id.textView_ward_no_label;
      TextView textViewWardNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWardNoLabel == null) {
        break missingId;
      }

      id = R.id.textView_ward_selection_label;
      TextView textViewWardSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWardSelectionLabel == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in main.
      return new ActivityLocalBodySettingBinding((LinearLayout) rootView, buttonNext,
          editTextWardNo, main, radioButtonFullWard, radioButtonSingleWard, radioGroupWard,
          textInputLayoutWardNo, textViewWardNoLabel, textViewWardSelectionLabel);
    }
    // Converts the failed int id into its full resource name for the message, so the
    // NullPointerException shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
