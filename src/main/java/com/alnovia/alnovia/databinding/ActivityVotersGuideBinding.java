/*
 * Binds the tree of R.layout.activity_voters_guide to its LinearLayout root and one Button.
 * Inflate builds the tree and passes it to bind, which throws a NullPointerException naming the
 * button id if that view is absent.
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

import com.alnovia.alnovia.R;

public final class ActivityVotersGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout activityVotersGuide;

  @NonNull
  public final Button button;

  private ActivityVotersGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVotersGuide, @NonNull Button button) {
    this.rootView = rootView;
    this.activityVotersGuide = activityVotersGuide;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotersGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotersGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done next so bind gets the layout root, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_voters_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotersGuideBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout throws ClassCastException before any
      // lookup; findChildViewById would not match the root itself anyway.
      LinearLayout activityVotersGuide = (LinearLayout) rootView;

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActivityVotersGuideBinding((LinearLayout) rootView, activityVotersGuide, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
