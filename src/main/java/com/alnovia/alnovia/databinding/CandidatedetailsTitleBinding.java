/*
 * Gives typed access to the root LinearLayout of candidatedetails_title and nothing else, since no
 * child ids are looked up. inflate builds the tree, and bind wraps its root after a null check and
 * a cast.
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

public final class CandidatedetailsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CandidatedetailsTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidatedetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidatedetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.candidatedetails_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; otherwise addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidatedetailsTitleBinding bind(@NonNull View rootView) {
    // Checked explicitly because a null View cast to LinearLayout does not throw; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CandidatedetailsTitleBinding((LinearLayout) rootView);
  }
}
