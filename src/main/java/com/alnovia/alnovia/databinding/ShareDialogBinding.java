/*
 * Holds the views of share_dialog in public final fields that the constructor sets once, and
 * offers static inflate and bind factories keyed to R.layout.share_dialog. A subclass's super call
 * must follow the constructor's parameter order. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

/**
 * Data-binding base for share_dialog: the message language and the share targets of
 * ShareAppDialog.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button allShare;

  /**
   * The three language RadioButtons are exposed separately with no RadioGroup field, so reading
   * the choice means testing each with isChecked.
   */
  @NonNull
  public final RadioButton rdbEnglish;

  @NonNull
  public final RadioButton rdbHindi;

  @NonNull
  public final RadioButton rdbMarathi;

  @NonNull
  public final TextView txtvReferral;

  @NonNull
  public final Button whatsappShare;

  @NonNull
  public final Button whatsappW4bShare;

  /**
   * Arguments follow the alphabetical order of the field names. allShare, whatsappShare and
   * whatsappW4bShare are all Buttons, so swapping them in a super call still compiles but binds
   * the wrong view.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allShare,
      RadioButton rdbEnglish,
      RadioButton rdbHindi,
      RadioButton rdbMarathi,
      TextView txtvReferral,
      Button whatsappShare,
      Button whatsappW4bShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allShare = allShare;
    this.rdbEnglish = rdbEnglish;
    this.rdbHindi = rdbHindi;
    this.rdbMarathi = rdbMarathi;
    this.txtvReferral = txtvReferral;
    this.whatsappShare = whatsappShare;
    this.whatsappW4bShare = whatsappW4bShare;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root or only borrows its layout params.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the dialog root is returned detached and the caller places it.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id via ViewDataBinding.bind and narrows the result.
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
