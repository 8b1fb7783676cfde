/*
 * Declares the data-binding form of the activity_define_role layout as an abstract ViewDataBinding
 * that holds nine TextView references and one ImageView. Because the class is abstract, no
 * instance is created here; every inflate and bind method delegates to ViewDataBinding, which
 * builds the concrete binding for the layout ID passed in. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), while the deprecated overloads take the
 * component from the caller.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public abstract class ActivityDefineRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDefineRole;

  @NonNull
  public final TextView btnBoothCommitee;

  @NonNull
  public final TextView btnBoothIncharge;

  @NonNull
  public final TextView btnCampaignManager;

  @NonNull
  public final TextView btnDivisionIncharge;

  @NonNull
  public final TextView btnLanguageKnownAgent;

  @NonNull
  public final TextView btnPollingAgent;

  @NonNull
  public final TextView btnSenior;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView img;

  /**
   * Protected, so only a subclass calls it. The component, root and local field count go unchanged
   * to ViewDataBinding, and the views are stored without null checks, unlike in the ViewBinding
   * classes beside it.
   */
  protected ActivityDefineRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDefineRole, TextView btnBoothCommitee, TextView btnBoothIncharge,
      TextView btnCampaignManager, TextView btnDivisionIncharge, TextView btnLanguageKnownAgent,
      TextView btnPollingAgent, TextView btnSenior, TextView hint, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDefineRole = addDefineRole;
    this.btnBoothCommitee = btnBoothCommitee;
    this.btnBoothIncharge = btnBoothIncharge;
    this.btnCampaignManager = btnCampaignManager;
    this.btnDivisionIncharge = btnDivisionIncharge;
    this.btnLanguageKnownAgent = btnLanguageKnownAgent;
    this.btnPollingAgent = btnPollingAgent;
    this.btnSenior = btnSenior;
    this.hint = hint;
    this.img = img;
  }

  @NonNull
  public static ActivityDefineRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefineRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot straight through, so attaching is left to
    // ViewDataBinding.inflateInternal rather than done with addView as in the ViewBinding classes.
    return ViewDataBinding.<ActivityDefineRoleBinding>inflateInternal(inflater, R.layout.activity_define_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefineRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefineRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefineRoleBinding>inflateInternal(inflater, R.layout.activity_define_role, null, false, component);
  }

  public static ActivityDefineRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefineRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for R.layout.activity_define_role; the cast
    // assumes that bind produced a binding of this class for that layout.
    return (ActivityDefineRoleBinding)bind(component, view, R.layout.activity_define_role);
  }
}
