/*
 * Gives typed access to the activity_voter_filters layout, whose FrameLayout root holds a fragment
 * container and a main LinearLayout. inflate parses the layout and passes its root to bind, which
 * finds both children by ID. If either is absent, bind throws a NullPointerException naming the
 * first one missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is kept here; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout layoutMain;

  private ActivityVoterFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. Any attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voter_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterFiltersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        // A missing fragment container stops the search here, so layout_main is never checked in
        // that case.
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws a
      // ClassCastException.
      return new ActivityVoterFiltersBinding((FrameLayout) rootView, fragmentContainerView,
          layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
