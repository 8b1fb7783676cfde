/*
 * Holds the root LinearLayout of documentdetails_title and nothing else. inflate builds the tree
 * and passes it to bind, which checks the root and stores it for getRoot.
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

public final class DocumentdetailsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DocumentdetailsTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentdetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentdetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.documentdetails_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentdetailsTitleBinding bind(@NonNull View rootView) {
    // No child lookups are made, so the only checks are this null test and the LinearLayout cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DocumentdetailsTitleBinding((LinearLayout) rootView);
  }
}
