/*
 * Abstract binding for R.layout.activity_reprepresentative_menus that exposes its single
 * RecyclerView as a public final field set by the protected constructor. It declares no variables.
 * The inflate overloads and bind all pass this layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

/**
 * Data-binding base for activity_reprepresentative_menus: the menu list.
 */
public abstract class ActivityReprepresentativeMenusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityReprepresentativeMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is assigned once here, and callers configure the list through it directly.
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityReprepresentativeMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReprepresentativeMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReprepresentativeMenusBinding>inflateInternal(inflater, R.layout.activity_reprepresentative_menus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReprepresentativeMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReprepresentativeMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached and the XML layout params of its root are not
    // applied.
    return ViewDataBinding.<ActivityReprepresentativeMenusBinding>inflateInternal(inflater, R.layout.activity_reprepresentative_menus, null, false, component);
  }

  public static ActivityReprepresentativeMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReprepresentativeMenusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ActivityReprepresentativeMenusBinding)bind(component, view, R.layout.activity_reprepresentative_menus);
  }
}
