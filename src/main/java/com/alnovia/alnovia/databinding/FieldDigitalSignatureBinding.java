/*
 * Binds the field_digital_signature layout to typed, final view fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up thirteen required children by id
 * and constructs the binding only after every one of them is found. The LinearLayout root is used
 * as both rootView and layoutMain. No field changes after construction, so a binding stays tied to
 * the tree it was built from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Only bind creates instances, so every public field refers to a view that was actually found
 * under the root.
 */
public final class FieldDigitalSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMobileNo;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvVerified;

  @NonNull
  public final LinearLayout layoutDigiSign;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ProgressBar prgsbarGetOTP;

  @NonNull
  public final ProgressBar prgsbarVerifyOTP;

  @NonNull
  public final TextView txtvGetOTP;

  @NonNull
  public final TextView txtvStatus;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvVerifyOTP;

  @NonNull
  public final TextView txtvVeryfyFlag;

  /**
   * The constructor is private, so callers must go through bind, which has already checked each
   * looked-up view against null.
   */
  private FieldDigitalSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMobileNo, @NonNull EditText editOtp, @NonNull ImageView imgvHint,
      @NonNull ImageView imgvPickContact, @NonNull ImageView imgvVerified,
      @NonNull LinearLayout layoutDigiSign, @NonNull LinearLayout layoutMain,
      @NonNull ProgressBar prgsbarGetOTP, @NonNull ProgressBar prgsbarVerifyOTP,
      @NonNull TextView txtvGetOTP, @NonNull TextView txtvStatus, @NonNull TextView txtvTitle,
      @NonNull TextView txtvVerifyOTP, @NonNull TextView txtvVeryfyFlag) {
    this.rootView = rootView;
    this.editMobileNo = editMobileNo;
    this.editOtp = editOtp;
    this.imgvHint = imgvHint;
    this.imgvPickContact = imgvPickContact;
    this.imgvVerified = imgvVerified;
    this.layoutDigiSign = layoutDigiSign;
    this.layoutMain = layoutMain;
    this.prgsbarGetOTP = prgsbarGetOTP;
    this.prgsbarVerifyOTP = prgsbarVerifyOTP;
    this.txtvGetOTP = txtvGetOTP;
    this.txtvStatus = txtvStatus;
    this.txtvTitle = txtvTitle;
    this.txtvVerifyOTP = txtvVerifyOTP;
    this.txtvVeryfyFlag = txtvVeryfyFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a container moves every
    // bound view along with it.
    return rootView;
  }

  @NonNull
  public static FieldDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent while leaving the attaching to the check below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.field_digital_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldDigitalSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. For example, if edit_mobile_no is found but edit_otp is not, control skips the return
    // with id = R.id.edit_otp, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.edit_mobile_no;
      EditText editMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNo == null) {
        break missingId;
      }

      id = R.id.edit_otp;
      EditText editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_verified;
      ImageView imgvVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgvVerified == null) {
        break missingId;
      }

      id = R.id.layout_digiSign;
      LinearLayout layoutDigiSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigiSign == null) {
        break missingId;
      }

      // The root is cast rather than searched, and this does not change id. If the root is not a
      // LinearLayout, the cast throws ClassCastException instead of the missing-view exception.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.prgsbar_getOTP;
      ProgressBar prgsbarGetOTP = ViewBindings.findChildViewById(rootView, id);
      if (prgsbarGetOTP == null) {
        break missingId;
      }

      id = R.id.prgsbar_verifyOTP;
      ProgressBar prgsbarVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (prgsbarVerifyOTP == null) {
        break missingId;
      }

      id = R.id.txtv_getOTP;
      TextView txtvGetOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtvGetOTP == null) {
        break missingId;
      }

      id = R.id.txtv_status;
      TextView txtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvStatus == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_verifyOTP;
      TextView txtvVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtvVerifyOTP == null) {
        break missingId;
      }

      id = R.id.txtv_veryfyFlag;
      TextView txtvVeryfyFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtvVeryfyFlag == null) {
        break missingId;
      }

      // Execution reaches this point only when all thirteen lookups returned non-null views.
      return new FieldDigitalSignatureBinding((LinearLayout) rootView, editMobileNo, editOtp,
          imgvHint, imgvPickContact, imgvVerified, layoutDigiSign, layoutMain, prgsbarGetOTP,
          prgsbarVerifyOTP, txtvGetOTP, txtvStatus, txtvTitle, txtvVerifyOTP, txtvVeryfyFlag);
    }
    // getResourceName returns the package:type/entry form, so the edit_otp case above produces a
    // message ending in :id/edit_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
