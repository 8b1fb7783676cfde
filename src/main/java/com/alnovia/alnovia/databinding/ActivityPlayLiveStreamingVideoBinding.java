/*
 * Wraps the live-stream video layout, whose RelativeLayout root holds a single YouTubePlayerView
 * found by bind. The inflate overloads create the view tree and pass it to bind, which either
 * returns a complete binding or throws an exception naming the missing ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.alnovia.alnovia.R;

public final class ActivityPlayLiveStreamingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubeplayer;

  private ActivityPlayLiveStreamingVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull YouTubePlayerView youtubeplayer) {
    this.rootView = rootView;
    this.youtubeplayer = youtubeplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayLiveStreamingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given it only supplies layout params; it must be non-null when attachToParent is
   * true, since the view is then added to it before binding.
   */
  @NonNull
  public static ActivityPlayLiveStreamingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_live_streaming_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayLiveStreamingVideoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // With only one lookup, reaching the break always means youtubeplayer was absent, and the
    // message then names that ID.
    missingId: {
      id = R.id.youtubeplayer;
      YouTubePlayerView youtubeplayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeplayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityPlayLiveStreamingVideoBinding((RelativeLayout) rootView, youtubeplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
