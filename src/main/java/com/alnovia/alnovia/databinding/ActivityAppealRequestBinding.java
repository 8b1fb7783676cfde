/*
 * Gives the abstract binding type for activity_appeal_request and its static factories. Each
 * inflate or bind overload without a component passes DataBindingUtil's default component to the
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with this
 * layout's id, and data binding returns the concrete binding. There are no view fields, so callers
 * reach the views only through getRoot.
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
public abstract class ActivityAppealRequestBinding extends ViewDataBinding {
  protected ActivityAppealRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAppealRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealRequestBinding>inflateInternal(inflater, R.layout.activity_appeal_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container. The caller adds it, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAppealRequestBinding>inflateInternal(inflater, R.layout.activity_appeal_request, null, false, component);
  }

  public static ActivityAppealRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_appeal_request. The generic binding that bind
    // returns is cast to this base type.
    return (ActivityAppealRequestBinding)bind(component, view, R.layout.activity_appeal_request);
  }
}
