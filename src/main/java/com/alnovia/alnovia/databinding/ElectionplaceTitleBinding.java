/*
 * Wraps the root LinearLayout of electionplace_title and exposes no child views. bind checks the
 * root for null and keeps it, and inflate supplies the tree it receives.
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

public final class ElectionplaceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ElectionplaceTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionplaceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionplaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attaching happens through addView
    // below and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.electionplace_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionplaceTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, failure comes only from a null root, reported by parameter name, or a
    // root that is not a LinearLayout, at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElectionplaceTitleBinding((LinearLayout) rootView);
  }
}
