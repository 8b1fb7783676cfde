/*
 * Wraps the activity_vision_data layout, a LinearLayout root holding a TextView and a ListView, as
 * typed final fields. The inflate methods inflate the layout and delegate to bind. bind looks up
 * the TextView, then the ListView, and throws a NullPointerException naming whichever id it fails
 * on first.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVisionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ListView visionListView;

  private ActivityVisionDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTextView, @NonNull ListView visionListView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.visionListView = visionListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root takes no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vision_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisionDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name_TextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.vision_ListView;
      ListView visionListView = ViewBindings.findChildViewById(rootView, id);
      if (visionListView == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The root is cast to LinearLayout, the type
      // getRoot returns.
      return new ActivityVisionDataBinding((LinearLayout) rootView, nameTextView, visionListView);
    }
    // id is the failed lookup: name_TextView if both views are missing, and vision_ListView only
    // when the first one was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
