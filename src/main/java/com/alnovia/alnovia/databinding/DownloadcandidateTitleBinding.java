/*
 * Keeps the root LinearLayout of downloadcandidate_title, which has no bound children. bind checks
 * the root for null and stores it, and inflate creates the tree first.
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

public final class DownloadcandidateTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DownloadcandidateTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadcandidateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadcandidateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; a true attachToParent adds the root by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.downloadcandidate_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadcandidateTitleBinding bind(@NonNull View rootView) {
    // Only the root is validated; a null root throws with the parameter name, and a root that is
    // not a LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DownloadcandidateTitleBinding((LinearLayout) rootView);
  }
}
