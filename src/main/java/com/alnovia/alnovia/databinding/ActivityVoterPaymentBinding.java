/*
 * Binds the activity_voter_payment layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds seven required child views, four Buttons and three TextViews, by id
 * in a fixed order. It returns an immutable binding only when all seven exist, and otherwise
 * throws an exception naming the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterPaymentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and it is non-null because bind
   * constructs an instance only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnHelpOne;

  @NonNull
  public final Button btnHelpTwo;

  @NonNull
  public final Button couponCode;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView txtHelpNoOne;

  @NonNull
  public final TextView txtHelpNoTwo;

  @NonNull
  public final TextView txtTotalAmt;

  /**
   * Private and free of checks: bind is the only caller, so it alone enforces that no argument is
   * null.
   */
  private ActivityVoterPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnHelpOne,
      @NonNull Button btnHelpTwo, @NonNull Button couponCode, @NonNull Button pay,
      @NonNull TextView txtHelpNoOne, @NonNull TextView txtHelpNoTwo, @NonNull TextView txtTotalAmt) {
    this.rootView = rootView;
    this.btnHelpOne = btnHelpOne;
    this.btnHelpTwo = btnHelpTwo;
    this.couponCode = couponCode;
    this.pay = pay;
    this.txtHelpNoOne = txtHelpNoOne;
    this.txtHelpNoTwo = txtHelpNoTwo;
    this.txtTotalAmt = txtTotalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller adds the returned root to the screen itself.
   */
  @NonNull
  public static ActivityVoterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. attachToParent true needs a
   * non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityVoterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. With true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_voter_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterPaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: btn_help_one, btn_help_two, couponCode, pay, then the three
    // TextViews. When several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.btn_help_one;
      Button btnHelpOne = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpOne == null) {
        break missingId;
      }

      id = R.id.btn_help_two;
      Button btnHelpTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpTwo == null) {
        break missingId;
      }

      id = R.id.couponCode;
      Button couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.txt_help_no_one;
      TextView txtHelpNoOne = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoOne == null) {
        break missingId;
      }

      id = R.id.txt_help_no_two;
      TextView txtHelpNoTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoTwo == null) {
        break missingId;
      }

      id = R.id.txt_total_amt;
      TextView txtTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmt == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityVoterPaymentBinding((LinearLayout) rootView, btnHelpOne, btnHelpTwo,
          couponCode, pay, txtHelpNoOne, txtHelpNoTwo, txtTotalAmt);
    }
    // For example, if couponCode is missing, id holds R.id.couponCode at the break. The message
    // becomes "Missing required view with ID: " followed by its package:id/couponCode name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
