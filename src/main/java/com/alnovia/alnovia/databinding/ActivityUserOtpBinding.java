/*
 * Binds the views of the activity_user_otp layout to typed fields. The inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up the OTP input, the resend
 * text and the submit button by id, and keeps them in final fields. A caller then uses getRoot as
 * the screen's content and reads the three public fields. If a view is missing, binding fails with
 * a NullPointerException that names the first id it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityUserOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText otpTxt;

  @NonNull
  public final TextView reSendOTPTextView;

  @NonNull
  public final Button submitButton;

  private ActivityUserOtpBinding(@NonNull LinearLayout rootView, @NonNull EditText otpTxt,
      @NonNull TextView reSendOTPTextView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.otpTxt = otpTxt;
    this.reSendOTPTextView = reSendOTPTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below instead. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOtpBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below. Only
    // when all three views are found does the block return a binding.
    missingId: {
      id = R.id.otpTxt;
      EditText otpTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpTxt == null) {
        break missingId;
      }

      id = R.id.reSendOTP_TextView;
      TextView reSendOTPTextView = ViewBindings.findChildViewById(rootView, id);
      if (reSendOTPTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityUserOtpBinding((LinearLayout) rootView, otpTxt, reSendOTPTextView,
          submitButton);
    }
    // Turns the last id tried into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
