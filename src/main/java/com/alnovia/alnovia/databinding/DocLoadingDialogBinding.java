/*
 * Wraps the root LinearLayout of doc_loading_dialog for use through getRoot. The layout exposes no
 * child fields, so bind checks only the root and stores it.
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

public final class DocLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DocLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; with attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.doc_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocLoadingDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter. Otherwise the unchecked cast
    // below throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DocLoadingDialogBinding((LinearLayout) rootView);
  }
}
