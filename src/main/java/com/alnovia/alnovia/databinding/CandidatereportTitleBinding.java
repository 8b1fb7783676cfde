/*
 * Holds the LinearLayout root of candidatereport_title with no child views bound. inflate creates
 * the view tree, optionally adds it to a parent, and passes it to bind, which null-checks and
 * casts it.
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

public final class CandidatereportTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CandidatereportTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidatereportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams, and the
    // container that later adds the view supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidatereportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.candidatereport_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidatereportTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than LinearLayout fails here with ClassCastException.
    return new CandidatereportTitleBinding((LinearLayout) rootView);
  }
}
