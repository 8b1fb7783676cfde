/*
 * Wraps the personalinformationtitle layout, which exposes no child views, only its root
 * LinearLayout. bind checks only that the root is non-null and a LinearLayout.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class PersonalinformationtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonalinformationtitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalinformationtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static PersonalinformationtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personalinformationtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalinformationtitleBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check throws a NullPointerException
    // with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PersonalinformationtitleBinding((LinearLayout) rootView);
  }
}
