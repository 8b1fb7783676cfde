/*
 * Holds references to the thirteen views of the forgot-password layout, for use through the
 * Android data-binding library. The protected constructor sets every field once, and
 * ActivityForgotPassWordBindingImpl in this package extends this class and supplies the views. The
 * static inflate and bind overloads find the layout by R.layout.activity_forgot_pass_word and hand
 * the work to ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so both paths
 * end in the same ViewDataBinding helper.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public abstract class ActivityForgotPassWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView Timer;

  @NonNull
  public final Button btnCreatePassword;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final Button btnVerifyotpId;

  @NonNull
  public final EditText edOtpchkId;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edRePassword;

  @NonNull
  public final LinearLayout layoutOTP;

  @NonNull
  public final LinearLayout layoutPassWord;

  @NonNull
  public final LinearLayout layoutSendOtp;

  @NonNull
  public final LinearLayout layoutVerifyOtp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtvSendOtp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. Each view argument is stored without a null check, so the caller must supply views that are
   * present.
   */
  protected ActivityForgotPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Timer, Button btnCreatePassword, Button btnSendOtp, Button btnVerifyotpId,
      EditText edOtpchkId, EditText edPassword, EditText edRePassword, LinearLayout layoutOTP,
      LinearLayout layoutPassWord, LinearLayout layoutSendOtp, LinearLayout layoutVerifyOtp,
      ProgressBar progressBar, TextView txtvSendOtp) {
    // Java requires the ViewDataBinding constructor to run before any field is assigned, and it
    // records the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.Timer = Timer;
    this.btnCreatePassword = btnCreatePassword;
    this.btnSendOtp = btnSendOtp;
    this.btnVerifyotpId = btnVerifyotpId;
    this.edOtpchkId = edOtpchkId;
    this.edPassword = edPassword;
    this.edRePassword = edRePassword;
    this.layoutOTP = layoutOTP;
    this.layoutPassWord = layoutPassWord;
    this.layoutSendOtp = layoutSendOtp;
    this.layoutVerifyOtp = layoutVerifyOtp;
    this.progressBar = progressBar;
    this.txtvSendOtp = txtvSendOtp;
  }

  @NonNull
  public static ActivityForgotPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get the same result
    // as passing null to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true; the explicit type argument makes the result come back as this class without a cast.
    return ViewDataBinding.<ActivityForgotPassWordBinding>inflateInternal(inflater, R.layout.activity_forgot_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload below with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root is returned on its own, and
    // the caller must add it to a parent.
    return ViewDataBinding.<ActivityForgotPassWordBinding>inflateInternal(inflater, R.layout.activity_forgot_pass_word, null, false, component);
  }

  public static ActivityForgotPassWordBinding bind(@NonNull View view) {
    // For a view tree that is already inflated from this layout; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper returns a general binding type, so the cast is needed. The layout ID tells
    // it which binding to build for view.
    return (ActivityForgotPassWordBinding)bind(component, view, R.layout.activity_forgot_pass_word);
  }
}
