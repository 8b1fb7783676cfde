/*
 * Binds the activity_red_popup layout, whose only bound view is its ConstraintLayout root. With no
 * children to find, bind only checks and casts the root and never consults resources or ids.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class ActivityRedPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityRedPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPopupBinding bind(@NonNull View rootView) {
    // With no lookup that can fail, this check and the cast below are the only error paths. A null
    // root is reported by its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the root itself, so main and getRoot() return the same object. A root of another
    // type throws ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityRedPopupBinding((ConstraintLayout) rootView, main);
  }
}
