/*
 * Wraps the activity_video_view layout, a LinearLayout root holding a YouTubePlayerView and a
 * Button, as typed final fields. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass a root they inflated themselves straight to bind. bind
 * looks up each child by id in a fixed order and builds an instance only when both are found.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.alnovia.alnovia.R;

public final class ActivityVideoViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YouTubePlayerView VideoView;

  @NonNull
  public final Button buttonpaly;

  private ActivityVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull YouTubePlayerView VideoView, @NonNull Button buttonpaly) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.buttonpaly = buttonpaly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root.
    // Attaching is always left to the next step, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.VideoView;
      YouTubePlayerView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.buttonpaly;
      Button buttonpaly = ViewBindings.findChildViewById(rootView, id);
      if (buttonpaly == null) {
        break missingId;
      }

      return new ActivityVideoViewBinding((LinearLayout) rootView, VideoView, buttonpaly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
