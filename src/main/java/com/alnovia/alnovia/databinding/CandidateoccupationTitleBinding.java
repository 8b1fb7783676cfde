/*
 * Wraps only the LinearLayout root of candidateoccupation_title and binds no children by id.
 * Callers inflate through either overload or call bind on an existing view; bind rejects null and
 * casts the root.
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

public final class CandidateoccupationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CandidateoccupationTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateoccupationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateoccupationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // bind would otherwise cast.
    View root = inflater.inflate(R.layout.candidateoccupation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateoccupationTitleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CandidateoccupationTitleBinding((LinearLayout) rootView);
  }
}
