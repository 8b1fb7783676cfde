/*
 * Declares the data-binding type for the activity_role_selection layout, holding two buttons and a
 * heading TextView. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.activity_role_selection. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller supply that
 * component directly.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

/**
 * Abstract with a protected constructor, so any instance is some subclass. Callers get one through
 * the static inflate and bind methods, never through new.
 */
public abstract class ActivityRoleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCandidate;

  @NonNull
  public final Button btnRepresentative;

  @NonNull
  public final TextView registrationAs;

  protected ActivityRoleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCandidate, Button btnRepresentative, TextView registrationAs) {
    // The three leading arguments go straight to ViewDataBinding; this class keeps only the three
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCandidate = btnCandidate;
    this.btnRepresentative = btnRepresentative;
    this.registrationAs = registrationAs;
  }

  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so ViewDataBinding decides whether the inflated
    // view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleSelectionBinding>inflateInternal(inflater, R.layout.activity_role_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleSelectionBinding>inflateInternal(inflater, R.layout.activity_role_selection, null, false, component);
  }

  public static ActivityRoleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind called here is ViewDataBinding's static helper that takes the component first, not
    // a recursive call to this class's bind. Its result is cast to this abstract type.
    return (ActivityRoleSelectionBinding)bind(component, view, R.layout.activity_role_selection);
  }
}
