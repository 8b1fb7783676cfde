/*
 * Holds a LinearLayout, a RecyclerView and a Spinner from one layout, plus a bindable String named
 * state that subclasses set. Instances come from the inflate overloads, which inflate the layout
 * resource, or from bind, which wraps a view that is already inflated. Unless a component is
 * given, each path uses DataBindingUtil's default component.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

/**
 * Data-binding base for activity_expense_fill_count_new. The state variable fills the
 * election-program spinner; the first pass runs with it unset.
 */
public abstract class ActivityExpenseFillCountNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutdownload;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spinnerEpid;

  /**
   * Set through setState and read by executeBindings at the next pass.
   */
  @Bindable
  protected String mState;

  protected ActivityExpenseFillCountNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutdownload,
      RecyclerView recyclerview,
      Spinner spinnerEpid) {
    // The views are assigned once here and stay fixed for the binding's life, since the fields are
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutdownload = layoutdownload;
    this.recyclerview = recyclerview;
    this.spinnerEpid = spinnerEpid;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  @NonNull
  public static ActivityExpenseFillCountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseFillCountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseFillCountNewBinding>inflateInternal(inflater, R.layout.activity_expense_fill_count_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseFillCountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseFillCountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityExpenseFillCountNewBinding>inflateInternal(inflater, R.layout.activity_expense_fill_count_new, null, false, component);
  }

  public static ActivityExpenseFillCountNewBinding bind(@NonNull View view) {
    // Unlike inflate, this needs a view that already holds this layout, because the cast in the
    // two-argument form depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseFillCountNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpenseFillCountNewBinding)bind(component, view, R.layout.activity_expense_fill_count_new);
  }
}
