/*
 * Binds one Button and one EditText from R.layout.activity_add_payment to final fields under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds both children by id in
 * order, throws naming the first one missing, and otherwise builds the object through the private
 * constructor.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAddPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPayNow;

  @NonNull
  public final EditText editAmount;

  private ActivityAddPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPayNow,
      @NonNull EditText editAmount) {
    this.rootView = rootView;
    this.buttonPayNow = buttonPayNow;
    this.editAmount = editAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not parent; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The block is left by break on the first null lookup, with id naming that view. For example,
    // if the button exists but the field does not, id ends as R.id.editAmount. Success returns
    // from inside the block.
    missingId: {
      id = R.id.button_pay_now;
      Button buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = R.id.editAmount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException here
      // rather than the missing-view exception.
      return new ActivityAddPaymentBinding((LinearLayout) rootView, buttonPayNow, editAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
