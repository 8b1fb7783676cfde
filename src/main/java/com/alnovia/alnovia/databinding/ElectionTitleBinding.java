/*
 * Holds the root LinearLayout of election_title, which has no bound children. inflate creates the
 * tree and passes it to bind, which checks the root and stores it for getRoot.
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

public final class ElectionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ElectionTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; a true attachToParent attaches
    // via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.election_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionTitleBinding bind(@NonNull View rootView) {
    // Only the root is checked: null throws with the parameter name, and any non-LinearLayout root
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElectionTitleBinding((LinearLayout) rootView);
  }
}
