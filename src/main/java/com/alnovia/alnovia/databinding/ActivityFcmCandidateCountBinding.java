/*
 * Binds the activity_fcm_candidate_count layout, whose LinearLayout root must contain a ListView
 * with id listFcm. The inflate methods inflate the layout unattached, optionally add it to the
 * parent, and then call bind. bind fails with the missing id's name or returns the binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityFcmCandidateCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listFcm;

  private ActivityFcmCandidateCountBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listFcm) {
    this.rootView = rootView;
    this.listFcm = listFcm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFcmCandidateCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFcmCandidateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root; attaching, when requested,
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fcm_candidate_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFcmCandidateCountBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly and needs no labelled block to carry
    // the failing id.
    int id = R.id.listFcm;
    ListView listFcm = ViewBindings.findChildViewById(rootView, id);
    if (listFcm == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a non-LinearLayout root throws a ClassCastException
    // rather than the missing-view error.
    return new ActivityFcmCandidateCountBinding((LinearLayout) rootView, listFcm);
  }
}
