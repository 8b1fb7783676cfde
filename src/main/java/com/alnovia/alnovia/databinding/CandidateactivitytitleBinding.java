/*
 * Wraps the candidateactivitytitle layout, a LinearLayout root with no child views bound, so the
 * binding holds only the root. Both inflate overloads end in bind, which checks for null and
 * casts.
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

public final class CandidateactivitytitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CandidateactivitytitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateactivitytitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateactivitytitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.candidateactivitytitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateactivitytitleBinding bind(@NonNull View rootView) {
    // A null root must be rejected here because casting null succeeds in Java, which would
    // otherwise yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new CandidateactivitytitleBinding((LinearLayout) rootView);
  }
}
