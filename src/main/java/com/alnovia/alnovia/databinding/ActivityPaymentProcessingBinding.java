/*
 * Wraps the payment-processing screen inflated from R.layout.activity_payment_processing and holds
 * its pay button, three check boxes, three amount text views and one LinearLayout as typed final
 * fields. Callers get an instance from either inflate overload or from bind on a view they already
 * have, then reach child views through the fields. getRoot returns the ScrollView to attach to the
 * window or a parent. bind finds every required view before it constructs the object, so a
 * returned binding has all nine fields set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityPaymentProcessingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView LinearLayout1;

  @NonNull
  public final Button buttonPayNow;

  @NonNull
  public final TextView missionamount;

  @NonNull
  public final CheckBox missioncheck;

  @NonNull
  public final TextView pastworkamount;

  @NonNull
  public final CheckBox pastworkcheck;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  @NonNull
  public final TextView voteranalysisamount;

  @NonNull
  public final CheckBox voteranalysischeck;

  private ActivityPaymentProcessingBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView LinearLayout1, @NonNull Button buttonPayNow,
      @NonNull TextView missionamount, @NonNull CheckBox missioncheck,
      @NonNull TextView pastworkamount, @NonNull CheckBox pastworkcheck,
      @NonNull LinearLayout submitbuttonLinearLayout, @NonNull TextView voteranalysisamount,
      @NonNull CheckBox voteranalysischeck) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.buttonPayNow = buttonPayNow;
    this.missionamount = missionamount;
    this.missioncheck = missioncheck;
    this.pastworkamount = pastworkamount;
    this.pastworkcheck = pastworkcheck;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.voteranalysisamount = voteranalysisamount;
    this.voteranalysischeck = voteranalysischeck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no container to take layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params. Passing true here would make inflate return the parent rather than
    // the new root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_payment_processing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentProcessingBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ScrollView fails with
    // ClassCastException before any missing-view check.
    ScrollView LinearLayout1 = (ScrollView) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view,
    // in this order, that was not found. The return runs only when all eight lookups succeed.
    missingId: {
      id = R.id.button_pay_now;
      // findChildViewById returns null instead of throwing when no view below rootView has the ID,
      // which is what each null check relies on.
      Button buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = R.id.missionamount;
      TextView missionamount = ViewBindings.findChildViewById(rootView, id);
      if (missionamount == null) {
        break missingId;
      }

      id = R.id.missioncheck;
      CheckBox missioncheck = ViewBindings.findChildViewById(rootView, id);
      if (missioncheck == null) {
        break missingId;
      }

      id = R.id.pastworkamount;
      TextView pastworkamount = ViewBindings.findChildViewById(rootView, id);
      if (pastworkamount == null) {
        break missingId;
      }

      id = R.id.pastworkcheck;
      CheckBox pastworkcheck = ViewBindings.findChildViewById(rootView, id);
      if (pastworkcheck == null) {
        break missingId;
      }

      id = R.id.submitbutton_LinearLayout;
      LinearLayout submitbuttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.voteranalysisamount;
      TextView voteranalysisamount = ViewBindings.findChildViewById(rootView, id);
      if (voteranalysisamount == null) {
        break missingId;
      }

      id = R.id.voteranalysischeck;
      CheckBox voteranalysischeck = ViewBindings.findChildViewById(rootView, id);
      if (voteranalysischeck == null) {
        break missingId;
      }

      // The cast root and LinearLayout1 are one object, so getRoot() and the LinearLayout1 field
      // return the same view.
      return new ActivityPaymentProcessingBinding((ScrollView) rootView, LinearLayout1, buttonPayNow,
          missionamount, missioncheck, pastworkamount, pastworkcheck, submitbuttonLinearLayout,
          voteranalysisamount, voteranalysischeck);
    }
    // Gives the full resource name in the message, such as "com.alnovia.alnovia:id/missioncheck".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate need no null check on the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
