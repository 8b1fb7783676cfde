/*
 * Binding base for a layout with no view fields and no variables, so it carries only the root held
 * by ViewDataBinding. Instances are made by the inflate overloads from the layout resource or by
 * bind from an inflated view, and each falls back to DataBindingUtil's default component.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

/**
 * Data-binding base for the layout that DataBinderMapperImpl registers under this name. No
 * code of the first commit reads a view of it, so it holds the root alone.
 */
public abstract class ActivityMultipleVoterBinding extends ViewDataBinding {
  protected ActivityMultipleVoterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count up unchanged; this class declares nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMultipleVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMultipleVoterBinding>inflateInternal(inflater, R.layout.activity_multiple_voter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultipleVoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is never attached.
    return ViewDataBinding.<ActivityMultipleVoterBinding>inflateInternal(inflater, R.layout.activity_multiple_voter, null, false, component);
  }

  public static ActivityMultipleVoterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultipleVoterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to succeed.
    return (ActivityMultipleVoterBinding)bind(component, view, R.layout.activity_multiple_voter);
  }
}
