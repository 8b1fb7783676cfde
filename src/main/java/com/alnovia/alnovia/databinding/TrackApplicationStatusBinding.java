/*
 * Binds the track_application_status layout: a LinearLayout root with a TextView mywidget and a
 * WebView. inflate produces the tree without attaching it, adds it to parent if asked, and hands
 * it to bind. bind finds both children by ID and throws a NullPointerException naming the first ID
 * not found.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class TrackApplicationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mywidget;

  /**
   * The WebView is only located here; no settings or content are applied to it by this binding.
   */
  @NonNull
  public final WebView webView;

  private TrackApplicationStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView mywidget,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.mywidget = mywidget;
    this.webView = webView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.track_application_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackApplicationStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If mywidget is absent the search ends here and the WebView is never looked up.
      id = R.id.mywidget;
      TextView mywidget = ViewBindings.findChildViewById(rootView, id);
      if (mywidget == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new TrackApplicationStatusBinding((LinearLayout) rootView, mywidget, webView);
    }
    // id holds whichever of the two IDs failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
