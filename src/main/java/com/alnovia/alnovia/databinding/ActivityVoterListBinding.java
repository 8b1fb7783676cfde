/*
 * Binds activity_voter_list. Its LinearLayout root is exposed twice, through getRoot and as main,
 * and its one looked-up child is the rvVoters list. bind throws a NullPointerException naming
 * rvVoters if that view is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvVoters;

  private ActivityVoterListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rvVoters) {
    this.rootView = rootView;
    this.main = main;
    this.rvVoters = rvVoters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the lookup only scans the root's
      // descendants. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvVoters;
      // rvVoters is the only child searched for, so it is the only view this method can report as
      // missing.
      RecyclerView rvVoters = ViewBindings.findChildViewById(rootView, id);
      if (rvVoters == null) {
        break missingId;
      }

      return new ActivityVoterListBinding((LinearLayout) rootView, main, rvVoters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
