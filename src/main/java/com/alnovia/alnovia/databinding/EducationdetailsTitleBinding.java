/*
 * Wraps the root LinearLayout of educationdetails_title and binds no children. bind checks that
 * the root is non-null and keeps it, and inflate produces the tree it receives.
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

public final class EducationdetailsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EducationdetailsTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationdetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationdetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation; when attachToParent is true,
    // addView attaches the root, so the parent must be non-null.
    View root = inflater.inflate(R.layout.educationdetails_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationdetailsTitleBinding bind(@NonNull View rootView) {
    // A null root throws here with the parameter name; a root of another type fails at the
    // LinearLayout cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EducationdetailsTitleBinding((LinearLayout) rootView);
  }
}
