/*
 * Supplies static factories for activity_voter_dashboard: the inflate overloads create a new view
 * tree plus binding via ViewDataBinding.inflateInternal, and the bind overloads attach to a tree
 * already inflated. Each overload lacking a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, so only the deprecated methods carry the layout id.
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
public abstract class ActivityVoterDashboardBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields tracked; ActivityVoterDashboardBindingImpl
   * passes 0.
   */
  protected ActivityVoterDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVoterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the parent supply layout params while leaving the
    // view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoterDashboardBinding>inflateInternal(inflater, R.layout.activity_voter_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoterDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the returned root is detached and gets no parent-derived layout params.
    return ViewDataBinding.<ActivityVoterDashboardBinding>inflateInternal(inflater, R.layout.activity_voter_dashboard, null, false, component);
  }

  public static ActivityVoterDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoterDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view.
    return (ActivityVoterDashboardBinding)bind(component, view, R.layout.activity_voter_dashboard);
  }
}
