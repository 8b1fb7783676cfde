/*
 * Binds the activity_family_detail_sec_search layout to two typed fields on a LinearLayout root.
 * The inflate methods inflate the layout unattached and optionally add it to the given parent,
 * then call bind. bind looks up linearlay and then recyclerfamilydetail, throwing with the first
 * missing id's name. Otherwise it passes both views and the root to the private constructor.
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

public final class ActivityFamilyDetailSecSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlay;

  @NonNull
  public final RecyclerView recyclerfamilydetail;

  private ActivityFamilyDetailSecSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlay, @NonNull RecyclerView recyclerfamilydetail) {
    this.rootView = rootView;
    this.linearlay = linearlay;
    this.recyclerfamilydetail = recyclerfamilydetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDetailSecSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: passing true for attachToParent needs a non-null parent, or addView throws after
   * inflation.
   */
  @NonNull
  public static ActivityFamilyDetailSecSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_family_detail_sec_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; a different root type throws a
   * ClassCastException at the final cast, after both lookups.
   */
  @NonNull
  public static ActivityFamilyDetailSecSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // linearlay is checked first, so if both ids are absent the error names linearlay.
      id = R.id.linearlay;
      LinearLayout linearlay = ViewBindings.findChildViewById(rootView, id);
      if (linearlay == null) {
        break missingId;
      }

      id = R.id.recyclerfamilydetail;
      RecyclerView recyclerfamilydetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerfamilydetail == null) {
        break missingId;
      }

      return new ActivityFamilyDetailSecSearchBinding((LinearLayout) rootView, linearlay,
          recyclerfamilydetail);
    }
    // id still holds the failing id here; getResourceName expands it to the full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
