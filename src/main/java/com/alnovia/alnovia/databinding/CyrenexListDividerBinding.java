/*
 * Binds the cyrenex_list_divider layout, whose root is a plain View with no child lookups; bind
 * stores that same view both as the root and as titleTextView.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class CyrenexListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View titleTextView;

  private CyrenexListDividerBinding(@NonNull View rootView,
      @NonNull View titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrenexListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrenexListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the divider view itself; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cyrenex_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrenexListDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CyrenexListDividerBinding(rootView, rootView);
  }
}
